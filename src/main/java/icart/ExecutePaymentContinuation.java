package icart;

@kc.e(c = "com.ellerix.base.icart.ICartClient", f = "ICartClient.kt", l = {195}, m = "executePayment")
public final class ExecutePaymentContinuation extends kc.c_2 {
    public Object result;
    public int label;
    public final ICartClient this$0;

    public ExecutePaymentContinuation(ICartClient $receiver, ic.d_2<? super ExecutePaymentContinuation> $completion) {
        this.this$0 = $receiver;
        super((ic.d_2) $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.executePayment(null, null, this);
    }
}
