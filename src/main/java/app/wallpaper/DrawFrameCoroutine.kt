package app.wallpaper

import android.os.Build
import android.util.Log
import com.belmera.livewallpaper.digitalclock.helper.services.PegasusWallpaperService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ClockWallpaperEngine.drawFrame(service: PegasusWallpaperService) {
    val holder = surfaceHolder
    if (!holder.surface.isValid) {
        Log.d("MyTag", "Unknown Class: draw: Surface: Surface is not Valid (created yet)")
        reportException("PegasusWallpaperService > Draw", IllegalStateException("Surface is not Valid (created yet)"))
        return
    }
    // A frame is drawn only when all four bitmaps exist; otherwise nothing is locked or posted.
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
        reportException("PegasusWallpaperService > Draw > Exception", e)
        // The fallback lock runs outside the try, so a second failure propagates to the caller.
        @Suppress("DEPRECATION") surfaceHolder.lockCanvas()
    }
    if (canvas == null) {
        Log.d("MyTag", "Unknown Class: draw: Canvas: object is null")
        return
    }
    // The canvas is locked at this point, so the finally block must post it even if drawing
    // throws, or the next lockCanvas on this holder fails.
    try {
        try {
            canvas.save()
            // First frame: size the clock to 70% of the canvas width and center it
            if (!visibleFlag) {
                visibleFlag = true
                // Example: a 1080 px wide canvas gives handSize 756, defaultRadius 540 - 378 =
                // 162, which centers the bitmap horizontally.
                handSize = canvas.width * 70 / 100
                defaultRadius = (canvas.width / 2) - (handSize / 2)
                maximumRadius = (canvas.height / 2) - (handSize / 2)
            }
            val screenWidth = service.resources.displayMetrics.widthPixels
            canvas.drawBitmap(backgroundBitmap!!, defaultRadius.toFloat() , maximumRadius.toFloat(), null)
            drawHourHand(canvas)
            drawMinuteHand(canvas)
            if (Build.MANUFACTURER == "samsung" && Build.VERSION.SDK_INT == 34) {
                advanceHands(canvas)
            } else {
                drawSecondHand(canvas)
            }
            canvas.restore()
        } catch (e: Exception) {
            Log.d("MyTag", "Unknown Class: draw: Exception: ${e.message}")
            reportException("PegasusWallpaperService > canvas", e)
        }
    } finally {
        try {
            // Posting to a surface destroyed during drawing throws, so validity is checked again
            // here.
            if (surfaceHolder.surface.isValid) surfaceHolder.unlockCanvasAndPost(canvas)
        } catch (e: Exception) {
            Log.d("MyTag", "Unknown Class: unlockCanvasAndPost: Exception: ${e.message}")
            reportException("PegasusWallpaperService > unlockCanvasAndPost", e)
        }
    }

    // Only reached when the surface was valid and all four bitmaps were loaded; an early return
    // above skips the reschedule.
    withContext(Dispatchers.Main) { scheduleRedrawContinuation() }
}
