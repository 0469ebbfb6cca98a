package app.ui.listeners;

import E6.h_2;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import com.belmera.livewallpaper.digitalclock.R;
import com.belmera.livewallpaper.digitalclock.ui.fragments.main.MainFragment;

import java.util.ArrayList;

/**
 * Result callback for the notification permission request; the fragment is kept so the outcome can
 * navigate or show a toast on it.
 */
public final class NotificationPermissionHandler implements e.b_2 {

    public final MainFragment fragment;

    public NotificationPermissionHandler(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void h(Object result) {
        Boolean isGranted = (Boolean) result;
        MainFragment f = this.fragment;
        h_2.e(f, "this$0");
        h_2.e(isGranted, "isGranted");
        // A granted permission opens the alarm screen; a denial only shows a short toast and stays
        // on the main screen.
        if (isGranted) {
            f.navigateToAction(R.id.alarmFragment, R.id.action_mainFragment_to_alarmFragment);
        } else {
            Toast.makeText(f.q0(), "Notification permission denied", 0).show();
        }
    }

    /**
     * Offers a settings shortcut once the permission was denied; the denied list is not read, so
     * the message is the same for any permission.
     */
    public void showPermissionDeniedDialog(E5.b_2 scope, ArrayList deniedPermissions) {
        MainFragment f = this.fragment;
        h_2.e(f, "this$0");
        h_2.e(scope, "scope");
        Context context = f.q0();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Notification Permission Required").setMessage("You have denied the notification permission. Please enable it in settings.").setPositiveButton("Go to Settings", new OpenSettingsListener(f)).setNegativeButton("Cancel", null).show();
    }
}
