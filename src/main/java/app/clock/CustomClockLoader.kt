package app.clock

import bitmaps.BitmapReceiver
import com.belmera.livewallpaper.digitalclock.ui.fragments.clock.CustomClockFragment

/**
 * Bitmaps are loaded and handed over one at a time in this order: background, then hour, minute
 * and second hands.
 */
suspend fun CustomClockFragment.loadClock() {
    BitmapReceiver.receive(loadBitmap(clock.background))

    BitmapReceiver.receive(loadBitmap(clock.hourHand))

    BitmapReceiver.receive(loadBitmap(clock.minuteHand))

    BitmapReceiver.receive(loadBitmap(clock.secondHand))
}
