/*
 * Text watcher that runs emoji processing over each newly inserted range of an EditText while the
 * manager is loaded. If the manager is not yet loaded, it registers a callback that later
 * reprocesses the whole text through refreshSpans. Only onTextChanged does any work; the other two
 * callbacks are empty.
 */
package app.emoji;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import emojisupport.EmojiManager;

public final class EmojiTextWatcher implements TextWatcher {
    public final EditText editText;
    public boolean enabled;
    /**
     * Created on first need and reused, so repeated registrations pass the same callback object.
     */
    public EmojiEditTextInitCallback spanRefreshTask;

    public EmojiTextWatcher(EditText editText2) {
        this.editText = editText2;
        this.enabled = true;
    }

    /**
     * Acts only for mode 1 on a non-null view that is attached to a window. It processes the whole
     * editable in place, then restores the selection that was read before processing.
     */
    public static void refreshSpans(EditText editText2, int i) {
        if (i == 1 && editText2 != null && editText2.isAttachedToWindow()) {
            Editable editableText = editText2.getEditableText();
            int selectionStart = Selection.getSelectionStart(editableText);
            int selectionEnd = Selection.getSelectionEnd(editableText);
            EmojiManager inst = EmojiManager.getInstance();
            if (editableText == null) {
                editableText = null;
            } else {
                inst.getClass();
            }
            inst.process(editableText, 0, editableText == null ? 0 : editableText.length());
            // If both ends are valid, the range is restored; otherwise whichever end is
            // non-negative becomes the cursor, and if both are negative nothing is set.
            if (selectionStart < 0 || selectionEnd < 0) {
                if (selectionStart >= 0) {
                    Selection.setSelection(editableText, selectionStart);
                } else if (selectionEnd >= 0) {
                    Selection.setSelection(editableText, selectionEnd);
                }
            } else {
                Selection.setSelection(editableText, selectionStart, selectionEnd);
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        EditText editText2 = this.editText;
        // Skips layout-editor previews, a disabled watcher, a missing manager, edits that remove
        // more than they insert (i2 greater than i3), and text that is not spannable.
        if (!editText2.isInEditMode() && this.enabled && EmojiManager.instance != null && i2 <= i3 && charSequence instanceof Spannable) {
            int loadState = EmojiManager.getInstance().getLoadState();
            if (loadState != 0) {
                if (loadState == 1) {
                    // In load state 1, only the inserted part is processed; for example, start 4
                    // with 2 new characters covers 4 to 6.
                    EmojiManager.getInstance().process((Spannable) charSequence, i, i3 + i);
                    return;
                } else if (loadState != 3) {
                    return;
                }
            }
            // Not loaded yet: refresh the spans once loading completes
            EmojiManager inst = EmojiManager.getInstance();
            if (this.spanRefreshTask == null) {
                this.spanRefreshTask = new EmojiEditTextInitCallback(editText2);
            }
            inst.registerInitCallback(this.spanRefreshTask);
        }
    }
}
