/*
 * Serves two roles, chosen by how an instance is built: Glide-side callbacks that open data from a
 * ContentResolver or an AssetManager, and a binder that fills an inflated native ad layout. The
 * untyped payload carries whatever the current role needs, and kind picks which loader e() builds.
 * Each method that reads payload casts it without checking its type, and only displayNativeAd
 * catches the resulting failure, so callers must build the instance with the payload that matches
 * the method they then call.
 */
package app.ads2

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
import com.belmera.livewallpaper.digitalclock.R
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.ba
import java.util.ArrayDeque

/**
 * Casts elsewhere in the class expect payload to be a ContentResolver, an AssetManager, Resources
 * or a native ad, depending on which method is used.
 */
class AdMediaLoader private constructor(val kind: Int, var payload: Any?) : x2.u_2, x2.a_2, x2.E_2 {

    constructor(kind: Int) : this(kind, null)
    /**
     * The argument order is the reverse of the primary constructor's, so this (Any?, Int) overload
     * can sit beside the private (Int, Any?) one.
     */
    constructor(payload: Any?, kind: Int) : this(kind, payload)
    /**
     * The no-argument form uses kind 2, which e() sends to its fallback branch, and an empty
     * ArrayDeque as payload.
     */
    constructor() : this(2, ArrayDeque<Any?>())

    /**
     * Throws ClassCastException unless payload is a ContentResolver.
     */
    override fun a(uri: Uri): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.a_2(payload as ContentResolver, uri, 1)
    }

    override fun b(
        manager: AssetManager,
        path: String
    ): com.bumptech.glide.load.data.e_2 {
        // Reads the supplied manager rather than payload, so it works for any kind.
        return com.bumptech.glide.load.data.j(manager, path, 1)
    }

    fun displayNativeAd(context: h.g_2, layout: FrameLayout) {

        try {
            // A payload of any other type raises ClassCastException, which is caught below and
            // only logged. A null payload makes the whole method do nothing and leaves layout
            // untouched.
            val nativeAd = payload as ba?

            if (nativeAd != null) {

                val inflater =
                    LayoutInflater.from(context)

                val adViewInflate =
                    inflater.inflate(
                        R.layout.layout_native_complex,
                        null
                    ) as NativeAdView

                val parent =
                    adViewInflate.parent as ViewGroup?

                parent?.removeView(adViewInflate)

                // Clearing first keeps only one ad in the container when this is called again, for
                // example on each refresh.
                layout.removeAllViews()
                layout.addView(adViewInflate)

                // ============================================================
                //                    MEDIA VIEW
                // ============================================================

                adViewInflate.mediaView =
                    adViewInflate.findViewById(
                        R.id.ad_media
                    )

                // ============================================================
                //                    HEADLINE
                // ============================================================

                adViewInflate.headlineView =
                    adViewInflate.findViewById(
                        R.id.ad_headline
                    )

                // ============================================================
                //                    BODY
                // ============================================================

                adViewInflate.bodyView =
                    adViewInflate.findViewById(
                        R.id.ad_body
                    )

                // ============================================================
                //                    CALL TO ACTION
                // ============================================================

                adViewInflate.callToActionView =
                    adViewInflate.findViewById(
                        R.id.ad_call_to_action
                    )

                // ============================================================
                //                    ICON
                // ============================================================

                adViewInflate.iconView =
                    adViewInflate.findViewById(
                        R.id.ad_app_icon
                    )

                // The asset views were registered on the NativeAdView above before being filled
                // here. Each one is null-checked because findViewById returns null when the layout
                // lacks that id.
                val headlineView =
                    adViewInflate.headlineView

                // Selecting the headline lets a marquee-ellipsized TextView scroll; it has no
                // effect on other TextViews.
                if (headlineView != null) {

                    (headlineView as TextView).text =
                        nativeAd.b()

                    (headlineView as TextView).isSelected =
                        true
                }

                val bodyView =
                    adViewInflate.bodyView

                if (bodyView != null) {

                    // INVISIBLE rather than GONE keeps the body's space, so the layout does not
                    // shift when an ad has no body text.
                    if (nativeAd.a() == null) {

                        bodyView.visibility =
                            View.INVISIBLE

                    } else {

                        bodyView.visibility =
                            View.VISIBLE

                        (bodyView as TextView).text =
                            nativeAd.a()
                    }
                }

                val ctaView =
                    adViewInflate.callToActionView

                if (ctaView != null) {

                    // Same rule as the body: a missing call-to-action keeps its space.
                    if (nativeAd.d() == null) {

                        ctaView.visibility =
                            View.INVISIBLE

                    } else {

                        ctaView.visibility =
                            View.VISIBLE

                        (ctaView as TextView).text =
                            nativeAd.d()
                    }
                }

                val iconView =
                    adViewInflate.iconView

                if (iconView != null) {

                    // A missing icon uses GONE, so unlike the body and the call-to-action it frees
                    // its space.
                    if (nativeAd.c == null) {

                        iconView.visibility =
                            View.GONE

                    } else {

                        (iconView as ImageView)
                            .setImageDrawable(
                                nativeAd.c?.c as Drawable?
                            )

                        (iconView as ImageView)
                            .visibility =
                            View.VISIBLE
                    }
                }

                val advertiserView =
                    adViewInflate.advertiserView

                if (advertiserView != null) {

                    if (nativeAd.c() == null) {

                        advertiserView.visibility =
                            View.GONE

                    } else {

                        (advertiserView as TextView).text =
                            nativeAd.c()

                        (advertiserView as TextView).visibility =
                            View.GONE
                    }
                }

                // The ad is attached last, after every asset view is bound and filled, so the ad
                // SDK registers the view with its assets already in place.
                adViewInflate.nativeAd =
                    nativeAd
            }

        } catch (e: Exception) {

            // Any failure in inflating, casting or binding ends here, and layout keeps whatever
            // views were already added.
            Log.e(
                "AdsInformation",
                "displayNativeAd: ${e.message}"
            )
        }
    }

    /**
     * Kind 3 wraps an AssetManager payload and kind 4 a Resources payload. Every other kind falls
     * back to F_2 built around this instance, so AdMediaLoader() with its default kind 2 yields
     * F_2(this).
     */
    override fun e(params: x2.z_2): x2.t_2 {
        return when (kind) {
            3 -> x2.b_2(payload as AssetManager, 0, this)
            4 -> x2.b_2(payload as Resources, x2.D_2.b)
            else -> x2.F_2(this)
        }
    }
}
