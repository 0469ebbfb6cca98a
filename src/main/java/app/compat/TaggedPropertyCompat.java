/*
 * Reads, writes and compares one of three accessibility properties of a View, chosen by mode. Mode
 * 0 is screen-reader focusable, mode 1 is the pane title, and any other value, negatives included,
 * is the heading flag. The constructor passes 0 to the ByteTableReader constructor, then fills the
 * inherited tagKey, valueType, changeType and minSdk fields.
 */
package app.compat;

import android.text.TextUtils;
import android.view.View;

public final class TaggedPropertyCompat extends ByteTableReader {
    public final int mode;

    @Override
    public final void setValue(View view, Object value) {
        switch (mode) {
            case 0:
                AccessibilityProperties.setScreenReaderFocusable(view, (Boolean) value);
                break;
            case 1:
                AccessibilityProperties.setAccessibilityPaneTitle(view, (CharSequence) value);
                break;
            default:
                AccessibilityProperties.setAccessibilityHeading(view, (Boolean) value);
                break;
        }
    }

    @Override
    public final Object getValue(View view) {
        switch (mode) {
            case 0:
                return AccessibilityProperties.isScreenReaderFocusable(view);
            case 1:
                return AccessibilityProperties.getAccessibilityPaneTitle(view);
            default:
                return AccessibilityProperties.isAccessibilityHeading(view);
        }
    }

    @Override
    public final boolean hasChanged(Object oldValue, Object newValue) {
        switch (mode) {
            case 0:
                Boolean oldFlag = (Boolean) oldValue;
                Boolean newFlag = (Boolean) newValue;
                // A null Boolean counts as false, so null against FALSE is no change, while null
                // against TRUE is a change.
                return !((oldFlag != null && oldFlag.booleanValue()) == (newFlag != null && newFlag.booleanValue()));
            case 1:
                // TextUtils.equals compares contents and treats two nulls as equal, so replacing a
                // null title with any text counts as a change.
                return !TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
            default:
                Boolean oldHeading = (Boolean) oldValue;
                Boolean newHeading = (Boolean) newValue;
                return !((oldHeading != null && oldHeading.booleanValue()) == (newHeading != null && newHeading.booleanValue()));
        }
    }

    public TaggedPropertyCompat(int tagKey, Class valueType, int changeType, int minSdk, int mode) {
        super(0);
        this.mode = mode;
        this.tagKey = tagKey;
        this.valueType = valueType;
        this.changeType = changeType;
        this.minSdk = minSdk;
    }
}
