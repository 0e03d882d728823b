/*
 * Frame for a suspended ICartClient.loadSkuPrepaid call, holding just the delivered value and
 * label. invokeSuspend saves the value and calls loadSkuPrepaid again with this object so it
 * continues at the recorded label.
 */
package icart;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import payment.ICartClient;

@DebugMetadata(c = "com.ellerix.base.icart.ICartClient", f = "ICartClient.kt", l = {243}, m = "loadSkuPrepaid")
public final class LoadSkuPrepaidContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ICartClient this$0;

    public LoadSkuPrepaidContinuation(ICartClient $receiver, Continuation<? super LoadSkuPrepaidContinuation> $completion) {
        super((Continuation) $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the top bit marks the call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadSkuPrepaid(null, this);
    }
}
