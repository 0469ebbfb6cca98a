/*
 * Wraps an InputConnection so rich content committed by an input method is offered to a callback
 * first. When the callback returns true the content counts as handled and the wrapped connection
 * never sees it; otherwise the call falls through to the wrapped connection unchanged.
 */
package inputcontent;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.click.RunnableWrapper;

import wrappers.ContentInfoWrapper;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final RunnableWrapper callback;

    public ContentCommitConnection(InputConnection inputConnection, RunnableWrapper commitTextListener) {
        // false makes the wrapper immutable, so its target connection cannot be swapped later.
        super(inputConnection, false);
        this.callback = commitTextListener;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        ContentInfoWrapper localInfo;

        // The content info is only wrapped from API 25 on
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            localInfo = new ContentInfoWrapper(new InputContentInfoImpl(inputContentInfo), 13);
        } else {
            // Null input or an API level below 25 hands the callback null instead of a wrapper.
            localInfo = null;
        }
        return this.callback.commit(localInfo, flags, opts) || super.commitContent(inputContentInfo, flags, opts);
    }
}
