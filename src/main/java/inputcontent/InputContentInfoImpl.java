/*
 * Implements the content-info abstraction by delegating every call to a platform InputContentInfo,
 * a class that exists from API 25, which is why ContentCommitConnection builds it only on 25 or
 * later.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoImpl  implements InputContentInfoCompat {
    public  final InputContentInfo contentInfo;

    /**
     * Takes an Object and casts it, so anything other than an InputContentInfo throws
     * ClassCastException.
     */
    public InputContentInfoImpl(Object inputContentInfo) {
       this.contentInfo = (InputContentInfo) inputContentInfo;
    }
    public InputContentInfoImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentInfo = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public final Object getContentInfo() {
        // Returns the wrapped platform object itself, not a copy.
        return this.contentInfo;
    }


    @Override
    public final Uri getContentUri() {
        return this.contentInfo.getContentUri();
    }

    @Override
    public final void requestPermission() {
        this.contentInfo.requestPermission();
    }

    @Override
    public final Uri getLinkUri() {
        return this.contentInfo.getLinkUri();
    }

    @Override
    public final ClipDescription getDescription() {
        return this.contentInfo.getDescription();
    }
}
