/*
 * Input connection wrapper for an EditText. It tells the input method which emoji metadata version
 * is loaded, and it passes surrounding-text deletions to EmojiSpanHelper first. The constructor
 * fills the EditorInfo extras only when the manager exists and reports load state 1; otherwise the
 * extras stay as they were. A deletion reaches the wrapped connection only when handleDelete
 * returns false.
 */
package app.emoji;

import app.compat.ByteTableReader;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import java.nio.ByteBuffer;

import emojidata.EmojiMetadata;
import emojiprocessing.EmojiMetadataHolder;
import emojisupport.EmojiManager;
import metadata.EmojiMetadataTable;
import textediting.EmojiSpanHelper;

public final class EmojiInputConnection extends InputConnectionWrapper {
    public final EditText editText;
    public final EmojiSpanHelper editorHelper = new EmojiSpanHelper(23);

    public EmojiInputConnection(EditText editText, InputConnection inputConnection, EditorInfo editorInfo) {
        // The false flag makes the wrapper non-mutable, so its target connection cannot be
        // replaced later.
        super(inputConnection, false);
        this.editText = editText;
        if (EmojiManager.instance != null) {
            EmojiManager inst = EmojiManager.getInstance();
            if (inst.getLoadState() == 1 && editorInfo != null) {
                // The bundle is created on demand, so an editor without extras still receives both
                // keys.
                if (editorInfo.extras == null) {
                    editorInfo.extras = new Bundle();
                }
                EmojiMetadataHolder holder = inst.metadataHolder;
                BaseBundle extras = editorInfo.extras;
                // The version is field 4 of the loaded metadata table, 0 when the field is absent
                ByteTableReader table = (EmojiMetadataTable) ((EmojiMetadata) holder.metadata).table;
                int offset = table.offset(4);
                extras.putInt("android.support.text.emoji.emojiCompat_metadataVersion",
                        offset != 0 ? ((ByteBuffer) table.buffer).getInt(offset + table.position) : 0);
                BaseBundle extras2 = editorInfo.extras;
                // replaceAll is sent as false together with the version.
                extras2.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
            }
        }
    }

    @Override
    public final boolean deleteSurroundingText(int i, int i2) {
        EditText editText2 = this.editText;
        Editable editableText = editText2.getEditableText();
        this.editorHelper.getClass();
        // handleDelete runs first against the live editable text. Only when it returns false does
        // the wrapped connection delete i units before the cursor and i2 after it.
        return EmojiSpanHelper.handleDelete(this, editableText, i, i2, false) || super.deleteSurroundingText(i, i2);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int i, int i2) {
        EditText editText2 = this.editText;
        Editable editableText = editText2.getEditableText();
        this.editorHelper.getClass();
        // Same path as above, but passes true as the last argument, to match the code-point
        // variant of the call.
        return EmojiSpanHelper.handleDelete(this, editableText, i, i2, true) || super.deleteSurroundingTextInCodePoints(i, i2);
    }
}
