package ui.context;

import android.app.Activity;
import android.widget.Toast;

/** Shows a toast on the activity when run (posted to its UI thread by FragmentGeneral). */
public final class ToastRunnable implements Runnable {
    public final Activity activity;
    public final String message;
    public final int duration;

    public ToastRunnable(Activity activity, String message, int duration) {
        this.activity = activity;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public final void run() {
        // Toast.makeText needs a thread with a Looper, which is why this runs on the posted UI
        // thread.
        Toast.makeText(this.activity, this.message, this.duration).show();
    }
}
