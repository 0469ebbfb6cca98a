/*
 * Handles the result of a native ad request for a FragmentClock. On success it inflates an ad
 * layout and fills the title, description, icon, button text and media from the ad data. It then
 * adds the layout to the fragment's native container and registers the layout's views so that ad
 * clicks reach AdClickListener. A failed load is only logged.
 */
package app.clock

import adclick.AdClickListener
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.belmera.livewallpaper.digitalclock.R
import com.belmera.livewallpaper.digitalclock.ui.fragments.clock.FragmentClock
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener
import java.util.ArrayList

class NativeAdListener(private val fragment: FragmentClock) : PAGNativeAdLoadListener {
    override fun onAdLoaded(pagNativeAd: PAGNativeAd) {
        Log.i(fragment.adLogTag, "NativeOnAdLoaded")
        // The `!!` throws if the fragment has no context when the ad arrives.
        val context = fragment.contextOrNull!!
        val adView =
            LayoutInflater.from(context).inflate(R.layout.ad_native_audience_container, null)
        val adTitle = adView.findViewById<TextView>(R.id.adTitle)
        val adDescription = adView.findViewById<TextView>(R.id.adDescription)
        val adIcon = adView.findViewById<ImageView>(R.id.adIcon)
        val adAction = adView.findViewById<Button>(R.id.adAction)
        val mediaViewContainer = adView.findViewById<FrameLayout>(R.id.mediaView)
        val close = adView.findViewById<ImageButton>(R.id.close)
        val data = pagNativeAd.getNativeAdData()

        adTitle.text = data.title
        adDescription.text = data.description
        val icon = data.icon
        // The icon image is requested only when both the icon and its URL are non-null.
        if (icon != null && icon.imageUrl != null) {

            Glide.with(context).load(icon.imageUrl).into(adIcon)
        }
        // TextUtils.isEmpty is true for both null and empty text, so either case shows the
        // kc_open_now string.
        adAction.text =
            if (TextUtils.isEmpty(data.buttonText)) context.getString(R.string.kc_open_now) else data.buttonText

        val view = data.mediaView
        if (view != null) {
            // Clearing first leaves the ad's media view as the container's only child. Without
            // media, the whole container is hidden.
            mediaViewContainer.removeAllViews()
            mediaViewContainer.addView(view)
        } else {
            mediaViewContainer.visibility = View.GONE
        }
        val container = fragment.view?.findViewById<FrameLayout>(R.id.container_native)
        // If the fragment has no view or no container_native, the filled ad view is not attached
        // here.
        if (container != null) {
            container.addView(adView)
        }

        val clickableViews = ArrayList<View>()
        clickableViews.add(adAction)
        clickableViews.add(adIcon)
        clickableViews.add(adTitle)

        val creativeViews = ArrayList<View>()
        creativeViews.add(adAction)

        // Button, icon and title all count as clickable views, but only the button is a creative
        // view. The close button is passed as the ad's close view. The cast assumes the inflated
        // root is a ViewGroup.
        pagNativeAd.registerViewForInteraction(
            adView as ViewGroup,
            clickableViews,
            creativeViews,
            close,
            AdClickListener(fragment)
        )
    }

    override fun onError(code: Int, message: String) {
        // The code and message are not used, so every failure produces the same log line.
        Log.i(fragment.adLogTag, "onError No fill")
    }
}
