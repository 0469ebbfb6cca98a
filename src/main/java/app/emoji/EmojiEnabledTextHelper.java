/*
 * Wraps an EmojiTextHelper and forwards each call to it only once EmojiManager.instance exists.
 * Before that, updateTransformation does nothing, filterInputFilters returns its input, and
 * setEnabled only records the flag.
 */
package app.emoji;

import textbase.EmojiHelperBase;

import android.text.InputFilter;
import android.widget.TextView;

import emojisupport.EmojiManager;

public final class EmojiEnabledTextHelper extends EmojiHelperBase {
    public final EmojiTextHelper helper;

    public EmojiEnabledTextHelper(TextView textView) {
    this.helper = new EmojiTextHelper(textView);
}

@Override
public final void setEnabled(boolean z) {
    if (EmojiManager.instance != null) {
	this.helper.setEnabled(z);
    }else {
	    // Stores the flag without touching filters or the transformation, so later helper calls
	    // act on the chosen state.
	    EmojiTextHelper emojiTextHelper = this.helper;
	    emojiTextHelper.enabled = z;
    }
}

@Override
public final void updateTransformation(boolean z) {
    if (EmojiManager.instance != null) {
	this.helper.updateTransformation(z);
    }
}

@Override
public final InputFilter[] filterInputFilters(InputFilter[] inputFilterArr) {
    if (EmojiManager.instance != null) {
	return this.helper.filterInputFilters(inputFilterArr);
    }
    return inputFilterArr;
}
}
