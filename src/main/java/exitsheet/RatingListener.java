/*
 * Turns a user's star tap on the exit sheet into a visit to the store listing of this same
 * package.
 */
package exitsheet;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;

import com.belmera.livewallpaper.digitalclock.ui.bottomSheet.BottomSheetExit;

/** A rating given on the exit sheet opens the app's store page and closes the sheet. */
public final class RatingListener implements RatingBar.OnRatingBarChangeListener {
    public final BottomSheetExit sheet;

    public RatingListener(BottomSheetExit sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Ratings set from code also fire this listener; only a change made by the user opens the
        // store.
        if (!fromUser) {
            return;
        }
        String packageName = sheet.requireContext().getPackageName();
        try {
            // The store app's market scheme is tried first; when no app handles it, startActivity
            // throws ActivityNotFoundException.
            sheet.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // The fallback is the web page for the same package id; if nothing opens that either,
            // the exception propagates.
            sheet.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
        // This runs after either intent, so the sheet closes whichever page opened.
        sheet.dismiss();
    }
}
