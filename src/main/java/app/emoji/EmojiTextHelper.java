/*
 * Keeps a TextView's emoji support in step with the enabled flag by editing two things: the input
 * filter list and the transformation method. setEnabled updates both, while updateTransformation
 * rewraps the transformation only when its argument is true. Each helper creates one
 * EmojiInputFilter, and that instance is the one added back when the helper is enabled.
 */
package app.emoji;

import textbase.EmojiHelperBase;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class EmojiTextHelper extends EmojiHelperBase {
    public final EmojiInputFilter emojiFilter;
    /**
     * Starts true. filterInputFilters and updateTransformationMethod read it, so it must be set
     * before they are called.
     */
    public boolean enabled;
    public final TextView textView;

    public EmojiTextHelper(TextView textView2) {
        this.textView = textView2;
        this.enabled = true;
        this.emojiFilter = new EmojiInputFilter(textView2);
    }

    @Override
    public final void setEnabled(boolean z) {
        this.enabled = z;
        updateTransformationMethod();
        TextView textView2 = this.textView;
        textView2.setFilters(filterInputFilters(textView2.getFilters()));
    }

    @Override
    public final void updateTransformation(boolean z) {
        if (z) {
            updateTransformationMethod();
        }
    }

    @Override
    public final InputFilter[] filterInputFilters(InputFilter[] filters) {
        boolean enabled = this.enabled;
        int i = 0;
        // When disabled, removes every EmojiInputFilter, including any not owned by this helper.
        // For example, [A, E, B] with E an emoji filter becomes [A, B]. If none is found, the same
        // array is returned.
        if (!enabled) {
            // Drop every emoji filter, keeping the order of the rest
            SparseArray array = new SparseArray<>(1);
            for (int i1 = 0; i1 < filters.length; i1++) {
                InputFilter filter = filters[i1];
                if (filter instanceof EmojiInputFilter) {
                    array.put(i1, filter);
                }
            }
            if (array.size() != 0) {
                int length = filters.length;
                InputFilter[] remaining = new InputFilter[filters.length - array.size()];
                int i1 = 0;
                for (; i < length; i++) {
                    // Keys are the indexes of removed filters, so a missing key means the filter
                    // at that index is kept.
                    if (array.indexOfKey(i) < 0) {
                        remaining[i1] = filters[i];
                        i1++;
                    }
                }
                filters = remaining;
            }
            return filters;
        }
        int length = filters.length;
        // When enabled and this helper's own filter is already present, the array is returned as
        // is, so repeated calls add no duplicate.
        for (int i1 = 0; i1 < length; i1++) {
            if (filters[i1] == this.emojiFilter) {
                return filters;
            }
        }
        // Otherwise the filter is appended last; for example, [A, B] becomes [A, B, emojiFilter].
        InputFilter[] extended = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, extended, 0, length);
        extended[length] = this.emojiFilter;
        return extended;
    }

    public final void updateTransformationMethod() {
        TextView textView2 = this.textView;
        TransformationMethod transformationMethod = textView2.getTransformationMethod();
        if (this.enabled) {
            // Never wraps an existing emoji wrapper again, and leaves a password transformation
            // unwrapped.
            if (!(transformationMethod instanceof EmojiTransformationMethod) && !(transformationMethod instanceof PasswordTransformationMethod)) {
                transformationMethod = new EmojiTransformationMethod(transformationMethod);
            }
        } else if (transformationMethod instanceof EmojiTransformationMethod) {
            // Disabling unwraps to the method the wrapper held; any other method is set back
            // unchanged.
            transformationMethod = ((EmojiTransformationMethod) transformationMethod).originalMethod;
        }
        textView2.setTransformationMethod(transformationMethod);
    }
}
