/*
 * Draws one frame of an analog clock wallpaper onto the engine's surface, then schedules the next
 * tick on the main thread. launchDrawFrame runs drawFrame in a scope the caller supplies.
 * drawFrame returns early if the surface is invalid or any of the four bitmaps is null. Otherwise
 * it locks a canvas, draws the background and the hands, and posts the canvas in a finally block.
 * The clock's size and position fields on the engine are computed once, on the first drawn frame,
 * guarded by visibleFlag.
 */
package app.wallpaper

import android.os.Build
import android.util.Log
import com.belmera.livewallpaper.digitalclock.helper.services.PegasusWallpaperService
import com.bumptech.glide.LogHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Starts one frame draw in the given scope; launchFrame calls this from Java. */
fun ClockWallpaperEngine.launchDrawFrame(scope: CoroutineScope, service: PegasusWallpaperService) = scope.launch { drawFrame(service) }

suspend fun ClockWallpaperEngine.drawFrame(service: PegasusWallpaperService) {
    val holder = surfaceHolder
    if (!holder.surface.isValid) {
        Log.d("MyTag", "Unknown Class: draw: Surface: Surface is not Valid (created yet)")
        LogHelper.logException("PegasusWallpaperService > Draw", IllegalStateException("Surface is not Valid (created yet)"))
        return
    }
    if (backgroundBitmap == null || hourHandBitmap == null || minuteHandBitmap == null || secondHandBitmap == null) {
        Log.d("MyTag", "Unknown Class: draw: Clock: object is null")
        return
    }
    val canvas = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            surfaceHolder.lockCanvas()
        } else {
            @Suppress("DEPRECATION") surfaceHolder.lockCanvas()
        }
    } catch (e: Exception) {
        Log.d("MyTag", "Unknown Class: draw: LockHardwareCanvas: ${e.message}")
        LogHelper.logException("PegasusWallpaperService > Draw > Exception", e)
        @Suppress("DEPRECATION") surfaceHolder.lockCanvas()
    }
    if (canvas == null) {
        Log.d("MyTag", "Unknown Class: draw: Canvas: object is null")
        return
    }
    try {
        try {
            canvas.save()
            // First frame: size the clock to 70% of the canvas width and center it
            if (!visibleFlag) {
                visibleFlag = true
                // Integer math, for example width 1080 gives handSize 756 and defaultRadius 540 -
                // 378 = 162, and height 1920 gives maximumRadius 960 - 378 = 582; these are the
                // top-left offsets for a handSize square.
                handSize = canvas.width * 70 / 100
                defaultRadius = ((canvas.width / 2) - (handSize / 2)).toFloat()
                maximumRadius = ((canvas.height / 2) - (handSize / 2)).toFloat()
            }
            val screenWidth = service.resources.displayMetrics.widthPixels
            canvas.drawBitmap(backgroundBitmap!!, defaultRadius.toFloat() , maximumRadius.toFloat(), null)
            ClockWallpaperEngine.drawHourHand(this, canvas)
            ClockWallpaperEngine.drawMinuteHand(this, canvas)
            // Samsung devices on API 34 draw the second hand through advanceHands instead of
            // drawSecondHand.
            if (Build.MANUFACTURER == "samsung" && Build.VERSION.SDK_INT == 34) {
                advanceHands(canvas)
            } else {
                ClockWallpaperEngine.drawSecondHand(this, canvas)
            }
            // If drawing throws, this restore is skipped, but the finally block still posts the
            // canvas.
            canvas.restore()
        } catch (e: Exception) {
            Log.d("MyTag", "Unknown Class: draw: Exception: ${e.message}")
            LogHelper.logException("PegasusWallpaperService > canvas", e)
        }
    } finally {
        try {
            // The surface can be destroyed while drawing, so the canvas is posted only if the
            // surface is still valid.
            if (surfaceHolder.surface.isValid) surfaceHolder.unlockCanvasAndPost(canvas)
        } catch (e: Exception) {
            Log.d("MyTag", "Unknown Class: unlockCanvasAndPost: Exception: ${e.message}")
            LogHelper.logException("PegasusWallpaperService > unlockCanvasAndPost", e)
        }
    }

    // The early returns above skip this, so no further tick is scheduled from that frame.
    withContext(Dispatchers.Main) { scheduleNextTick() }
}
