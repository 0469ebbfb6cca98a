/*
 * Previews the wallpaper at the shared selected position and can show a native ad beside it.
 * setupViews gives the image, background and icon views the same PreviewClickListener type, with
 * indexes 0, 1 and 2. updateVisibility requests the ad or hides its container, then loads the
 * wallpaper into badge with Glide. loadBitmap later reads that drawable back as a bitmap.
 */
package com.belmera.livewallpaper.digitalclock.ui.fragments.wallpapers

import app.ads3.NativeAdStyle
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import handlers.AdResultHandler
import com.belmera.livewallpaper.digitalclock.R
import com.belmera.livewallpaper.digitalclock.ui.fragments.base.BaseFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import ads.remote.AppFlags
import ads.remote.AppFlags.selectedPosition as selectedWallpaperPosition
import app.databinding.AdImageBinding
import extensions.bind
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ads3.AdRequestor
import repository.getWallpaperList
import wallpaper.PreviewClickListener
import app.wallpaper2.WallpaperItem

class WallpaperPreviewFragment : BaseFragment<AdImageBinding>(R.layout.fragment_wallpper_preview) {

    /**
     * The list is fetched once, when the fragment is constructed, and the position check in
     * updateVisibility is made against it.
     */
    val wallpapers: ArrayList<WallpaperItem> = getWallpaperList()
    val logTag = "AdsInformation"

    /**
     * A new AdRequestor replaces this one on every updateVisibility call.
     */
    var adLoader: AdRequestor? = null

    override fun setupViews() {
        binding.image.bind(PreviewClickListener(this, 0))
        binding.background.bind(PreviewClickListener(this, 1))
        binding.icon.bind(PreviewClickListener(this, 2))
    }

    override fun updateVisibility() {
        adLoader = AdRequestor()
        // The ad is requested only when the flag is exactly 1 and the user is not premium. Any
        // other flag value, or a premium user, hides the container.
        if (AppFlags.nativePreview == 1 && !helper.getBillingManager().isPremium()) {
            Log.d(logTag, "admob native called")
            adLoader?.load(requireActivity(), binding.container, getString(R.string.native_detail), AppFlags.nativePreview, NativeAdStyle.NONE, AdResultHandler())
        } else {
            binding.container.visibility = View.GONE
        }

        val position = selectedWallpaperPosition
        // The index is range-checked first. For example, with 5 wallpapers, positions 0 to 4 load,
        // while -1 or 5 only log an error and leave badge as it was.
        if (position >= 0 && position < wallpapers.size) {
            // DiskCacheStrategy.ALL keeps both the downloaded and the transformed image on disk,
            // and centerCrop fills badge.
            Glide.with(contextOrNull!!)
                .load(wallpapers[selectedWallpaperPosition].url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(binding.badge)

        } else {

            Log.e("YourFragment", "Invalid wallpaper position: $position")
        }


    }

    // Turns the previewed wallpaper into a bitmap off the main thread.
    suspend fun loadBitmap(): Bitmap? = withContext(Dispatchers.IO) {
        // Returns null while badge has no drawable, for example before Glide has delivered one.
        binding.badge.drawable?.toBitmap()
    }
}
