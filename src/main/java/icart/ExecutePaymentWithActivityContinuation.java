/*
 * Frame for the suspended ICartClient.executePayment overload taking an Activity and a
 * PaymentRequest. Both are kept in fields so they survive each suspension, along with label for
 * the resume point. invokeSuspend stores the delivered value and re-enters executePayment with
 * this object.
 */
package icart;

import android.app.Activity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import payment.ICartClient;
import payment.PaymentRequest;

@DebugMetadata(c = "com.ellerix.base.icart.ICartClient", f = "ICartClient.kt", l = {210, 220}, m = "executePayment")
public final class ExecutePaymentWithActivityContinuation extends ContinuationImpl {
    public Activity activity;
    public PaymentRequest request;
    public Object result;
    public int label;
    public final ICartClient this$0;

    public ExecutePaymentWithActivityContinuation(ICartClient $receiver, Continuation<? super ExecutePaymentWithActivityContinuation> $completion) {
        super((Continuation) $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit of label tells executePayment it is resuming this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.executePayment(null, null, null, this);
    }
}
