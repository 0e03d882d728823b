/*
 * Frame for a suspended ICartClient.requestPayment call taking an Activity and a PaymentProduct.
 * Both, with a client reference and label, are kept in fields across its suspension points.
 * invokeSuspend stores the delivered value and re-enters requestPayment with this object.
 */
package icart;

import android.app.Activity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import payment.ICartClient;
import product.PaymentProduct;

@DebugMetadata(c = "com.ellerix.base.icart.ICartClient", f = "ICartClient.kt", l = {170, 172, 254}, m = "requestPayment")
public final class RequestPaymentContinuation extends ContinuationImpl {
    public Activity activity;
    public PaymentProduct product;
    public Object result;
    public ICartClient savedClient;
    public int label;
    public final ICartClient this$0;

    public RequestPaymentContinuation(ICartClient $receiver, Continuation<? super RequestPaymentContinuation> $completion) {
        super((Continuation) $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit of label flags the re-entry as a resume of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestPayment(null, null, null, this);
    }
}
