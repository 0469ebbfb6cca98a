/*
 * Init callback that, when refreshText runs, reprocesses a TextView's whole text through
 * EmojiManager and sets the result back. It acts only while both weak references still resolve,
 * the given filter is still installed on the view, and the view is attached to a window. If
 * processing returns a different object, the text is replaced and the earlier selection is
 * reapplied to the new text.
 */
package app.emoji;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import emojisupport.EmojiInitCallback;
import emojisupport.EmojiManager;

public final class EmojiSpanRefresher extends EmojiInitCallback {
    public final WeakReference editTextRef;
    public final WeakReference filterRef;

    public EmojiSpanRefresher(TextView textView, EmojiInputFilter emojiInputFilter) {
        this.editTextRef = new WeakReference(textView);
        this.filterRef = new WeakReference(emojiInputFilter);
    }

    @Override
    public final void refreshText() {
        CharSequence charSequence;
        TextView textView = (TextView) this.editTextRef.get();
        InputFilter emojiInputFilter = (InputFilter) this.filterRef.get();
        // Either object may have been collected; a cleared reference ends the refresh without
        // doing anything.
        if (emojiInputFilter != null && textView != null) {
            InputFilter[] filters = textView.getFilters();
            if (filters != null) {
                boolean z = false;
                int i = 0;
                while (true) {
                    if (i >= filters.length) {
                        break;
                    } else if (filters[i] == emojiInputFilter) {
                        z = true;
                        break;
                    } else {
                        i++;
                    }
                }
                if (z && textView.isAttachedToWindow()) {
                    charSequence = textView.getText();
                    EmojiManager inst = EmojiManager.getInstance();
                    if (charSequence == null) {
                        charSequence = null;
                    } else {
                        inst.getClass();
                    }
                    // Covers the full range; a null text gives the range 0 to 0.
                    CharSequence process = inst.process(charSequence, 0, charSequence == null ? 0 : charSequence.length());
                    // Getting the same instance back means nothing changed, so setText and the
                    // selection restore are skipped.
                    if (charSequence != process) {
                        // The selection is read from the processed text before setText and
                        // reapplied to it afterwards.
                        int selectionStart = Selection.getSelectionStart(process);
                        int selectionEnd = Selection.getSelectionEnd(process);
                        textView.setText(process);
                        if (process instanceof Spannable) {
                            Spannable spannable = (Spannable) process;
                            // Example: start 3 and end 7 restore the range; start -1 and end 5 put
                            // the cursor at 5; if both are negative, no selection is set.
                            if (selectionStart < 0 || selectionEnd < 0) {
                                if (selectionStart >= 0) {
                                    Selection.setSelection(spannable, selectionStart);
                                } else if (selectionEnd >= 0) {
                                    Selection.setSelection(spannable, selectionEnd);
                                }
                            } else {
                                Selection.setSelection(spannable, selectionStart, selectionEnd);
                            }
                        }
                    }
                }
            }
        }
    }
}
