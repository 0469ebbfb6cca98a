/*
 * Puts a native ad held in target into a freshly inflated NativeAdView inside a container. It also
 * acts as a loader factory and callback whose behaviour depends on kind. displayNativeAd replaces
 * the container's content with the inflated view and links the headline, body, call-to-action and
 * icon views. It fills each from the ad, hides the ones with no data, and calls setNativeAd last.
 * e, a, b and y each cast target to a different type, so target must hold the type the called
 * method expects.
 */
package app.ads

import android.content.ContentResolver
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.Sd
import com.google.android.gms.internal.ads.ba

import h.g_2

import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

import x2.E_2
import x2.F_2
import x2.t_2
import x2.u_2
import x2.z_2

/**
 * Shared helper; [kind] selects which loader [e] builds and what [target] holds.
 */
class NativeAdBinder(target: Any?, val kind: Int) : Sd, u_2, x2.a_2, E_2 {

    /**
     * Shared across all methods: displayNativeAd reads it as ba, e as AssetManager (kind 4) or
     * Resources (kind 5), a as ContentResolver and y as NativeAdHolder.
     */
    var target: Any? = target

    /**
     * Loads the native ad into the container.
     */
    fun displayNativeAd(context: g_2, container: FrameLayout) {
        // Any exception, such as a failed cast of target or of a found view, is caught and logged
        // under "AdsInformation". The container keeps whatever was added before the failure.
        try {
            val adView = target as ba?

            if (adView == null) {
                // A null target leaves the container untouched.
                return
            }

            val adLayoutInflater = LayoutInflater.from(context)
            val adviewLayout = adLayoutInflater.inflate(2131558440, null) as NativeAdView

            // addView throws IllegalStateException for a child that already has a parent, so any
            // parent is detached first.
            val parent = adviewLayout.parent as ViewGroup?
            if (parent != null) {
                parent.removeView(adviewLayout)
            }
            // Clearing first means repeated calls leave exactly one ad view in the container.
            container.removeAllViews()
            container.addView(adviewLayout)

            // Asset views are looked up and registered before setNativeAd so the ad is bound to
            // them.
            adviewLayout.headlineView = adviewLayout.findViewById<View>(2131361890)
            adviewLayout.bodyView = adviewLayout.findViewById<View>(2131361884)
            adviewLayout.callToActionView = adviewLayout.findViewById<View>(2131361885)
            adviewLayout.iconView = adviewLayout.findViewById<View>(2131361883)

            // Selecting the TextView lets a marquee-ellipsized headline scroll.
            adviewLayout.headlineView?.let { headlineView ->
                (headlineView as TextView).text = adView.b()
                (headlineView as TextView).isSelected = true
            }
            adviewLayout.bodyView?.let { bodyView ->
                val adBody = adView.a()
                // INVISIBLE rather than GONE keeps the body's space, so the layout does not shift
                // when it is missing.
                if (adBody == null) {
                    bodyView.visibility = View.INVISIBLE
                } else {
                    bodyView.visibility = View.VISIBLE
                    (bodyView as TextView).text = adBody
                }
            }

            adviewLayout.callToActionView?.let { callToAction ->
                val cta = adView.d()
                if (cta == null) {
                    callToAction.visibility = View.INVISIBLE
                } else {
                    callToAction.visibility = View.VISIBLE
                    (callToAction as TextView).text = cta
                }
            }

            // A missing icon is GONE, so the space it would take is freed.
            adviewLayout.iconView?.let { iconView ->
                val icon = adView.c
                if (icon == null) {
                    iconView.visibility = View.GONE
                } else {
                    (iconView as ImageView).setImageDrawable(if (icon != null) (icon.c as Drawable?) else null)
                    (iconView as ImageView).visibility = View.VISIBLE
                }
            }

            adviewLayout.advertiserView?.let { advertiser ->
                val adAdvertiser = adView.c()
                if (adAdvertiser == null) {
                    advertiser.visibility = View.GONE
                } else {
                    (advertiser as TextView).text = adAdvertiser
                    advertiser.visibility = View.GONE
                }
            }

            // Called only after every asset view is assigned and filled.
            adviewLayout.setNativeAd(adView)
        } catch (e: Exception) {
            Log.e("AdsInformation", "displayNativeAd: ${e.message}")
        }
    }

    /**
     * Kind 4 passes target as AssetManager, 0 and this to b_2. Kind 5 passes target as Resources
     * and the registry's Uri-to-InputStream loader to b_2. Any other kind returns F_2 wrapping
     * this.
     */
    override fun e(registry: z_2): t_2 {
        return when(this.kind) {
            4 -> {
                val fileLoader = this.target as AssetManager?
                val e = 0
                x2.b_2(fileLoader, e, this)
            }
            5 -> {
                val fd = registry.b(Uri::class.java, InputStream::class.java)
                // Non-null cast: throws if target is null for kind 5.
                val classLoader = this.target as Resources
                x2.b_2(classLoader, fd)
            }
            else -> F_2(this)
        }

    }

    override fun a(uri: Uri): com.bumptech.glide.load.data.e_2 {
        // Nullable cast, so a null target is passed through to a_2 unchanged.
        val contentResolver = target as ContentResolver?
        return com.bumptech.glide.load.data.a_2(contentResolver, uri, 0)
    }

    /**
     * Uses the AssetManager passed in and ignores target.
     */
    override fun b(assetManager: AssetManager, path: String): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.j(assetManager, path, 0)
    }


    /**
     * Forwards the event to the holder's delegate, if there is one.
     */
    override fun y(name: String, code: Int, value: String, enabled: Boolean) {
        // Throws if target is null or not a NativeAdHolder. None of the arguments reach the
        // delegate.
        val holder = target as NativeAdHolder
        holder.delegate?.X()
    }

    /**
     * Kind 7 leaves target null. Every other kind starts with an empty ConcurrentHashMap as
     * target.
     */
    constructor(kind: Int) : this(null, kind) {
        when (kind) {
            7 -> {
            }
            else -> {
                target = ConcurrentHashMap<Any, Any>()
                AtomicInteger(0)
            }
        }
    }
}
