package icart;

@kc.e(c = "com.ellerix.base.icart.ICartClient", f = "ICartClient.kt", l = {109}, m = "countdown")
public final class CountdownContinuation<T> extends kc.c_2 {
    public Object argument;
    public long durationMillis;
    public Object result;
    public xc.g_2 scope;
    public long startMillis;
    public int label;
    public final ICartClient this$0;

    public CountdownContinuation(ICartClient $receiver, ic.d_2<? super CountdownContinuation> $completion) {
        this.this$0 = $receiver;
        super((ic.d_2) $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return ICartClient.countdown(this.this$0, null, null, 0L, this);
    }
}
