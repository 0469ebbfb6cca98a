package exitsheet;

import android.animation.AnimatorListenerAdapter;

import com.belmera.livewallpaper.digitalclock.ui.bottomSheet.BottomSheetExit;

/** Listener on the exit sheet's animation; the first commit shows no step of it, so it holds the sheet only. */
public final class AnimatorListener extends AnimatorListenerAdapter {
    public final BottomSheetExit sheet;

    public AnimatorListener(BottomSheetExit sheet) {
        this.sheet = sheet;
    }
}
