package app.clock

import bitmaps.BitmapReceiver
import com.belmera.livewallpaper.digitalclock.ui.fragments.clock.FragmentClock

/**
 * Same sequence as the custom clock: background first, then hour, minute and second hands, each
 * received before the next loads.
 */
suspend fun FragmentClock.loadClock() {
    BitmapReceiver.receive(loadBitmap(clock.background))

    BitmapReceiver.receive(loadBitmap(clock.hourHand))

    BitmapReceiver.receive(loadBitmap(clock.minuteHand))

    BitmapReceiver.receive(loadBitmap(clock.secondHand))
}
