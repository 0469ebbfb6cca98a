/*
 * Callback that the emoji manager runs through refreshText; it re-runs emoji processing over the
 * held EditText using EmojiTextWatcher.refreshSpans with mode 1.
 */
package app.emoji;

import android.widget.EditText;

import java.lang.ref.WeakReference;

import emojisupport.EmojiInitCallback;

public final class EmojiEditTextInitCallback extends EmojiInitCallback {
    public final WeakReference viewRef;

    public EmojiEditTextInitCallback(EditText editText) {
        // A weak reference does not keep the view alive; once it is cleared, get() returns null,
        // and refreshSpans ignores null.
        this.viewRef = new WeakReference(editText);
    }

    @Override
    public final void refreshText() {
        EmojiTextWatcher.refreshSpans((EditText) this.viewRef.get(), 1);
    }
}
