/*
 * Key listener that wraps another listener. For DEL and FORWARD_DEL it calls Bo.e first; when that
 * returns true, the meta state is adjusted and the delegate never sees the key. getInputType,
 * clearMetaKeyState, onKeyOther and onKeyUp pass straight to the delegate.
 */
package app.emoji;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.gms.internal.ads.Bo;

import keyhandling.EmojiConfig;

public final class EmojiKeyListener implements KeyListener {
    public final KeyListener delegate;
    public final EmojiConfig lock = new EmojiConfig(23);

    public EmojiKeyListener(KeyListener keyListener) {
        this.delegate = keyListener;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int i) {
        this.delegate.clearMetaKeyState(view, editable, i);
    }

    @Override
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyEvent) {
        this.lock.getClass();
        boolean z = false;
        // 67 is DEL, 112 is FORWARD_DEL
        if (i != 67 ? (i != 112 ? false : Bo.e(editable, keyEvent, true)) : Bo.e(editable, keyEvent, false)) {
            // Updates meta-key state as a consumed keypress would, because the delegate is skipped
            // for this event.
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            z = true;
        }
        // The delegate runs only when the emoji path did not consume the key.
        if (z || this.delegate.onKeyDown(view, editable, i, keyEvent)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
        return this.delegate.onKeyUp(view, editable, i, keyEvent);
    }
}
