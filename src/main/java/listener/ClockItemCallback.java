package listener;

import model.ClockItem;

/**
 * The callback of list_item_app_language: told which row was clicked.
 */
public interface ClockItemCallback {
  /**
   * Receives the ClockItem bound to the clicked list_item_app_language row.
   */
  void onItemClick(ClockItem item);
}
