/*
 * Handles the result of a notification permission request for a MainFragment and offers a way to
 * reach system settings when the permission is refused. onActivityResult reads the granted flag
 * and either navigates on or shows a toast. showPermissionDeniedDialog builds a dialog whose
 * settings button hands the same fragment to OpenSettingsListener.
 */
package app.ui.listeners;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import com.belmera.livewallpaper.digitalclock.R;
import com.belmera.livewallpaper.digitalclock.ui.fragments.main.MainFragment;

import java.util.ArrayList;

public final class NotificationPermissionHandler implements ActivityResultCallback {

    public final MainFragment fragment;

    public NotificationPermissionHandler(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        // The result arrives as an Object; the cast and the unboxing in the if below assume a
        // non-null Boolean.
        Boolean isGranted = (Boolean) result;
        MainFragment f = this.fragment;
        Intrinsics.checkNotNullParameter(f, "this$0");
        Intrinsics.checkNotNullParameter(isGranted, "isGranted");
        if (isGranted) {
            f.navigateToAction(R.id.mainFragment, R.id.action_mainFragment_to_alarmFragment);
        } else {
            Toast.makeText(f.requireContext(), "Notification permission denied", Toast.LENGTH_SHORT).show();
        }
    }

    public void showPermissionDeniedDialog(Object scope, ArrayList deniedPermissions) {
        MainFragment f = this.fragment;
        Intrinsics.checkNotNullParameter(f, "this$0");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Context context = f.requireContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Cancel has no listener, so it only closes the dialog.
        builder.setTitle("Notification Permission Required").setMessage("You have denied the notification permission. Please enable it in settings.").setPositiveButton("Go to Settings", new OpenSettingsListener(f)).setNegativeButton("Cancel", null).show();
    }
}
