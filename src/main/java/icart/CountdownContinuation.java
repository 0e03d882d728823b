/*
 * Keeps a suspended ICartClient.countdown call alive between resumptions, holding its saved
 * argument, duration, start time and scope, and label for the point where it stopped.
 * invokeSuspend stores the delivered value and re-enters countdown with this object.
 */
package icart;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.CoroutineScope;
import payment.ICartClient;

@DebugMetadata(c = "com.ellerix.base.icart.ICartClient", f = "ICartClient.kt", l = {109}, m = "countdown")
public final class CountdownContinuation<T> extends ContinuationImpl {
    public Object argument;
    public long durationMillis;
    public Object result;
    public CoroutineScope scope;
    public long startMillis;
    public int label;
    public final ICartClient this$0;

    public CountdownContinuation(ICartClient $receiver, Continuation<? super CountdownContinuation> $completion) {
        super((Continuation) $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit of label flags that call as a resume, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return ICartClient.countdown(this.this$0, null, null, 0L, this);
    }
}
