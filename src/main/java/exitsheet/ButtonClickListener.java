package exitsheet;

import android.view.View;

import com.belmera.livewallpaper.digitalclock.ui.bottomSheet.BottomSheetExit;

/** The exit sheet's buttons: 1 (primary) exits the app; 0 (secondary) and 2 (icon) close the sheet. */
public final class ButtonClickListener implements View.OnClickListener {
    public final BottomSheetExit sheet;
    public final int kind;

    public ButtonClickListener(BottomSheetExit sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 1 only closes the sheet.
        if (kind == 1) {
            sheet.dismiss();
            // requireActivity throws IllegalStateException if the sheet has no activity.
            // finishAffinity closes this activity and those below it in the task with the same
            // affinity.
            sheet.requireActivity().finishAffinity();
        } else {
            sheet.dismiss();
        }
    }
}
