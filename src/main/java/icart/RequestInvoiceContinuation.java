package icart;

@kc.e(c = "com.ellerix.base.icart.ICartClient", f = "ICartClient.kt", l = {142, 143}, m = "requestInvoice")
public final class RequestInvoiceContinuation extends kc.c_2 {
    public boolean isRetry;
    public Object result;
    public ICartClient savedClient;
    public int step;
    public int label;
    public final ICartClient this$0;

    public RequestInvoiceContinuation(ICartClient $receiver, ic.d_2<? super RequestInvoiceContinuation> $completion) {
        this.this$0 = $receiver;
        super((ic.d_2) $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestInvoice(0, this);
    }
}
