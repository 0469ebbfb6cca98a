/*
 * FrameLayout that returns true from both onTouchEvent and onGenericMotionEvent, so every such
 * event reaching it is reported as handled and goes no further to views behind it.
 */
package app.flow;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/*
 * Strict touch-blocking FrameLayout to prevent interaction with underlying content.
 */
public final class TouchBlockingFrameLayout extends FrameLayout {
   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      return true;
   }

   @Override
   public final boolean onGenericMotionEvent(MotionEvent event) {
      return true;
   }

   public TouchBlockingFrameLayout(Context context) {
      super(context);
   }
}
