/*
 * Abstracts the content URI, link URI, description and permission request of committed input
 * content.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentInfoCompat {
    void requestPermission();
    Object getContentInfo();
    Uri getContentUri();
    Uri getLinkUri();
    ClipDescription getDescription();
}
