package wallpaper

import android.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.wallpaper2.SetWallpaperCoroutine
import app.wallpaper2.SetWallpaperCoroutineAlt
import app.wallpaper2.SetWallpaperCoroutineSecondary
import com.belmera.livewallpaper.digitalclock.R
import com.belmera.livewallpaper.digitalclock.ui.fragments.wallpapers.WallpaperPreviewFragment
import kotlinx.coroutines.launch

/**
 * The preview's buttons: 0 the home icon goes back to the main screen, 1 "change" goes back to the
 * gallery, 2 "apply" asks where to set the wallpaper (home screen, lock screen or both).
 */
class PreviewClickListener(
    val fragment: WallpaperPreviewFragment,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Passing inclusive false keeps mainFragment and clears every screen above it.
            0 -> NavHostFragment.findNavController(fragment).popBackStack(R.id.mainFragment, false)
            1 -> NavHostFragment.findNavController(fragment).popBackStack()
            else -> {
                // The chosen index (0 home, 1 lock, 2 both) goes straight to setWallpaper, so this
                // order must match its when.
                val targets = arrayOf("Home Screen", "Lock Screen", "Both")
                AlertDialog.Builder(fragment.requireContext())
                    .setTitle("Set Wallpaper")
                    .setItems(targets) { _, which -> setWallpaper(which) }
                    .show()
            }
        }
    }

    fun setWallpaper(target: Int) {
        // Runs in the fragment's lifecycle scope, so the work is cancelled if the fragment is
        // destroyed.
        fragment.lifecycleScope.launch {
            // Index 2, and any higher index, falls through to the else branch.
            when (target) {
                0 -> SetWallpaperCoroutine(fragment).run()
                1 -> SetWallpaperCoroutineAlt(fragment).run()
                else -> SetWallpaperCoroutineSecondary(fragment).run()
            }
        }
    }
}
