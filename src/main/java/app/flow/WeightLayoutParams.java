/*
 * Margin layout params with a weight and two flags; every constructor only delegates to the
 * superclass, so weight starts at 0 and both flags start false.
 */
package app.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class WeightLayoutParams extends ViewGroup.MarginLayoutParams {
   /**
    * Holds the platform layout_weight attribute id, for reading a weight from XML attributes.
    */
   public static final int[] ATTRS = new int[]{android.R.attr.layout_weight};
   public float weight;
   public boolean fillSpace;
   public boolean consumeSpacing;

   public WeightLayoutParams(int width, int height) {
      super(width, height);
   }

   public WeightLayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public WeightLayoutParams(ViewGroup.LayoutParams source) {
      super(source);
   }

   public WeightLayoutParams(ViewGroup.MarginLayoutParams source) {
      super(source);
   }
}
