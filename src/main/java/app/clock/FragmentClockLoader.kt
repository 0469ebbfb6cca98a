/*
 * Hands BitmapReceiver a bitmap for the clock model's background, hour, minute and second
 * resources, one after another in that order.
 */
package app.clock

import bitmaps.BitmapReceiver
import com.belmera.livewallpaper.digitalclock.ui.fragments.clock.FragmentClock

suspend fun FragmentClock.loadClock() {
    BitmapReceiver.receive(loadBitmap(clockModel.backgroundRes))

    BitmapReceiver.receive(loadBitmap(clockModel.hourRes))

    BitmapReceiver.receive(loadBitmap(clockModel.minuteRes))

    BitmapReceiver.receive(loadBitmap(clockModel.secondRes))
}
