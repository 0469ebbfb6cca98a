package listener;

import com.belmera.livewallpaper.digitalclock.helper.models.Clock;

/**
 * The presenter of list_item_home_feature: told which clock card was clicked.
 */
public interface ClockCardCallback {
  /**
   * Receives the Clock bound to the clicked list_item_home_feature card.
   */
  void onClockClick(Clock clock);
}
