/*
 * Inflates every layout in LAYOUTS through DataBindingUtil under the app theme and checks that it
 * yields exactly the expected binding class, tagged on its root. It then walks the binding's
 * classes up to ViewDataBinding, collecting each public instance View or binding field left null,
 * and reports all of them in one assertion. A second test binds a language row to an item and a
 * callback and checks the label text and the click.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmera.livewallpaper.digitalclock.BR;
import com.belmera.livewallpaper.digitalclock.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import listener.ClockItemCallback;
import model.ClockItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every layout that the app's mapper maps inflates through DataBindingUtil into its binding, with
 * every view (and included binding) that the binding holds found in the layout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsInflateTest {
  /**
   * Each row pairs a layout id with the binding class DataBindingUtil must produce for it.
   */
  static final Object[][] LAYOUTS = {
      {R.layout.activity_app_language, ListBindingImpl.class},
      {R.layout.activity_intro_one, ContentBindingImpl.class},
      {R.layout.activity_intro_three, ContentBindingImpl2.class},
      {R.layout.activity_intro_two, ContentBindingImpl3.class},
      {R.layout.activity_main, HeaderBindingImpl.class},
      {R.layout.activity_starting, TextBindingImpl.class},
      {R.layout.bottom_sheet_exit, ReviewItemBindingImpl.class},
      {R.layout.fragment_app_language, SearchResultBindingImpl.class},
      {R.layout.fragment_app_language_main, PlaylistBindingImpl.class},
      {R.layout.fragment_change_theme, ClockPickerBindingImpl.class},
      {R.layout.fragment_clock, ClockItemBindingImpl2.class},
      {R.layout.fragment_clock_alarm, HomeContentBindingImpl.class},
      {R.layout.fragment_custom_clock, ClockSettingsBindingImpl.class},
      {R.layout.fragment_home, RecyclerBindingImpl.class},
      {R.layout.fragment_home_new, MainScreenBindingImpl.class},
      {R.layout.fragment_main, LottieBindingImpl.class},
      {R.layout.fragment_premium, SingleViewBindingImpl.class},
      {R.layout.fragment_privacy_policy, CardBindingImpl.class},
      {R.layout.fragment_set_alarm, PickerBindingImpl.class},
      {R.layout.fragment_settings, ClockLayoutBinding.class},
      {R.layout.fragment_wallpaper_main, AdListBindingImpl.class},
      {R.layout.fragment_wallpper_preview, AdImageBindingImpl.class},
      {R.layout.list_item_app_language, ClockItemBindingImpl.class},
      {R.layout.list_item_home_feature, ClockCardBindingImpl.class},
      {R.layout.list_item_home_native_ad, FrameBindingImpl.class},
      {R.layout.loading_ad, LoadingAdBinding.class},
  };

  static Context themed() {
    // Wrapped in AppTheme so that theme attributes used by the layouts resolve during inflation.
    return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
  }

  @Test
  public void everyMappedLayoutInflatesIntoItsBindingWithAllItsViews() throws Exception {
    LayoutInflater inflater = LayoutInflater.from(themed());
    List<String> missing = new ArrayList<>();
    for (Object[] row : LAYOUTS) {
      int layout = (Integer) row[0];
      String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layout);
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
      assertNotNull(name, binding);
      assertSame(name, row[1], binding.getClass());
      // The root must map back to the same binding, i.e. the binding is registered on its root
      // view.
      assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
      // Walks up from the concrete class so fields declared in its binding superclasses are
      // checked as well.
      for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
        for (Field f : c.getDeclaredFields()) {
          boolean held = View.class.isAssignableFrom(f.getType())
              || ViewDataBinding.class.isAssignableFrom(f.getType());
          // Only public instance fields of View or binding type count; a null one means the layout
          // lacks that view or include.
          if (held && Modifier.isPublic(f.getModifiers()) && !Modifier.isStatic(f.getModifiers())
              && f.get(binding) == null) {
            missing.add(name + "." + f.getName());
          }
        }
      }
      binding.executePendingBindings();
      // After executing, nothing may remain pending, so each layout's bindings run without error
      // on an empty binding.
      assertTrue(name, !binding.hasPendingBindings());
    }
    // Gaps are gathered across all layouts first, so one run lists every missing view.
    assertEquals("views the bindings hold that their layouts lack", new ArrayList<String>(), missing);
  }

  @Test
  public void aLanguageRowShowsItsItemAndReportsItsClick() {
    ClockItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(themed()),
        R.layout.list_item_app_language, null, false);
    ClockItem item = new ClockItem("Deutsch", 0);
    List<ClockItem> clicked = new ArrayList<>();
    ClockItemCallback callback = clicked::add;
    assertTrue(binding.setVariable(BR.item, item));
    assertTrue(binding.setVariable(BR.callback, callback));
    // setVariable returns false for a variable the layout does not declare, as for clock here.
    assertTrue(!binding.setVariable(BR.clock, null));
    binding.executePendingBindings();
    assertEquals("Deutsch", binding.label.getText().toString());
    // A click on the row's root must hand back the very item that was bound.
    binding.getRoot().performClick();
    assertEquals(1, clicked.size());
    assertSame(item, clicked.get(0));
  }
}
