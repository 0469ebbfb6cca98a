/*
 * Loads a bitmap from the preview fragment and sets it as the home-screen wallpaper only, using
 * FLAG_SYSTEM. A toast reports success or failure. run must be called from a coroutine, and only
 * the setBitmap call moves to Dispatchers.IO.
 */
package app.wallpaper2

import android.app.WallpaperManager
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.belmera.livewallpaper.digitalclock.ui.fragments.wallpapers.WallpaperPreviewFragment

class SetWallpaperCoroutine(private val fragment: WallpaperPreviewFragment) {

    suspend fun run() {
        val bitmap = fragment.loadBitmap()
        if (bitmap != null) {
            // The success toast is shown before setBitmap runs, so it appears even if setting the
            // wallpaper then throws.
            Toast.makeText(
                fragment.getContextOrNull(), "Wallpaper Set Successfully", Toast.LENGTH_SHORT
            ).show()
            val wallpaperManager = WallpaperManager.getInstance(fragment.getContextOrNull())
            withContext(Dispatchers.IO) {
                // A null crop hint uses the whole bitmap, and true allows the wallpaper to be
                // backed up.
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
            }
        } else {
            // A null bitmap leaves the wallpaper unchanged.
            Toast.makeText(
                fragment.getContextOrNull(),
                "Failed to load image",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
