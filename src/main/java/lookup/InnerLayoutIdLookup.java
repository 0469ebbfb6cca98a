/*
 * Maps each layout's root tag string to its generated layout resource id, in one static table
 * filled once when the class loads. Keys are "layout/" plus the layout file name plus "_0", so a
 * caller holding a root view's tag can look up which layout inflated it. The table has 26 entries,
 * one per listed layout, and a tag not listed gets null from get.
 */
package lookup;

import com.belmera.livewallpaper.digitalclock.R;

import java.util.HashMap;

/**
 * The layout tags that the app's mapper knows ("layout/<name>_0", the tag on each layout's root)
 * and their layout ids.
 */
public final class InnerLayoutIdLookup {
  /**
   * Shared by all callers through the class; the 26 is only an initial-capacity hint matching the
   * entry count, not a limit.
   */
  public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

  static {
    // Every key is built the same way: activity_app_language becomes
    // "layout/activity_app_language_0", mapped to R.layout.activity_app_language. The order of
    // puts does not affect lookups.
    sKeys.put("layout/activity_app_language_0", R.layout.activity_app_language);
    sKeys.put("layout/activity_intro_one_0", R.layout.activity_intro_one);
    sKeys.put("layout/activity_intro_three_0", R.layout.activity_intro_three);
    sKeys.put("layout/activity_intro_two_0", R.layout.activity_intro_two);
    sKeys.put("layout/activity_main_0", R.layout.activity_main);
    sKeys.put("layout/activity_starting_0", R.layout.activity_starting);
    sKeys.put("layout/bottom_sheet_exit_0", R.layout.bottom_sheet_exit);
    sKeys.put("layout/fragment_app_language_0", R.layout.fragment_app_language);
    sKeys.put("layout/fragment_app_language_main_0", R.layout.fragment_app_language_main);
    sKeys.put("layout/fragment_change_theme_0", R.layout.fragment_change_theme);
    sKeys.put("layout/fragment_clock_0", R.layout.fragment_clock);
    sKeys.put("layout/fragment_clock_alarm_0", R.layout.fragment_clock_alarm);
    sKeys.put("layout/fragment_custom_clock_0", R.layout.fragment_custom_clock);
    sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
    sKeys.put("layout/fragment_home_new_0", R.layout.fragment_home_new);
    sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
    sKeys.put("layout/fragment_premium_0", R.layout.fragment_premium);
    sKeys.put("layout/fragment_privacy_policy_0", R.layout.fragment_privacy_policy);
    sKeys.put("layout/fragment_set_alarm_0", R.layout.fragment_set_alarm);
    sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
    sKeys.put("layout/fragment_wallpaper_main_0", R.layout.fragment_wallpaper_main);
    sKeys.put("layout/fragment_wallpper_preview_0", R.layout.fragment_wallpper_preview);
    sKeys.put("layout/list_item_app_language_0", R.layout.list_item_app_language);
    sKeys.put("layout/list_item_home_feature_0", R.layout.list_item_home_feature);
    sKeys.put("layout/list_item_home_native_ad_0", R.layout.list_item_home_native_ad);
    sKeys.put("layout/loading_ad_0", R.layout.loading_ad);
  }
}
