/*
 * Turns an inflated Android layout into its data-binding object, and answers the reverse lookups
 * the binding library asks a mapper for. A static SparseIntArray first translates each R.layout id
 * into a private constant from 1 to 26. getDataBinder(View) then switches on that constant and
 * checks that the root view's tag is the string "layout/<name>_0" expected for that layout. It
 * either hands the root straight to a binding constructor or gathers the child views with
 * MapperViews.mapBindings and assembles the binding itself. getLayoutId maps a tag string back to
 * a layout id, convertBrIdToString names a BR variable id, and collectDependencies adds the
 * base-adapters mapper so its layouts can be resolved too.
 */
package com.belmera.livewallpaper.digitalclock;

import app.databinding.AdImageBindingImpl;
import app.databinding.AdListBindingImpl;
import app.databinding.CardBindingImpl;
import app.databinding.ClockCardBindingImpl;
import app.databinding.ClockItemBindingImpl;
import app.databinding.ClockItemBindingImpl2;
import app.databinding.ClockLayoutBinding;
import app.databinding.ClockPickerBindingImpl;
import app.databinding.ClockSettingsBindingImpl;
import app.databinding.ContentBindingImpl;
import app.databinding.ContentBindingImpl2;
import app.databinding.ContentBindingImpl3;
import app.databinding.FrameBindingImpl;
import app.databinding.HeaderBindingImpl;
import app.databinding.HomeContentBindingImpl;
import app.databinding.LoadingAdBinding;
import app.databinding.ListBindingImpl;
import app.databinding.LottieBindingImpl;
import app.databinding.MainScreenBindingImpl;
import app.databinding.PickerBindingImpl;
import app.databinding.PlaylistBindingImpl;
import app.databinding.RecyclerBindingImpl;
import app.databinding.ReviewItemBindingImpl;
import app.databinding.SearchResultBindingImpl;
import app.databinding.SingleViewBindingImpl;
import app.databinding.TextBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.MapperViews;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.belmera.livewallpaper.digitalclock.helper.CustomSeekBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import include.AdPlaceholderCallback;

import lookup.InnerLayoutIdLookup;

/**
 * Holds no instance fields. Each method reads only static tables filled in static initializers, so
 * separate instances give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal layout constants run from 1 to 26 with no gaps and no zero. Zero is kept free
   * because SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder treats a
   * value not above 0 as a layout it does not handle. A new layout needs a constant above 26, a
   * put in the static block and a matching case in the switch.
   */
  private static final int LAYOUT_ACTIVITYAPPLANGUAGE = 1;

  private static final int LAYOUT_ACTIVITYINTROONE = 2;

  private static final int LAYOUT_ACTIVITYINTROTHREE = 3;

  private static final int LAYOUT_ACTIVITYINTROTWO = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYSTARTING = 6;

  private static final int LAYOUT_BOTTOMSHEETEXIT = 7;

  private static final int LAYOUT_FRAGMENTAPPLANGUAGE = 8;

  private static final int LAYOUT_FRAGMENTAPPLANGUAGEMAIN = 9;

  private static final int LAYOUT_FRAGMENTCHANGETHEME = 10;

  private static final int LAYOUT_FRAGMENTCLOCK = 11;

  private static final int LAYOUT_FRAGMENTCLOCKALARM = 12;

  private static final int LAYOUT_FRAGMENTCUSTOMCLOCK = 13;

  private static final int LAYOUT_FRAGMENTHOME = 14;

  private static final int LAYOUT_FRAGMENTHOMENEW = 15;

  private static final int LAYOUT_FRAGMENTMAIN = 16;

  private static final int LAYOUT_FRAGMENTPREMIUM = 17;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 18;

  private static final int LAYOUT_FRAGMENTSETALARM = 19;

  private static final int LAYOUT_FRAGMENTSETTINGS = 20;

  private static final int LAYOUT_FRAGMENTWALLPAPERMAIN = 21;

  private static final int LAYOUT_FRAGMENTWALLPPERPREVIEW = 22;

  private static final int LAYOUT_LISTITEMAPPLANGUAGE = 23;

  private static final int LAYOUT_LISTITEMHOMEFEATURE = 24;

  private static final int LAYOUT_LISTITEMHOMENATIVEAD = 25;

  private static final int LAYOUT_LOADINGAD = 26;

  /**
   * Keyed by R.layout resource id and valued by the constants above. The initial capacity of 26
   * equals the number of puts in the static block, so filling it does not grow the backing arrays.
   * A value put here outside 1 to 26 would pass the > 0 check but match no switch case, so
   * getDataBinder would fall through to null for that layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each layout appears once. SparseIntArray.put replaces the value for an existing key, so
    // listing a layout twice would keep only the later constant. Two layouts given the same
    // constant would reach the same case, and one of them would then fail that case's tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belmera.livewallpaper.digitalclock.R.layout.activity_app_language, LAYOUT_ACTIVITYAPPLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belmera.livewallpaper.digitalclock.R.layout.activity_intro_one, LAYOUT_ACTIVITYINTROONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belmera.livewallpaper.digitalclock.R.layout.activity_intro_three, LAYOUT_ACTIVITYINTROTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belmera.livewallpaper.digitalclock.R.layout.activity_intro_two, LAYOUT_ACTIVITYINTROTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belmera.livewallpaper.digitalclock.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belmera.livewallpaper.digitalclock.R.layout.activity_starting, LAYOUT_ACTIVITYSTARTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belmera.livewallpaper.digitalclock.R.layout.bottom_sheet_exit, LAYOUT_BOTTOMSHEETEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belmera.livewallpaper.digitalclock.R.layout.fragment_app_language, LAYOUT_FRAGMENTAPPLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belmera.livewallpaper.digitalclock.R.layout.fragment_app_language_main, LAYOUT_FRAGMENTAPPLANGUAGEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belmera.livewallpaper.digitalclock.R.layout.fragment_change_theme, LAYOUT_FRAGMENTCHANGETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belmera.livewallpaper.digitalclock.R.layout.fragment_clock, LAYOUT_FRAGMENTCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belmera.livewallpaper.digitalclock.R.layout.fragment_clock_alarm, LAYOUT_FRAGMENTCLOCKALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belmera.livewallpaper.digitalclock.R.layout.fragment_custom_clock, LAYOUT_FRAGMENTCUSTOMCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belmera.livewallpaper.digitalclock.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belmera.livewallpaper.digitalclock.R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belmera.livewallpaper.digitalclock.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belmera.livewallpaper.digitalclock.R.layout.fragment_premium, LAYOUT_FRAGMENTPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belmera.livewallpaper.digitalclock.R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belmera.livewallpaper.digitalclock.R.layout.fragment_set_alarm, LAYOUT_FRAGMENTSETALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belmera.livewallpaper.digitalclock.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belmera.livewallpaper.digitalclock.R.layout.fragment_wallpaper_main, LAYOUT_FRAGMENTWALLPAPERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belmera.livewallpaper.digitalclock.R.layout.fragment_wallpper_preview, LAYOUT_FRAGMENTWALLPPERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belmera.livewallpaper.digitalclock.R.layout.list_item_app_language, LAYOUT_LISTITEMAPPLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belmera.livewallpaper.digitalclock.R.layout.list_item_home_feature, LAYOUT_LISTITEMHOMEFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belmera.livewallpaper.digitalclock.R.layout.list_item_home_native_ad, LAYOUT_LISTITEMHOMENATIVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belmera.livewallpaper.digitalclock.R.layout.loading_ad, LAYOUT_LOADINGAD);
  }

  /**
   * Returns a fresh list on each call holding one mapper, the one from
   * androidx.databinding.library.baseAdapters, which lets the caller resolve layouts and BR ids
   * this class does not list. The ArrayList capacity of 1 matches that single entry.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Gets its result in three steps: translate layoutId through INTERNAL_LAYOUT_ID_LOOKUP, require
   * a non-null tag on the root view, then compare that tag with the one string its case expects.
   * For example, R.layout.fragment_home maps to 14, the tag must equal "layout/fragment_home_0",
   * and the result is a RecyclerBindingImpl over six mapped slots. An id not in the table gives 0,
   * and the method returns null without reading the tag. A known layout with a null tag throws
   * RuntimeException, and one with a different tag throws IllegalArgumentException naming the
   * received tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 0 here means the id is none of the 26 layouts listed in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only inside this branch, so views of layouts this mapper does not own are
    // never required to carry a tag.
    if(localizedLayoutId > 0) {
      // The tag is read before any case clears it with setTag(null) further down. Read after a
      // clear, it would be null and the check below would throw.
      final Object tag = view.getTag();
      // Checked once for all 26 cases, so a null tag fails with the same message whatever the
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every constant from 1 to 26 has a case, and every case either returns a binding or throws.
      // So for any value in that range the method never reaches the final return null.
      switch(localizedLayoutId) {
        // Some layouts, like this one, build nothing here: the root view goes straight to the
        // binding class's constructor, so any view lookup for them happens inside that class.
        case  LAYOUT_ACTIVITYAPPLANGUAGE: {
          // The string literal comes first, so equals is called on a non-null string. A tag of
          // another type, such as an Integer, simply fails the match and leads to the throw below.
          if("layout/activity_app_language_0".equals(tag)) {
            return new ListBindingImpl(view);
          }
          // Reached when the tag is non-null but differs from the expected string. The message
          // includes the received tag so the mismatch shows in the log.
          throw new IllegalArgumentException("The tag for activity_app_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTROONE: {
          if("layout/activity_intro_one_0".equals(tag)) {
            // collects the layout's views, indexed by binding slot
            Object[] bindings = MapperViews.mapBindings(view, 13, null, ContentBindingImpl.VIEW_IDS);
            // Each cast must match the view class found at that slot in the layout. A widget of
            // another type there makes this line throw ClassCastException.
            Guideline guideline2 = (Guideline) bindings[2];
            Guideline guideline3 = (Guideline) bindings[3];
            Guideline guideline4 = (Guideline) bindings[4];
            Guideline guideline6 = (Guideline) bindings[6];
            Guideline guideline5 = (Guideline) bindings[5];
            ImageView imageView1 = (ImageView) bindings[1];
            ImageView imageView9 = (ImageView) bindings[9];
            ImageView imageView7 = (ImageView) bindings[7];
            TextView textView12 = (TextView) bindings[12];
            TextView textView8 = (TextView) bindings[8];
            TextView textView10 = (TextView) bindings[10];
            TextView textView11 = (TextView) bindings[11];
            // The constructor receives the root view but none of the mapped child views.
            ContentBindingImpl binding = new ContentBindingImpl(null, view, 0);
            // -1L has all 64 bits set, so every flag in mDirtyFlags starts out set before the
            // first binding pass.
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Runs after the root at slot 0 has had its tag cleared, so the layout marker string
            // is gone when the binding is attached to the root view.
            binding.setRootTag(view);
            // Asks for a full rebind. With every dirty bit already set, the first pass treats each
            // bound value as changed.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_intro_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTROTHREE: {
          if("layout/activity_intro_three_0".equals(tag)) {
            // 18 slots, indexes 0 to 17. The casts below read slots 1 to 17, with slot 17 holding
            // a ProgressBar.
            Object[] bindings = MapperViews.mapBindings(view, 18, null, ContentBindingImpl2.VIEW_IDS);
            ImageView imageView10 = (ImageView) bindings[10];
            Guideline guideline9 = (Guideline) bindings[9];
            Guideline guideline2 = (Guideline) bindings[2];
            Guideline guideline3 = (Guideline) bindings[3];
            Guideline guideline4 = (Guideline) bindings[4];
            Guideline guideline6 = (Guideline) bindings[6];
            Guideline guideline5 = (Guideline) bindings[5];
            ImageView imageView7 = (ImageView) bindings[7];
            ImageView imageView14 = (ImageView) bindings[14];
            ImageView imageView1 = (ImageView) bindings[1];
            ImageView imageView11 = (ImageView) bindings[11];
            ConstraintLayout constraintLayout15 = (ConstraintLayout) bindings[15];
            ProgressBar progressBar17 = (ProgressBar) bindings[17];
            TextView textView8 = (TextView) bindings[8];
            TextView textView12 = (TextView) bindings[12];
            TextView textView13 = (TextView) bindings[13];
            TextView textView16 = (TextView) bindings[16];
            ContentBindingImpl2 binding = new ContentBindingImpl2(null, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_intro_three is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTROTWO: {
          if("layout/activity_intro_two_0".equals(tag)) {
            // 21 slots, indexes 0 to 20. Compared with activity_intro_three, this layout has two
            // more guidelines, at slots 14 and 19, and a TextView at slot 20.
            Object[] bindings = MapperViews.mapBindings(view, 21, null, ContentBindingImpl3.VIEW_IDS);
            ImageView imageView10 = (ImageView) bindings[10];
            Guideline guideline9 = (Guideline) bindings[9];
            Guideline guideline19 = (Guideline) bindings[19];
            Guideline guideline2 = (Guideline) bindings[2];
            Guideline guideline3 = (Guideline) bindings[3];
            Guideline guideline14 = (Guideline) bindings[14];
            Guideline guideline4 = (Guideline) bindings[4];
            Guideline guideline6 = (Guideline) bindings[6];
            Guideline guideline5 = (Guideline) bindings[5];
            ImageView imageView7 = (ImageView) bindings[7];
            ImageView imageView15 = (ImageView) bindings[15];
            ImageView imageView1 = (ImageView) bindings[1];
            ImageView imageView11 = (ImageView) bindings[11];
            ConstraintLayout constraintLayout16 = (ConstraintLayout) bindings[16];
            ProgressBar progressBar18 = (ProgressBar) bindings[18];
            TextView textView20 = (TextView) bindings[20];
            TextView textView8 = (TextView) bindings[8];
            TextView textView12 = (TextView) bindings[12];
            TextView textView13 = (TextView) bindings[13];
            TextView textView17 = (TextView) bindings[17];
            ContentBindingImpl3 binding = new ContentBindingImpl3(null, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_intro_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            // Two slots: 0 for the root ConstraintLayout and 1 for a FragmentContainerView.
            Object[] bindings = MapperViews.mapBindings(view, 2, null, HeaderBindingImpl.VIEW_IDS);
            FragmentContainerView fragmentContainerView1 = (FragmentContainerView) bindings[1];
            HeaderBindingImpl binding = new HeaderBindingImpl(null, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTING: {
          if("layout/activity_starting_0".equals(tag)) {
            // 15 slots, indexes 0 to 14, mixing Material text views, a Lottie animation, a Barrier
            // and a Guideline.
            Object[] bindings = MapperViews.mapBindings(view, 15, null, TextBindingImpl.VIEW_IDS);
            TextView textView11 = (TextView) bindings[11];
            Barrier barrier5 = (Barrier) bindings[5];
            Guideline guideline7 = (Guideline) bindings[7];
            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) bindings[2];
            ImageView imageView8 = (ImageView) bindings[8];
            ConstraintLayout constraintLayout12 = (ConstraintLayout) bindings[12];
            MaterialTextView materialTextView3 = (MaterialTextView) bindings[3];
            MaterialTextView materialTextView4 = (MaterialTextView) bindings[4];
            MaterialTextView materialTextView6 = (MaterialTextView) bindings[6];
            ProgressBar progressBar14 = (ProgressBar) bindings[14];
            ShapeableImageView shapeableImageView1 = (ShapeableImageView) bindings[1];
            TextView textView13 = (TextView) bindings[13];
            TextView textView9 = (TextView) bindings[9];
            TextView textView10 = (TextView) bindings[10];
            // Unlike the intro screens, two mapped views go into the constructor: the TextView
            // from slot 11 and the ConstraintLayout from slot 12.
            TextBindingImpl binding = new TextBindingImpl(null, view, textView11, constraintLayout12);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_starting is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETEXIT: {
          if("layout/bottom_sheet_exit_0".equals(tag)) {
            // This case and several after it pass sViewsWithIds rather than VIEW_IDS. Either way,
            // that table tells mapBindings which view ids go to which slots.
            Object[] bindings = MapperViews.mapBindings(view, 10, null, ReviewItemBindingImpl.sViewsWithIds);
            ImageView imageView9 = (ImageView) bindings[9];
            FrameLayout frameLayout1 = (FrameLayout) bindings[1];
            FrameLayout frameLayout4 = (FrameLayout) bindings[4];
            // Slot 2 holds the root of an included layout. It can be null, and the check skips the
            // call instead of passing null to AdPlaceholderCallback.bind.
            Object included = bindings[2];
            if (included != null) {
              AdPlaceholderCallback.bind((View) included);
            }
            LottieAnimationView lottieAnimationView5 = (LottieAnimationView) bindings[5];
            MaterialButton materialButton8 = (MaterialButton) bindings[8];
            MaterialButton materialButton7 = (MaterialButton) bindings[7];
            MaterialTextView materialTextView3 = (MaterialTextView) bindings[3];
            RatingBar ratingBar6 = (RatingBar) bindings[6];
            // Seven mapped views go into the constructor. The MaterialTextView at slot 3 and the
            // included view are not among them.
            ReviewItemBindingImpl binding = new ReviewItemBindingImpl(null, view, imageView9, frameLayout1, frameLayout4,
                lottieAnimationView5, materialButton8, materialButton7, ratingBar6);
            binding.mDirtyFlags = -1L;
            // Clears the tag on the view held in the binding's leftFrame field, right after
            // construction and before the root's tag is cleared and setRootTag runs.
            binding.leftFrame.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLANGUAGE: {
          if("layout/fragment_app_language_0".equals(tag)) {
            // Ten slots, 0 to 9. The constructor below receives all nine child views, in an order
            // unlike the slot order: imageView9 first and textView2 last.
            Object[] bindings = MapperViews.mapBindings(view, 10, null, SearchResultBindingImpl.sViewsWithIds);
            ImageView imageView9 = (ImageView) bindings[9];
            MaterialButton materialButton7 = (MaterialButton) bindings[7];
            FrameLayout frameLayout8 = (FrameLayout) bindings[8];
            MaterialCardView materialCardView1 = (MaterialCardView) bindings[1];
            ProgressBar progressBar6 = (ProgressBar) bindings[6];
            RecyclerView recyclerView5 = (RecyclerView) bindings[5];
            TextView textView3 = (TextView) bindings[3];
            TextView textView4 = (TextView) bindings[4];
            TextView textView2 = (TextView) bindings[2];
            SearchResultBindingImpl binding = new SearchResultBindingImpl(null, view, imageView9, materialButton7,
                frameLayout8, materialCardView1, progressBar6, recyclerView5, textView3, textView4, textView2);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_app_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLANGUAGEMAIN: {
          if("layout/fragment_app_language_main_0".equals(tag)) {
            // Nine slots. Slot 2 is again an included layout, passed to AdPlaceholderCallback.bind
            // only when present.
            Object[] bindings = MapperViews.mapBindings(view, 9, null, PlaylistBindingImpl.sViewsWithIds);
            MaterialButton materialButton8 = (MaterialButton) bindings[8];
            FrameLayout frameLayout1 = (FrameLayout) bindings[1];
            ImageFilterView imageFilterView3 = (ImageFilterView) bindings[3];
            Object included = bindings[2];
            if (included != null) {
              AdPlaceholderCallback.bind((View) included);
            }
            ProgressBar progressBar7 = (ProgressBar) bindings[7];
            RecyclerView recyclerView6 = (RecyclerView) bindings[6];
            TextView textView4 = (TextView) bindings[4];
            TextView textView5 = (TextView) bindings[5];
            // Five of the mapped views are passed. The two TextViews at slots 4 and 5 are not.
            PlaylistBindingImpl binding = new PlaylistBindingImpl(null, view, materialButton8, frameLayout1,
                imageFilterView3, progressBar7, recyclerView6);
            binding.mDirtyFlags = -1L;
            // The binding's container field has its tag cleared before the root's, the same order
            // used for leftFrame in the exit sheet.
            binding.container.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_app_language_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGETHEME: {
          if("layout/fragment_change_theme_0".equals(tag)) {
            // 21 slots, 0 to 20, in three groups of six. A ConstraintLayout sits at 3, 9 and 15,
            // each followed by an ImageView, a TextView, an ImageFilterView, another ImageView and
            // another TextView.
            Object[] bindings = MapperViews.mapBindings(view, 21, null, ClockPickerBindingImpl.sViewsWithIds);
            ImageFilterView imageFilterView1 = (ImageFilterView) bindings[1];
            ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
            ConstraintLayout constraintLayout9 = (ConstraintLayout) bindings[9];
            ConstraintLayout constraintLayout15 = (ConstraintLayout) bindings[15];
            ImageView imageView4 = (ImageView) bindings[4];
            ImageView imageView16 = (ImageView) bindings[16];
            ImageView imageView10 = (ImageView) bindings[10];
            ImageView imageView7 = (ImageView) bindings[7];
            TextView textView8 = (TextView) bindings[8];
            TextView textView5 = (TextView) bindings[5];
            TextView textView17 = (TextView) bindings[17];
            TextView textView11 = (TextView) bindings[11];
            ImageView imageView19 = (ImageView) bindings[19];
            TextView textView20 = (TextView) bindings[20];
            ImageFilterView imageFilterView6 = (ImageFilterView) bindings[6];
            ImageFilterView imageFilterView12 = (ImageFilterView) bindings[12];
            ImageFilterView imageFilterView18 = (ImageFilterView) bindings[18];
            TextView textView2 = (TextView) bindings[2];
            ImageView imageView13 = (ImageView) bindings[13];
            TextView textView14 = (TextView) bindings[14];
            // Thirteen of the twenty mapped child views go into the constructor, in an order that
            // does not follow the slot numbers.
            ClockPickerBindingImpl binding = new ClockPickerBindingImpl(null, view, imageFilterView1, constraintLayout3,
                constraintLayout9, constraintLayout15, imageView7, textView8, imageView19, textView20,
                imageFilterView6, imageFilterView12, imageFilterView18, imageView13, textView14);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_change_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOCK: {
          if("layout/fragment_clock_0".equals(tag)) {
            // Ten slots, 0 to 9. The constructor gets five of the mapped views, ending with the
            // ShapeableImageView from slot 1.
            Object[] bindings = MapperViews.mapBindings(view, 10, null, ClockItemBindingImpl2.sViewsWithIds);
            ImageFilterView imageFilterView3 = (ImageFilterView) bindings[3];
            ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
            MaterialButton materialButton7 = (MaterialButton) bindings[7];
            FrameLayout frameLayout8 = (FrameLayout) bindings[8];
            Guideline guideline4 = (Guideline) bindings[4];
            Guideline guideline5 = (Guideline) bindings[5];
            Guideline guideline9 = (Guideline) bindings[9];
            MaterialButton materialButton6 = (MaterialButton) bindings[6];
            ShapeableImageView shapeableImageView1 = (ShapeableImageView) bindings[1];
            ClockItemBindingImpl2 binding = new ClockItemBindingImpl2(null, view, imageFilterView3, materialButton7,
                frameLayout8, materialButton6, shapeableImageView1);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Here clockImage's tag is cleared after the root's rather than before, and both
            // clears still happen before setRootTag.
            binding.clockImage.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOCKALARM: {
          if("layout/fragment_clock_alarm_0".equals(tag)) {
            return new HomeContentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_clock_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMCLOCK: {
          if("layout/fragment_custom_clock_0".equals(tag)) {
            // 12 slots, 0 to 11. Slot 10 is cast to the app's CustomSeekBar, so the view at that
            // slot must be that class or a subclass of it.
            Object[] bindings = MapperViews.mapBindings(view, 12, null, ClockSettingsBindingImpl.sViewsWithIds);
            ImageView imageView5 = (ImageView) bindings[5];
            ImageView imageView2 = (ImageView) bindings[2];
            Guideline guideline7 = (Guideline) bindings[7];
            Guideline guideline9 = (Guideline) bindings[9];
            Guideline guideline11 = (Guideline) bindings[11];
            ShapeableImageView shapeableImageView1 = (ShapeableImageView) bindings[1];
            ShapeableImageView shapeableImageView8 = (ShapeableImageView) bindings[8];
            ImageView imageView3 = (ImageView) bindings[3];
            RelativeLayout relativeLayout4 = (RelativeLayout) bindings[4];
            CustomSeekBar customSeekBar10 = (CustomSeekBar) bindings[10];
            RecyclerView recyclerView6 = (RecyclerView) bindings[6];
            ClockSettingsBindingImpl binding = new ClockSettingsBindingImpl(null, view, imageView5, imageView2,
                shapeableImageView1, imageView3, relativeLayout4, customSeekBar10, recyclerView6);
            binding.mDirtyFlags = -1L;
            // clockFace's tag is cleared right after construction, before any other field is
            // touched.
            binding.clockFace.setTag(null);
            // The ShapeableImageView at slot 8 is not a constructor argument. It is stored into
            // the binding's imMoveZoomRotate field here instead, before setRootTag and
            // invalidateAll run.
            binding.imMoveZoomRotate = shapeableImageView8;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_custom_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            // Six slots, 0 to 5: three ImageFilterViews, a TextView and a RecyclerView around the
            // root.
            Object[] bindings = MapperViews.mapBindings(view, 6, null, RecyclerBindingImpl.VIEW_IDS);
            ImageFilterView imageFilterView1 = (ImageFilterView) bindings[1];
            ImageFilterView imageFilterView3 = (ImageFilterView) bindings[3];
            ImageFilterView imageFilterView4 = (ImageFilterView) bindings[4];
            RecyclerView recyclerView5 = (RecyclerView) bindings[5];
            TextView textView2 = (TextView) bindings[2];
            RecyclerBindingImpl binding = new RecyclerBindingImpl(null, view, imageFilterView3, imageFilterView4,
                recyclerView5, textView2);
            // This binding class names its flags field dirtyFlags rather than mDirtyFlags. It is
            // still set to all ones before the first pass.
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMENEW: {
          if("layout/fragment_home_new_0".equals(tag)) {
            return new MainScreenBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if("layout/fragment_main_0".equals(tag)) {
            return new LottieBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUM: {
          if("layout/fragment_premium_0".equals(tag)) {
            // Ten slots. The root at slot 0 is a NestedScrollView, so its tag is cleared through
            // that cast rather than through ConstraintLayout.
            Object[] bindings = MapperViews.mapBindings(view, 10, null, SingleViewBindingImpl.VIEW_IDS);
            ImageFilterView imageFilterView1 = (ImageFilterView) bindings[1];
            MaterialButton materialButton6 = (MaterialButton) bindings[6];
            MaterialTextView materialTextView4 = (MaterialTextView) bindings[4];
            MaterialTextView materialTextView7 = (MaterialTextView) bindings[7];
            MaterialTextView materialTextView8 = (MaterialTextView) bindings[8];
            MaterialTextView materialTextView9 = (MaterialTextView) bindings[9];
            MaterialTextView materialTextView3 = (MaterialTextView) bindings[3];
            ShapeableImageView shapeableImageView2 = (ShapeableImageView) bindings[2];
            View childView5 = (View) bindings[5];
            // Of the nine child views cast above, only the plain View from slot 5 is passed to the
            // constructor.
            SingleViewBindingImpl binding = new SingleViewBindingImpl(null, view, childView5);
            binding.dirtyFlags = -1L;
            ((NestedScrollView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
          if("layout/fragment_privacy_policy_0".equals(tag)) {
            // Eight slots. Here slot 0, the root, is also passed into the constructor as
            // constraintLayout0.
            Object[] bindings = MapperViews.mapBindings(view, 8, null, CardBindingImpl.VIEW_IDS);
            ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
            TextView textView7 = (TextView) bindings[7];
            LinearLayout linearLayout4 = (LinearLayout) bindings[4];
            TextView textView3 = (TextView) bindings[3];
            TextView textView6 = (TextView) bindings[6];
            MaterialCardView materialCardView1 = (MaterialCardView) bindings[1];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            TextView textView2 = (TextView) bindings[2];
            CardBindingImpl binding = new CardBindingImpl(null, view, constraintLayout5, textView7, linearLayout4,
                textView3, textView6, materialCardView1, constraintLayout0);
            binding.dirtyFlags = -1L;
            // Clears the root's tag through the binding's rootLayout field instead of through a
            // cast of slot 0.
            binding.rootLayout.setTag(null);
            // links the root view back to its binding
            view.setTag(2131362022, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETALARM: {
          if("layout/fragment_set_alarm_0".equals(tag)) {
            return new PickerBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if("layout/fragment_settings_0".equals(tag)) {
            // 27 slots, 0 to 26, the largest array in this mapper. Every slot from 1 to 26 is cast
            // below.
            Object[] bindings = MapperViews.mapBindings(view, 27, null, ClockLayoutBinding.VIEW_IDS);
            ImageFilterView imageFilterView1 = (ImageFilterView) bindings[1];
            ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[8];
            ConstraintLayout constraintLayout12 = (ConstraintLayout) bindings[12];
            ConstraintLayout constraintLayout16 = (ConstraintLayout) bindings[16];
            ImageView imageView7 = (ImageView) bindings[7];
            ImageView imageView9 = (ImageView) bindings[9];
            ImageView imageView17 = (ImageView) bindings[17];
            ImageView imageView13 = (ImageView) bindings[13];
            ImageView imageView21 = (ImageView) bindings[21];
            ImageView imageView26 = (ImageView) bindings[26];
            ConstraintLayout constraintLayout20 = (ConstraintLayout) bindings[20];
            TextView textView10 = (TextView) bindings[10];
            TextView textView18 = (TextView) bindings[18];
            TextView textView14 = (TextView) bindings[14];
            TextView textView22 = (TextView) bindings[22];
            TextView textView11 = (TextView) bindings[11];
            TextView textView19 = (TextView) bindings[19];
            TextView textView15 = (TextView) bindings[15];
            TextView textView23 = (TextView) bindings[23];
            TextView textView24 = (TextView) bindings[24];
            TextView textView25 = (TextView) bindings[25];
            TextView textView3 = (TextView) bindings[3];
            TextView textView6 = (TextView) bindings[6];
            TextView textView4 = (TextView) bindings[4];
            TextView textView5 = (TextView) bindings[5];
            TextView textView2 = (TextView) bindings[2];
            // Ten of the 26 child views are passed to the constructor.
            ClockLayoutBinding binding = new ClockLayoutBinding(null, view, imageFilterView1, constraintLayout8,
                constraintLayout12, constraintLayout16, imageView7, imageView26, constraintLayout20, textView24,
                textView25, textView5);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPERMAIN: {
          if("layout/fragment_wallpaper_main_0".equals(tag)) {
            return new AdListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPPERPREVIEW: {
          if("layout/fragment_wallpper_preview_0".equals(tag)) {
            return new AdImageBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpper_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMAPPLANGUAGE: {
          if("layout/list_item_app_language_0".equals(tag)) {
            return new ClockItemBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for list_item_app_language is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHOMEFEATURE: {
          if("layout/list_item_home_feature_0".equals(tag)) {
            return new ClockCardBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for list_item_home_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHOMENATIVEAD: {
          if("layout/list_item_home_native_ad_0".equals(tag)) {
            // Two slots: 0 is the FrameLayout root and 1 is an included layout.
            Object[] bindings = MapperViews.mapBindings(view, 2, null, FrameBindingImpl.VIEW_IDS);
            FrameLayout frameLayout0 = (FrameLayout) bindings[0];
            Object included = bindings[1];
            if (included != null) {
              AdPlaceholderCallback.bind((View) included);
            }
            // The FrameLayout from slot 0 is the same root view the binding wraps, and it is also
            // the single view the constructor takes.
            FrameBindingImpl binding = new FrameBindingImpl(null, view, frameLayout0);
            binding.mDirtyFlags = -1L;
            binding.container.setTag(null);
            // links the root view back to its binding
            view.setTag(2131362022, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for list_item_home_native_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGAD: {
          if("layout/loading_ad_0".equals(tag)) {
            // One slot and no id table, so only the root is collected, as a LinearLayout.
            Object[] bindings = MapperViews.mapBindings(view, 1, null, null);
            LoadingAdBinding binding = new LoadingAdBinding(null, view, 0);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for loading_ad is invalid. Received: " + tag);
        }
      }
    }
    // Returning null rather than throwing tells the caller this mapper does not know the layout,
    // leaving other mappers, such as the one from collectDependencies, to try it.
    return null;
  }

  /**
   * Returns null at once for an empty array. Otherwise it reads the tag of the first view only
   * and, for a listed layout, throws RuntimeException when that tag is null. In every other case
   * it returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not one of the 26 listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Works in the reverse direction of the switch above: it turns a tag string into a layout id
   * through InnerLayoutIdLookup.sKeys. A null tag returns 0 before the map is touched, and a tag
   * missing from the map also gives 0, so callers get the same value in both cases.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is unboxed only after the null check, which keeps a missing key from causing a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reads the nested table. SparseArray.get returns null for an id it does not hold, so an unknown
   * BR id gives null, while BR.item gives "item".
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /** The names of the variables that the bindings take, by their BR id. */
  private static class InnerBrLookup {
    /**
     * Capacity 5 equals the five puts below. Because the table lives in a nested class, it is
     * built the first time convertBrIdToString reads it, not when the outer class loads.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(5);

    static {
      // BR._all is listed alongside the four variable names. A repeated id would let the later put
      // overwrite the earlier name.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.callback, "callback");
      sKeys.put(BR.clock, "clock");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.presenter, "presenter");
    }
  }
}
