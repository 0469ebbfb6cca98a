/*
 * Opens the system screen showing this app's details, where a user can change a permission they
 * denied.
 */
package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.belmera.livewallpaper.digitalclock.ui.fragments.main.MainFragment;

public final class OpenSettingsListener implements DialogInterface.OnClickListener {

    public final MainFragment fragment;

    public OpenSettingsListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainFragment f = this.fragment;
        Intrinsics.checkNotNullParameter(f, "this$0");
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Context context = f.getContext();
        // The URI has the form package:<name>; when the fragment has no context, getContext
        // returns null and the package part is passed as null.
        intent.setData(Uri.fromParts("package", context != null ? context.getPackageName() : null, null));
        f.startActivity(intent);
    }
}
