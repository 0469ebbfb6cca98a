/*
 * A single click listener class serves three kinds of click target, chosen by the kind value fixed
 * at construction. Kind 0 toggles a weekday in a SetAlarmFragment's selectedDays set and restyles
 * the tapped day label. Kind 1 loads a wallpaper item's image URL through Glide into the left icon
 * of a CustomClockFragment's settings binding. Any other kind stores the position in
 * AppFlags.selectedPosition and navigates from WallpaperMainFragment. Owner and payload are held
 * as Object and cast in onClick according to kind, so a kind that does not match the constructor
 * used fails with a ClassCastException on click.
 */
package alarm;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ClockSettingsBinding;

import app.wallpaper2.WallpaperItem;

import ads.remote.AppFlags;

import app.dispatch.DispatchingHelper;

import alravo.AlarmAdapter;

import common.ClockWallpaperCallback;


import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.belmera.livewallpaper.digitalclock.R;
import com.belmera.livewallpaper.digitalclock.ui.fragments.alarm.SetAlarmFragment;
import com.belmera.livewallpaper.digitalclock.ui.fragments.base.BaseFragment;
import com.belmera.livewallpaper.digitalclock.ui.fragments.clock.CustomClockFragment;
import com.belmera.livewallpaper.digitalclock.ui.fragments.wallpapers.WallpaperMainFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.Set;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

public final class ChoiceClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for day toggles (always set by the second constructor), 1
     * for the clock icon preview, and any other value for gallery navigation.
     */
    public final int kind;
    /**
     * Holds either the SetAlarmFragment or the AlarmAdapter; it is cast back to one of them in
     * onClick according to kind.
     */
    public final Object owner;
    /**
     * For kind 0 this is the day index used as the key in selectedDays; for the adapter kinds only
     * the default branch reads it.
     */
    public final int position;
    /**
     * Holds either the day TextView or the WallpaperItem, matching owner.
     */
    public final Object payload;

    /**
     * Adapter rows must pass a kind other than 0, because branch 0 casts owner to
     * SetAlarmFragment.
     */
    public ChoiceClickListener(AlarmAdapter clockAlarmAdapter, WallpaperItem wallpaperItem, int position, int kind) {
        this.kind = kind;
        this.owner = clockAlarmAdapter;
        this.payload = wallpaperItem;
        this.position = position;
    }

    public ChoiceClickListener(SetAlarmFragment setAlarmFragment, int position, TextView textView) {
        this.kind = 0;
        this.owner = setAlarmFragment;
        this.position = position;
        this.payload = textView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int position = this.position;
        final Object payload = this.payload;
        final Object owner = this.owner;
        switch (this.kind) {
            case 0:
                SetAlarmFragment this$0 = (SetAlarmFragment) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter((TextView) payload, "$dayView");
                Set set = this$0.selectedDays;
                // Membership decides the direction of the toggle. For example, with selectedDays =
                // {1, 3}, tapping position 3 removes it and shows the unselected style; tapping it
                // again adds it back with the selected style and primary-colour text.
                if (set.contains(Integer.valueOf(position))) {
                    set.remove(Integer.valueOf(position));
                    ((TextView) payload).setBackground(ContextCompat.getDrawable(this$0.requireContext(), R.drawable.day_unselected));
                    ((TextView) payload).setTextColor(ContextCompat.getColor(this$0.requireContext(), R.color.white));
                    // Returning here stops the deselect path from falling into the add path below.
                    return;
                }
                set.add(Integer.valueOf(position));
                ((TextView) payload).setBackground(ContextCompat.getDrawable(this$0.requireContext(), R.drawable.day_selected));
                ((TextView) payload).setTextColor(ContextCompat.getColor(this$0.requireContext(), R.color.colorPrimary));
                return;
            case 1:
                AlarmAdapter wallpaperAdapter = (AlarmAdapter) owner;
                WallpaperItem item = (WallpaperItem) payload;
                Intrinsics.checkNotNullParameter(wallpaperAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // The adapter's listener is cast to ClockWallpaperCallback here but to
                // DispatchingHelper in the default branch, so an adapter's listener type must
                // match the kind it gives its rows.
                ClockWallpaperCallback callback = (ClockWallpaperCallback) wallpaperAdapter.listener;
                // Calling getClass throws a NullPointerException if the listener is null, before
                // any other work is done.
                callback.getClass();
                Intrinsics.checkNotNullParameter(item, "wallpaper");
                CustomClockFragment customClockFragment = (CustomClockFragment) callback.fragment;
                BaseFragment baseFragment = customClockFragment;
                Context contextOrNull = baseFragment.getContextOrNull();
                // Throws if the fragment returned no context, so a click that arrives after the
                // fragment has lost its context fails here.
                Intrinsics.checkNotNull(contextOrNull);
                RequestManager requestManager = Glide.with(contextOrNull);
                String url = item.url;
                requestManager.getClass();
                // DiskCacheStrategy.ALL caches both the source and the decoded data, and
                // dontTransform shows the image without Glide's default transformation.
                RequestBuilder requestBuilder = requestManager.load(url).diskCacheStrategy(DiskCacheStrategy.ALL).dontTransform();
                requestBuilder.into(((ClockSettingsBinding) baseFragment.getBinding()).iconLeft);
                return;
            default:
                AlarmAdapter galleryAdapter = (AlarmAdapter) owner;
                WallpaperItem item2 = (WallpaperItem) payload;
                Intrinsics.checkNotNullParameter(galleryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item2, "$item");
                DispatchingHelper dispatchingHelper = (DispatchingHelper) galleryAdapter.listener;
                dispatchingHelper.getClass();
                Intrinsics.checkNotNullParameter(item2, "wallpaper");
                // The position is passed to the next screen through the static
                // AppFlags.selectedPosition, not as a navigation argument.
                AppFlags.selectedPosition = position;
                ((WallpaperMainFragment) dispatchingHelper.target).navigateToAction(R.id.action_wallpaperMainFragment_to_bgAddonsFragment, R.id.action_to_gallaryFragment);
                return;
        }
    }
}
