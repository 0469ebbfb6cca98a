/*
 * Coroutine body for FragmentClock that produces a square bitmap from a resource id. invoke makes
 * a new instance through create, which records the scope, and runs invokeSuspend with Unit. The
 * side length is 70% of the default display's width, read through the fragment's activity, or 70%
 * of 350 when that fails. A BitmapDrawable's bitmap is scaled directly; any other drawable is
 * decoded, or drawn onto a fresh bitmap when decoding gives null. Missing context or drawable, or
 * an empty or recycled bitmap, gives a blank 200x200 ARGB_8888 bitmap, so the result is never
 * null.
 */
package app.clock;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.LogHelper;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.display.DisplayManager;
import android.view.Display;

import com.belmera.livewallpaper.digitalclock.ui.fragments.clock.FragmentClock;
import kotlin.ResultKt;

/**
 * The captured fragment and resId are shared by copies; scope is set for each run by create.
 */
public final class FragmentClockBitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentClock fragment;
    public final int resId;
    public Object scope;

    /**
     * super(2, ...) fixes the lambda's arity to the scope and continuation arguments.
     */
    public FragmentClockBitmapLoader(FragmentClock clockAdjustFragment, int i, Continuation continuation) {
        super(2, continuation);
        this.fragment = clockAdjustFragment;
        this.resId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps each run's scope separate.
        return ((FragmentClockBitmapLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FragmentClockBitmapLoader clockAdjustFragment$loadBitmapFromResId$1 = new FragmentClockBitmapLoader(this.fragment, this.resId, continuation);
        clockAdjustFragment$loadBitmapFromResId$1.scope = obj;
        return clockAdjustFragment$loadBitmapFromResId$1;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        // Propagates a failure result; there is no suspension point, so the body runs once to the
        // end.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        FragmentClock clockAdjustFragment = this.fragment;
        Bitmap bitmap = null;
        Context activityOrNull = clockAdjustFragment.getActivityOrNull();
        // Width of the default display, 350 when it cannot be determined
        if (activityOrNull != null) {
            try {
                DisplayManager displayManager = ContextCompat.getSystemService(activityOrNull, DisplayManager.class);
                // Display id 0 is the default display; if it or the DisplayManager is missing, the
                // width falls back to 350.
                Display display = displayManager != null ? displayManager.getDisplay(0) : null;
                // widthPixels comes from that display's own resources, e.g. 1440 on a
                // 1440-pixel-wide screen.
                i = display != null ? activityOrNull.createDisplayContext(display).getResources().getDisplayMetrics().widthPixels : 350;
            } catch (Exception e) {
                // Any failure while measuring is logged under "getScreenWidth" and the fallback
                // width is used.
                LogHelper.logException("getScreenWidth", e);
                i = 350;
            }
        } else {
            i = 350;
        }
        // The bitmap is scaled to 70% of the screen width
        final int i2 = (i * 70) / 100;
        Context contextOrNull2 = clockAdjustFragment.getContextOrNull();
        if (contextOrNull2 != null) {
            // The resource id is read once and used for both getDrawable and decodeResource.
            int i3 = this.resId;
            Drawable drawable = ContextCompat.getDrawable(contextOrNull2, i3);
            // A null drawable leaves bitmap null, so the placeholder at the end is returned.
            if (drawable != null) {
                if (drawable instanceof BitmapDrawable) {
                    Bitmap bitmap2 = ((BitmapDrawable) drawable).getBitmap();
                    // createScaledBitmap cannot take an empty or recycled source, so a 200x200
                    // blank bitmap is used instead.
                    if (bitmap2.getWidth() <= 0 || bitmap2.getHeight() <= 0 || bitmap2.isRecycled()) {
                        bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
                    } else {
                        // Both sides become i2, so a non-square image is stretched; filter false
                        // skips smoothing.
                        bitmap = Bitmap.createScaledBitmap(bitmap2, i2, i2, false);
                    }
                    Intrinsics.checkNotNull(bitmap);
                } else {
                    Context contextOrNull3 = clockAdjustFragment.getContextOrNull();
                    Intrinsics.checkNotNull(contextOrNull3);
                    // This branch covers drawables that are not bitmap-backed, whose decode may
                    // return null.
                    Bitmap decodeResource = BitmapFactory.decodeResource(contextOrNull3.getResources(), i3);
                    // A vector or shape drawable decodes to null, so it is drawn at the target size.
                    if (decodeResource == null) {
                        decodeResource = Bitmap.createBitmap(i2, i2, Bitmap.Config.ARGB_8888);
                        // The drawable paints only inside its bounds, so they are set to the full
                        // target square first.
                        drawable.setBounds(0, 0, i2, i2);
                        drawable.draw(new Canvas(decodeResource));
                    }
                    if (decodeResource.getWidth() <= 0 || decodeResource.getHeight() <= 0 || decodeResource.isRecycled()) {
                        bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
                    } else {
                        bitmap = Bitmap.createScaledBitmap(decodeResource, i2, i2, false);
                    }
                    Intrinsics.checkNotNull(bitmap);
                    // Scaling to the size it already has gives back the same bitmap, which is kept.
                    if (bitmap == decodeResource) {
                        return bitmap;
                    }
                    // The decoded source is not returned once a scaled copy exists, so its pixels
                    // are released.
                    decodeResource.recycle();
                }
            }
        }
        if (bitmap != null) {
            return bitmap;
        }
        // Empty placeholder when the resource could not be loaded
        Bitmap createBitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "run(...)");
        return createBitmap;
    }
}
