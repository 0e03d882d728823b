package icart;

import android.app.Activity;

import payment.PaymentRequest;

@kc.e(c = "com.ellerix.base.icart.ICartClient", f = "ICartClient.kt", l = {210, 220}, m = "executePayment")
public final class ExecutePaymentWithActivityContinuation extends kc.c_2 {
    public Activity activity;
    public PaymentRequest request;
    public Object result;
    public int label;
    public final ICartClient this$0;

    public ExecutePaymentWithActivityContinuation(ICartClient $receiver, ic.d_2<? super ExecutePaymentWithActivityContinuation> $completion) {
        this.this$0 = $receiver;
        super((ic.d_2) $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.executePayment(null, null, null, this);
    }
}
