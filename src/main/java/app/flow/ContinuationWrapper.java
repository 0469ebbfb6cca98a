/*
 * Resumption state for a suspended ErrorTrackingCollector.collect call: invokeSuspend stores the
 * delivered value in result, marks label and calls collect again with this wrapper so it can
 * continue where it stopped.
 */
package app.flow;

import coroutines.Continuation;
import suspending.BaseContinuation;

// Continuation wrapper class for collect (preserves continuation labels)
public final class ContinuationWrapper extends BaseContinuation {
   public Object result;
   public int label;
   public final ErrorTrackingCollector collector;

   public ContinuationWrapper(ErrorTrackingCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object o) {
      this.result = o;
      // Only the sign bit is set; the lower bits of label keep their value.
      this.label = this.label | Integer.MIN_VALUE;
      return this.collector.collect(null, this);
   }
}
