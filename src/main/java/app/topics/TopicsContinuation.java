/*
 * Holds the suspended state of f_2.c: the fetcher, its resumed result and its label. Resuming
 * calls f_2.c again with null and this object.
 */
package app.topics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.topics.f_2;

public final class TopicsContinuation extends ContinuationImpl {
    public f_2 savedFetcher;
    public Object result;
    public int label;
    public final f_2 fetcher;

    public TopicsContinuation(f_2 fetcher, Continuation continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 1 becomes Integer.MIN_VALUE | 1.
        this.label |= Integer.MIN_VALUE;
        return f_2.c(this.fetcher, null, this);
    }
}
