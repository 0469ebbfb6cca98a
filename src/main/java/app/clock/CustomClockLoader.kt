/*
 * Hands BitmapReceiver a bitmap for the clock's background, hour, minute and second resources, one
 * after another in that order.
 */
package app.clock

import bitmaps.BitmapReceiver
import com.belmera.livewallpaper.digitalclock.ui.fragments.clock.CustomClockFragment

suspend fun CustomClockFragment.loadClock() {
    BitmapReceiver.receive(loadBitmap(clock.backgroundRes))

    BitmapReceiver.receive(loadBitmap(clock.hourRes))

    BitmapReceiver.receive(loadBitmap(clock.minuteRes))

    BitmapReceiver.receive(loadBitmap(clock.secondRes))
}
