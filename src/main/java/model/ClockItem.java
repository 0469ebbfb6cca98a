package model;

/**
 * One row of list_item_app_language: its title and its icon (a drawable id).
 */
public class ClockItem {
  public final String title;

  /**
   * A drawable id. The title and icon are fixed once the item is built.
   */
  public final int iconRes;

  public ClockItem(String title, int iconRes) {
    this.title = title;
    this.iconRes = iconRes;
  }
}
