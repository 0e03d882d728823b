/*
 * Frame for a suspended two-argument ICartClient.executePayment call, keeping only the delivered
 * value and label, the point where it stopped. When resumed, invokeSuspend saves the value in
 * result and calls executePayment again with this object so the call continues from that point.
 */
package icart;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import payment.ICartClient;

@DebugMetadata(c = "com.ellerix.base.icart.ICartClient", f = "ICartClient.kt", l = {195}, m = "executePayment")
public final class ExecutePaymentContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ICartClient this$0;

    public ExecutePaymentContinuation(ICartClient $receiver, Continuation<? super ExecutePaymentContinuation> $completion) {
        super((Continuation) $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.executePayment(null, null, this);
    }
}
