/*
 * Frame for a suspended ICartClient.requestInvoice call. Besides label, it keeps a retry flag, a
 * step counter and a client reference so they survive suspension. invokeSuspend stores the
 * delivered value and calls requestInvoice again with this object to continue from the saved
 * label.
 */
package icart;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import payment.ICartClient;

@DebugMetadata(c = "com.ellerix.base.icart.ICartClient", f = "ICartClient.kt", l = {142, 143}, m = "requestInvoice")
public final class RequestInvoiceContinuation extends ContinuationImpl {
    public boolean isRetry;
    public Object result;
    public ICartClient savedClient;
    public int step;
    public int label;
    public final ICartClient this$0;

    public RequestInvoiceContinuation(ICartClient $receiver, Continuation<? super RequestInvoiceContinuation> $completion) {
        super((Continuation) $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestInvoice(0, this);
    }
}
