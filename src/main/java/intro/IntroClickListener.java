package intro;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.belmera.livewallpaper.digitalclock.ui.activities.intros.BeginJourneyActivity;

/** The pager intro's buttons: kind 0 (next) turns the page, or finishes on the last; kind 1 (skip) finishes. */
public final class IntroClickListener implements View.OnClickListener {
    public final BeginJourneyActivity activity;
    public final int kind;

    public IntroClickListener(BeginJourneyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        ViewPager2 viewPager = activity.getBinding().viewPager;
        // Example: with 3 pages, next moves 0 to 1 and 1 to 2; on page 2 it finishes instead. Kind
        // 1 always finishes. With no pages, size() - 1 is -1, so next finishes.
        if (kind == 0 && viewPager.getCurrentItem() < activity.pages.size() - 1) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        } else {
            activity.finishIntroToMain();
        }
    }
}
