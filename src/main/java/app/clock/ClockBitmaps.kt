package app.clock

import android.graphics.Bitmap
import bitmaps.BitmapReceiver
import com.bumptech.glide.Glide
import com.belmera.livewallpaper.digitalclock.ui.fragments.clock.CustomClockFragment
import com.belmera.livewallpaper.digitalclock.ui.fragments.clock.FragmentClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

/** A clock drawable as a square bitmap of 70% of the screen width, loaded off the main thread. */
suspend fun FragmentClock.loadBitmap(resId: Int): Bitmap =
    withContext(Dispatchers.IO) { FragmentClockBitmapLoader(this@loadBitmap, resId, null).invokeSuspend(Unit) as Bitmap }

/**
 * This is the same loader as FragmentClock.loadBitmap, for the custom clock screen. It runs on the
 * IO dispatcher and casts its result to Bitmap.
 */
suspend fun CustomClockFragment.loadBitmap(resId: Int): Bitmap =
    withContext(Dispatchers.IO) { CustomClockBitmapLoader(this@loadBitmap, resId, null).invokeSuspend(Unit) as Bitmap }

/**
 * Loads the clock and shows its hands at the current time on its background, in place of the
 * clock's picture that the binding loads into the same view (whose load is cancelled first, so
 * that it cannot come later and cover the preview).
 */
fun FragmentClock.showPreview() {
    scope.launch {
        // loadClock finishes before the preview is drawn, so BitmapReceiver.preview draws the
        // clock just loaded.
        loadClock()
        Glide.with(getBinding().clockImage).clear(getBinding().clockImage)
        getBinding().clockImage.setImageBitmap(BitmapReceiver.preview(Calendar.getInstance()))
    }
}

/**
 * This shows the same preview as FragmentClock.showPreview, into imMoveZoomRotate.
 */
fun CustomClockFragment.showPreview() {
    scope.launch {
        loadClock()
        getBinding().imMoveZoomRotate.setImageBitmap(BitmapReceiver.preview(Calendar.getInstance()))
    }
}
