package app.clock

import android.graphics.Bitmap
import bitmaps.BitmapReceiver
import com.belmera.livewallpaper.digitalclock.ui.fragments.clock.CustomClockFragment
import com.belmera.livewallpaper.digitalclock.ui.fragments.clock.FragmentClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

/** A clock drawable as a square bitmap of 70% of the screen width, loaded off the main thread. */
suspend fun FragmentClock.loadBitmap(resId: Int): Bitmap =
    withContext(Dispatchers.IO) { FragmentClockBitmapLoader(this@loadBitmap, resId, null).invokeSuspend(Unit) as Bitmap }

suspend fun CustomClockFragment.loadBitmap(resId: Int): Bitmap =
    withContext(Dispatchers.IO) { CustomClockBitmapLoader(this@loadBitmap, resId, null).invokeSuspend(Unit) as Bitmap }

/** Loads the clock and shows its hands at the current time on its background. */
fun FragmentClock.showPreview() {
    scope.launch {
        loadClock()
        getBinding().clockImage.setImageBitmap(BitmapReceiver.preview(Calendar.getInstance()))
    }
}

fun CustomClockFragment.showPreview() {
    scope.launch {
        loadClock()
        getBinding().imMoveZoomRotate.setImageBitmap(BitmapReceiver.preview(Calendar.getInstance()))
    }
}
