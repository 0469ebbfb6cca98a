package intro;

import androidx.viewpager2.widget.ViewPager2;

import com.belmera.livewallpaper.digitalclock.ui.activities.intros.BeginJourneyActivity;

/** On each page the pager settles on, the next button shows that page's accent image. */
public final class IntroPageCallback extends ViewPager2.OnPageChangeCallback {
    public final BeginJourneyActivity activity;
    public final int kind;

    public IntroPageCallback(BeginJourneyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        // accentImages needs an entry for every page position, or this get throws when the pager
        // reaches that page.
        activity.getBinding().primaryButton.setImageResource((Integer) activity.accentImages.get(position));
    }
}
