/*
 * Holds a layout component with the Executor paired to it, plus mutable slots for the last
 * BillingCallback value and a Job, which both start null.
 */
package app.flow;

import jobs.Job;

import androidx.window.layout.t_2;

import billing.BillingCallback;

import java.util.concurrent.Executor;

public final class LayoutSession {
   public final t_2 layoutComponent;
   public final Executor executor;
   public BillingCallback lastInfo;
   public Job job;

   public LayoutSession(t_2 layoutComponent, Executor executor) {
      this.layoutComponent = layoutComponent;
      this.executor = executor;
   }
}
