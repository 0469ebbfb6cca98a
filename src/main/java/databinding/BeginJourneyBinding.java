/*
 * Holds direct references to the pager intro layout's views, found once at inflation so the
 * activity reaches them without further lookups. inflate builds the root from the layout and fills
 * every field by calling findViewById on that root. The constructor only stores what it is given.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belmera.livewallpaper.digitalclock.R;

/**
 * View binding of activity_begin_journey (BeginJourneyActivity): the native-ad and banner
 * placeholders, the pager, the next button (an image that shows the page's progress) and skip.
 */
public final class BeginJourneyBinding implements ViewBinding {
    /**
     * The root is cast from inflate's result, so the layout's top element must be a
     * ConstraintLayout or inflate throws ClassCastException.
     */
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final FrameLayout bannerContainer;
    public final View insetsView;
    public final ViewPager2 viewPager;
    /**
     * The next button is an ImageView rather than a Button because IntroPageCallback swaps its
     * image on each page.
     */
    public final ImageView primaryButton;
    public final TextView secondaryButton;

    public BeginJourneyBinding(ConstraintLayout root, FrameLayout adContainer, FrameLayout bannerContainer, View insetsView, ViewPager2 viewPager, ImageView primaryButton, TextView secondaryButton) {
        this.root = root;
        this.adContainer = adContainer;
        this.bannerContainer = bannerContainer;
        this.insetsView = insetsView;
        this.viewPager = viewPager;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /** Inflated with no parent; the caller attaches the root. */
    public static BeginJourneyBinding inflate(LayoutInflater inflater) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_begin_journey, null, false);
        // Each lookup searches only this root and returns null for an id the layout lacks; that
        // null would surface later in the caller, not here.
        return new BeginJourneyBinding(root, root.findViewById(R.id.adContainer), root.findViewById(R.id.bannerContainer), root.findViewById(R.id.insetsView),
                root.findViewById(R.id.viewPager), root.findViewById(R.id.primaryButton), root.findViewById(R.id.secondaryButton));
    }

    @Override
    public View getRoot() {
        // This is the ViewBinding contract: it returns the single root that inflate created.
        return root;
    }
}
