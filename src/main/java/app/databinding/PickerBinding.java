/*
 * Data binding base for a layout with a FrameLayout, three NumberPickers, an ImageFilterView, a
 * Button and seven TextViews, each kept in a final field. The constructor passes 0 observed fields
 * to ViewDataBinding and assigns every argument to its same-named field in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

public abstract class PickerBinding extends androidx.databinding.ViewDataBinding {

    public final FrameLayout rootLayout;
    public final NumberPicker minutePicker;
    public final ImageFilterView colorImage;
    public final NumberPicker hourPicker;
    public final NumberPicker secondPicker;
    public final Button saveButton;
    public final TextView fridayLabel;
    public final TextView mondayLabel;
    public final TextView saturdayLabel;
    public final TextView sundayLabel;
    public final TextView thursdayLabel;
    public final TextView tuesdayLabel;
    public final TextView wednesdayLabel;

    /**
     * Argument order matters: the seven TextView parameters and the three NumberPicker parameters
     * each share one type, so swapping two of them still compiles but stores the views under the
     * wrong names.
     */
    public PickerBinding(androidx.databinding.DataBindingComponent bindComponent,
                            View view,
                            FrameLayout rootLayout,
                            NumberPicker minutePicker,
                            ImageFilterView colorImage,
                            NumberPicker hourPicker,
                            NumberPicker secondPicker,
                            Button saveButton,
                            TextView fridayLabel,
                            TextView mondayLabel,
                            TextView saturdayLabel,
                            TextView sundayLabel,
                            TextView thursdayLabel,
                            TextView tuesdayLabel,
                            TextView wednesdayLabel) {
        super(bindComponent, view, 0);
        this.rootLayout = rootLayout;
        this.minutePicker = minutePicker;
        this.colorImage = colorImage;
        this.hourPicker = hourPicker;
        this.secondPicker = secondPicker;
        this.saveButton = saveButton;
        this.fridayLabel = fridayLabel;
        this.mondayLabel = mondayLabel;
        this.saturdayLabel = saturdayLabel;
        this.sundayLabel = sundayLabel;
        this.thursdayLabel = thursdayLabel;
        this.tuesdayLabel = tuesdayLabel;
        this.wednesdayLabel = wednesdayLabel;
    }

}
