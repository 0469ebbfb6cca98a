package exitsheet;

import android.animation.AnimatorListenerAdapter;

import com.belmera.livewallpaper.digitalclock.ui.bottomSheet.BottomSheetExit;

/** Listener on the exit sheet's animation: it overrides no callback and only holds the sheet. */
public final class AnimatorListener extends AnimatorListenerAdapter {
    public final BottomSheetExit sheet;

    public AnimatorListener(BottomSheetExit sheet) {
        this.sheet = sheet;
    }
}
