package icart;

import android.app.Activity;

import product.PaymentProduct;

@kc.e(c = "com.ellerix.base.icart.ICartClient", f = "ICartClient.kt", l = {170, 172, 254}, m = "requestPayment")
public final class RequestPaymentContinuation extends kc.c_2 {
    public Activity activity;
    public PaymentProduct product;
    public Object result;
    public ICartClient savedClient;
    public int label;
    public final ICartClient this$0;

    public RequestPaymentContinuation(ICartClient $receiver, ic.d_2<? super RequestPaymentContinuation> $completion) {
        this.this$0 = $receiver;
        super((ic.d_2) $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestPayment(null, null, null, this);
    }
}
