/*
 * Loads a bitmap from the preview fragment and sets it as both the home-screen and lock-screen
 * wallpaper in one call. A toast reports success or failure. run must be called from a coroutine,
 * and only setBitmap runs on Dispatchers.IO.
 */
package app.wallpaper2

import android.app.WallpaperManager
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.belmera.livewallpaper.digitalclock.ui.fragments.wallpapers.WallpaperPreviewFragment

class SetWallpaperCoroutineSecondary(private val fragment: WallpaperPreviewFragment) {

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
                wallpaperManager.setBitmap(
                    bitmap,
                    null,
                    true,
                    WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK
                )
            }
        } else {
            // A null bitmap leaves both wallpapers unchanged.
            Toast.makeText(
                fragment.getContextOrNull(),
                "Failed to load image",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
