/*
 * Draws an analog clock live wallpaper. The chosen clock's background and hand images are loaded
 * and scaled once, and each hand is redrawn rotated about the canvas center at angles kept in this
 * engine's fields. Timing runs on a main-looper Handler: scheduleNextTick posts a redraw task one
 * second ahead, the task calls launchFrame, and launchFrame starts the frame drawing in a
 * coroutine on the default dispatcher with ErrorHandler attached. The surfaceReady flag, set and
 * cleared by the surface and visibility callbacks, gates launchFrame. Visibility changes resync
 * the angles from the wall clock, and between them advanceHands moves the angles by fixed steps
 * each time the second hand is drawn.
 */
package app.wallpaper;

import androidx.core.content.ContextCompat;
import catalog.ClockCatalogOne;
import catalog.ClockCatalogThree;
import catalog.ClockCatalogTwo;
import catalog.DefaultClockCatalog;
import app.repository.BillingRepository;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.app.WallpaperColors;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;

import com.belmera.livewallpaper.digitalclock.helper.models.Clock;
import com.belmera.livewallpaper.digitalclock.helper.services.PegasusWallpaperService;
import com.bumptech.glide.LogHelper;

import java.util.Calendar;
import java.util.List;

public final class ClockWallpaperEngine extends WallpaperService.Engine {
    /**
     * Loaded by loadSelectedClock; stays null until a saved clock index is found in range of the
     * chosen catalog.
     */
    public Bitmap backgroundBitmap;
    /**
     * Source images for the hands; while one is null, its draw method skips that hand.
     */
    public Bitmap hourHandBitmap;
    public Bitmap minuteHandBitmap;
    public Bitmap secondHandBitmap;
    /**
     * Scaled, rotated copy made for one frame and recycled as soon as it is drawn, so after
     * drawing the field holds a recycled bitmap.
     */
    public Bitmap hourHandCustomized;
    public Bitmap minuteHandCustomized;
    public Bitmap secondHandCustomized;

    /**
     * Added to each frame's coroutine context in launchFrame, so uncaught drawing errors reach it.
     */
    public final ErrorHandler errorHandler;
    public final CoroutineScope engineScope;
    public final Lazy handlerLazy;
    /**
     * BillingRepository on the service, built on first use; loadSelectedClock reads the saved
     * clock index and style from it.
     */
    public final Lazy prefsLazy;
    /**
     * Catalog holders built on first use by ServiceObjectFactory: lazy 1 is ClockCatalogOne, 2
     * DefaultClockCatalog, 3 ClockCatalogTwo, 4 ClockCatalogThree; loadSelectedClock builds only
     * the one for the saved style.
     */
    public final Lazy styleListLazy1;
    public final Lazy styleListLazy2;
    public final Lazy styleListLazy3;
    public final Lazy styleListLazy4;

    /**
     * RedrawTask of variant 0, built once through DelegateSupplier; scheduleNextTick,
     * onSurfaceDestroyed and the hidden branch of onVisibilityChanged post or cancel this
     * instance.
     */
    public final Lazy redrawTaskLazy;

    public final PegasusWallpaperService service;
    /**
     * A second RedrawTask, variant 1, built eagerly and posted only by onSurfaceCreated;
     * Handler.removeCallbacks matches by object, so it is cancelled separately from the lazily
     * built task.
     */
    public final RedrawTask redrawTask;
    public final Lazy surfaceHolderLazy;
    public float defaultRadius;
    /**
     * Side in pixels of the square each hand image is scaled to before it is rotated.
     */
    public int handSize;
    public static final int initialIndex = 0;
    /**
     * Degrees passed to Matrix.postRotate, where a positive angle turns clockwise on screen; set
     * from the time in onVisibilityChanged and stepped by advanceHands.
     */
    public float hourAngle;
    public float maximumRadius;
    public float minuteAngle;
    public float secondAngle;
    /**
     * Gate for launchFrame: set by onSurfaceCreated and by onVisibilityChanged when shown, cleared
     * when hidden or when the surface is destroyed.
     */
    public boolean surfaceReady;
    public boolean visibleFlag;

    /**
     * Only the variant-1 RedrawTask, the ErrorHandler and the scope are built here; each Lazy runs
     * its supplier on its first getValue, so no catalog, handler or preferences object exists
     * until it is needed.
     */
    public ClockWallpaperEngine(PegasusWallpaperService pegasusWallpaperService) {
        pegasusWallpaperService.super();
        this.service = pegasusWallpaperService;
        this.redrawTask = new RedrawTask(this, 1);
        this.prefsLazy = LazyKt.lazy(() -> new BillingRepository(pegasusWallpaperService));
        this.styleListLazy1 = LazyKt.lazy(new ServiceObjectFactory(1));
        this.styleListLazy2 = LazyKt.lazy(new ServiceObjectFactory(2));
        this.styleListLazy3 = LazyKt.lazy(new ServiceObjectFactory(3));
        this.styleListLazy4 = LazyKt.lazy(new ServiceObjectFactory(4));
        this.handlerLazy = LazyKt.lazy(new ServiceObjectFactory(5));
        this.redrawTaskLazy = LazyKt.lazy(new DelegateSupplier(this, 0));
        this.engineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        this.surfaceHolderLazy = LazyKt.lazy(new DelegateSupplier(this, 1));
        this.handSize = 200;
        this.defaultRadius = 100.0f;
        this.maximumRadius = 300.0f;
        this.errorHandler = new ErrorHandler(pegasusWallpaperService);
    }

    /**
     * Returns the surface holder fetched once through DelegateSupplier variant 1 and cached by the
     * Lazy.
     */
    public static final SurfaceHolder surfaceHolderOf(ClockWallpaperEngine engine) {
        return (SurfaceHolder) engine.surfaceHolderLazy.getValue();
    }

    /**
     * Steps the angles by one second: the second hand by 6 degrees, and on a wrap the minute hand
     * by 6 and the hour hand by 0.5. A hand that has reached 360 restarts at its first step (6 or
     * 0.5), not 0. The canvas argument is not read.
     */
    public final void advanceHands(Canvas canvas) {
        float f = this.secondAngle;
        // Example: from 354 one call gives 360; the next call sees 360, resets the second hand to
        // 6 and steps the minute hand.
        if (f >= 360.0f) {
            this.secondAngle = 6.0f;
            float f2 = this.minuteAngle;
            // A minute-hand wrap carries into the hour hand in the same call.
            if (f2 >= 360.0f) {
                this.minuteAngle = 6.0f;
                float f3 = this.hourAngle;
                if (f3 >= 360.0f) {
                    this.hourAngle = 0.5f;
                    return;
                } else {
                    this.hourAngle = f3 + 0.5f;
                    return;
                }
            }
            // Example: a minute angle of 84 becomes 90; the next frame draws the minute hand there.
            this.minuteAngle = f2 + 6.0f;
            // Minute angles are set as whole minutes times 6 here and in onVisibilityChanged, so
            // the remainder is 0 and the hour hand gains 0.5 degrees per minute, 30 per hour.
            if (this.minuteAngle % ((float) 6) == 0.0f) {
                float f4 = this.hourAngle;
                if (f4 >= 360.0f) {
                    this.hourAngle = 0.5f;
                    return;
                } else {
                    this.hourAngle = f4 + 0.5f;
                    return;
                }
            }
            return;
        }
        this.secondAngle = f + 6.0f;
    }

    /**
     * Scales the hour image to a handSize square, rotates it by hourAngle and draws it centered on
     * the canvas; does nothing while hourHandBitmap is null.
     */
    public static final void drawHourHand(ClockWallpaperEngine clockWallpaperEngine, Canvas canvas) {
        Bitmap bitmap = clockWallpaperEngine.hourHandBitmap;
        if (bitmap != null) {
            // Separate x and y factors force a square: a 600 by 300 image gets 200/600 and
            // 200/300, so both sides become 200.
            float width = (float) clockWallpaperEngine.handSize / bitmap.getWidth();
            float height = (float) clockWallpaperEngine.handSize / bitmap.getHeight();
            Matrix matrix = new Matrix();
            matrix.postScale(width, height);
            // createBitmap sizes its result to the rotated bounds, so a 200 by 200 hand at 45
            // degrees comes out about 283 by 283.
            matrix.postRotate(clockWallpaperEngine.hourAngle);
            clockWallpaperEngine.hourHandCustomized = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            int width2 = canvas.getWidth();
            Bitmap bitmap2 = clockWallpaperEngine.hourHandCustomized;
            if (bitmap2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bitmapHrCustomized");
                throw null;
            }
            // Centering by half the leftover space keeps the rotated image's center on the canvas
            // center at any size: a 1080-wide canvas and a 283-wide hand give (1080 - 283) / 2 =
            // 398, by integer division.
            float width3 = (width2 - bitmap2.getWidth()) / 2;
            int height2 = canvas.getHeight();
            Bitmap bitmap3 = clockWallpaperEngine.hourHandCustomized;
            if (bitmap3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bitmapHrCustomized");
                throw null;
            }
            float height3 = (height2 - bitmap3.getHeight()) / 2;
            Bitmap bitmap4 = clockWallpaperEngine.hourHandCustomized;
            if (bitmap4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bitmapHrCustomized");
                throw null;
            }
            // A null Paint draws with default paint settings.
            canvas.drawBitmap(bitmap4, width3, height3, null);
            Bitmap bitmap5 = clockWallpaperEngine.hourHandCustomized;
            if (bitmap5 != null) {
                // Recycled at once, because a new rotated copy is made every frame.
                bitmap5.recycle();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bitmapHrCustomized");
                throw null;
            }
        }
    }

    /**
     * Same steps as drawHourHand, using minuteHandBitmap, minuteAngle and the minute hand's own
     * rotated-copy field.
     */
    public static final void drawMinuteHand(ClockWallpaperEngine clockWallpaperEngine, Canvas canvas) {
        Bitmap bitmap = clockWallpaperEngine.minuteHandBitmap;
        if (bitmap != null) {
            float width = (float) clockWallpaperEngine.handSize / bitmap.getWidth();
            float height = (float) clockWallpaperEngine.handSize / bitmap.getHeight();
            Matrix matrix = new Matrix();
            matrix.postScale(width, height);
            matrix.postRotate(clockWallpaperEngine.minuteAngle);
            clockWallpaperEngine.minuteHandCustomized = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            int width2 = canvas.getWidth();
            Bitmap bitmap2 = clockWallpaperEngine.minuteHandCustomized;
            if (bitmap2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bitmapMinCustomized");
                throw null;
            }
            float width3 = (width2 - bitmap2.getWidth()) / 2;
            int height2 = canvas.getHeight();
            Bitmap bitmap3 = clockWallpaperEngine.minuteHandCustomized;
            if (bitmap3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bitmapMinCustomized");
                throw null;
            }
            float height3 = (height2 - bitmap3.getHeight()) / 2;
            Bitmap bitmap4 = clockWallpaperEngine.minuteHandCustomized;
            if (bitmap4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bitmapMinCustomized");
                throw null;
            }
            canvas.drawBitmap(bitmap4, width3, height3, null);
            Bitmap bitmap5 = clockWallpaperEngine.minuteHandCustomized;
            if (bitmap5 != null) {
                bitmap5.recycle();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bitmapMinCustomized");
                throw null;
            }
        }
    }

    /**
     * Same steps as drawHourHand for the second hand, except that the rotated copy is made without
     * filtering and the angles are stepped right after it is made.
     */
    public static final void drawSecondHand(ClockWallpaperEngine clockWallpaperEngine, Canvas canvas) {
        Bitmap bitmap = clockWallpaperEngine.secondHandBitmap;
        if (bitmap != null) {
            float width = (float) clockWallpaperEngine.handSize / bitmap.getWidth();
            float height = (float) clockWallpaperEngine.handSize / bitmap.getHeight();
            Matrix matrix = new Matrix();
            matrix.postScale(width, height);
            matrix.postRotate(clockWallpaperEngine.secondAngle);
            clockWallpaperEngine.secondHandCustomized = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            // Runs after the rotated copy is built, so this frame shows the old second angle and
            // the stepped angles take effect on the next draw.
            clockWallpaperEngine.advanceHands(canvas);
            int width2 = canvas.getWidth();
            Bitmap bitmap2 = clockWallpaperEngine.secondHandCustomized;
            if (bitmap2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bitmapSecCustomized");
                throw null;
            }
            float width3 = (width2 - bitmap2.getWidth()) / 2;
            int height2 = canvas.getHeight();
            Bitmap bitmap3 = clockWallpaperEngine.secondHandCustomized;
            if (bitmap3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bitmapSecCustomized");
                throw null;
            }
            float height3 = (height2 - bitmap3.getHeight()) / 2;
            Bitmap bitmap4 = clockWallpaperEngine.secondHandCustomized;
            if (bitmap4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bitmapSecCustomized");
                throw null;
            }
            canvas.drawBitmap(bitmap4, width3, height3, null);
            Bitmap bitmap5 = clockWallpaperEngine.secondHandCustomized;
            if (bitmap5 != null) {
                bitmap5.recycle();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bitmapSecCustomized");
                throw null;
            }
        }
    }

    /**
     * Does nothing unless surfaceReady; otherwise builds a fresh scope for each frame from the
     * default dispatcher plus errorHandler and passes it, with the engine and service, to
     * launchDrawFrame.
     */
    public final void launchFrame() {
        if (this.surfaceReady) {
            CoroutineDispatcher context = Dispatchers.getDefault();
            context.getClass();
            CoroutineContext newContext = context.plus(this.errorHandler);
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(newContext);
            DrawFrameCoroutineKt.launchDrawFrame(this, scope, this.service);
        }
    }

    /**
     * Loads a drawable resource as a square bitmap whose side is 70 percent of the default
     * display's width. When the width can't be read, 350 is used, giving 245. If the image can't
     * be loaded, or is empty or recycled, a blank 200 by 200 bitmap is returned.
     */
    public final Bitmap loadScaledBitmap(int resId) {
        int screenWidth = 350;
        Context context = this.service;
        Context appContext = context.getApplicationContext();
        if (appContext != null) {
            try {
                DisplayManager displayManager = ContextCompat.getSystemService(appContext, DisplayManager.class);
                // Display id 0 is the default display; a missing DisplayManager or display keeps
                // the 350 fallback.
                Display display = displayManager != null ? displayManager.getDisplay(0) : null;
                if (display != null) {
                    Context displayContext = appContext.createDisplayContext(display);
                    Resources resources = displayContext.getResources();
                    screenWidth = resources.getDisplayMetrics().widthPixels;
                }
            } catch (Exception e) {
                // An exception while reading the display is logged, and the fallback width is
                // kept.
                LogHelper.logException("getScreenWidth", e);
            }
        }
        // Integer math: 1080 * 70 / 100 = 756.
        int scaledSize = (screenWidth * 70) / 100;
        Context appContext2 = context.getApplicationContext();
        if (appContext2 != null) {
            Drawable drawable = ContextCompat.getDrawable(appContext2, resId);
            if (drawable != null) {
                // A BitmapDrawable's own bitmap is scaled and not recycled, since it belongs to
                // the drawable.
                if (drawable instanceof BitmapDrawable) {
                    Bitmap orig = ((BitmapDrawable) drawable).getBitmap();
                    Bitmap result;
                    if (orig.getWidth() > 0 && orig.getHeight() > 0 && !orig.isRecycled()) {
                        // Both sides get the same target, so a non-square image is stretched into
                        // the square.
                        result = Bitmap.createScaledBitmap(orig, scaledSize, scaledSize, false);
                    } else {
                        result = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
                    }
                    Intrinsics.checkNotNull(result);
                    return result;
                }
                // For other drawables, decoding the resource as a bitmap is tried first.
                Resources res = context.getApplicationContext().getResources();
                Bitmap orig = BitmapFactory.decodeResource(res, resId);
                // A vector or shape drawable decodes to null, so it is drawn at the target size.
                if (orig == null) {
                    orig = Bitmap.createBitmap(scaledSize, scaledSize, Bitmap.Config.ARGB_8888);
                    drawable.setBounds(0, 0, scaledSize, scaledSize);
                    drawable.draw(new Canvas(orig));
                }
                Bitmap result;
                if (orig.getWidth() > 0 && orig.getHeight() > 0 && !orig.isRecycled()) {
                    result = Bitmap.createScaledBitmap(orig, scaledSize, scaledSize, false);
                } else {
                    result = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
                }
                Intrinsics.checkNotNull(result);
                // Scaling to the size it already has gives back the same bitmap, which is kept.
                if (result == orig) {
                    return result;
                }
                // The decoded or drawn original is not used after this, so its memory is freed
                // now.
                orig.recycle();
                return result;
            }
        }
        // Reached when there is no application context or the drawable could not be loaded;
        // callers still get a non-null bitmap.
        Bitmap result = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(result, "createBitmap(...)");
        return result;
    }

    /**
     * Main-looper Handler from ServiceObjectFactory variant 5, built on first call; redraw tasks
     * posted to it run on the main thread.
     */
    public final Handler getHandler() {
        return (Handler) this.handlerLazy.getValue();
    }

    /**
     * Removing before posting keeps at most one pending post of the lazily built task, so repeated
     * calls restart the one-second delay instead of stacking ticks.
     */
    public final void scheduleNextTick() {
        Handler handlerOf = getHandler();
        handlerOf.removeCallbacks((Runnable) this.redrawTaskLazy.getValue());
        Handler handlerOf2 = getHandler();
        handlerOf2.postDelayed((Runnable) this.redrawTaskLazy.getValue(), 1000);
    }

    /**
     * Loads the four clock bitmaps for the saved index from the catalog picked by
     * the saved clock style; styles other than 1, 2 or 3 use the default catalog.
     */
    public final void loadSelectedClock() {
        BillingRepository preferences = (BillingRepository) this.prefsLazy.getValue();
        String de_key = preferences.clockKey;
        // -1 is the stored default meaning no clock was picked; the current bitmaps are then left
        // as they are.
        int unaryMinusOne = preferences.preferences.getInt(de_key, -1);
        // A missing style reads as 0, which falls through to the default catalog.
        int style = preferences.preferences.getInt(preferences.clockStyleKey, 0);
        List dummyData;
        if (style != 1) {
            if (style != 2) {
                if (style != 3) {
                    DefaultClockCatalog list = (DefaultClockCatalog) this.styleListLazy2.getValue();
                    list.getClass();
                    dummyData = DefaultClockCatalog.clocks();
                } else {
                    ClockCatalogThree list = (ClockCatalogThree) this.styleListLazy4.getValue();
                    list.getClass();
                    dummyData = ClockCatalogThree.clocks();
                }
            } else {
                ClockCatalogTwo list = (ClockCatalogTwo) this.styleListLazy3.getValue();
                list.getClass();
                dummyData = ClockCatalogTwo.clocks();
            }
        } else {
            ClockCatalogOne list = (ClockCatalogOne) this.styleListLazy1.getValue();
            list.getClass();
            dummyData = ClockCatalogOne.clocks();
        }
        if (unaryMinusOne != -1) {
            int indexSize = dummyData.size();
            // An index past the end of the chosen catalog is ignored, and the earlier bitmaps stay
            // in place.
            if (unaryMinusOne < indexSize) {
                Clock selectedClock = (Clock) dummyData.get(unaryMinusOne);
                this.backgroundBitmap = loadScaledBitmap(selectedClock.backgroundRes);
                this.hourHandBitmap = loadScaledBitmap(selectedClock.hourRes);
                this.minuteHandBitmap = loadScaledBitmap(selectedClock.minuteRes);
                this.secondHandBitmap = loadScaledBitmap(selectedClock.secondRes);
            }
        }
    }

    /**
     * Reports black as the primary, secondary and tertiary color, whatever clock image is shown.
     */
    @Override // android.service.wallpaper.WallpaperService.Engine
    public final WallpaperColors onComputeColors() {
        return new WallpaperColors(Color.valueOf(Color.BLACK), Color.valueOf(Color.BLACK), Color.valueOf(Color.BLACK));
    }

    /**
     * Loads the saved clock before any surface exists, then turns off touch events and offset
     * notifications, so the engine receives neither.
     */
    @Override // android.service.wallpaper.WallpaperService.Engine
    public final void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        Log.d("MyTag", "onCreate: called");
        loadSelectedClock();
        setTouchEventsEnabled(false);
        setOffsetNotificationsEnabled(false);
    }

    /**
     * A size or format change restarts the one-second tick, but only if surfaceReady is already
     * set; a null holder is ignored.
     */
    @Override // android.service.wallpaper.WallpaperService.Engine
    public final void onSurfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        super.onSurfaceChanged(surfaceHolder, i, i2, i3);
        if (surfaceHolder == null) {
            return;
        }
        if (this.surfaceReady) {
            scheduleNextTick();
        }
    }

    /**
     * Posts the variant-1 redraw task for a first frame, cancelling an earlier post of it, then
     * marks the surface ready; the task's launchFrame call checks this flag.
     */
    @Override // android.service.wallpaper.WallpaperService.Engine
    public final void onSurfaceCreated(SurfaceHolder surfaceHolder) {
        super.onSurfaceCreated(surfaceHolder);
        if (getHandler() != null) {
            getHandler().removeCallbacks(this.redrawTask);
            getHandler().post(this.redrawTask);
        } else {
            getHandler().post(this.redrawTask);
        }
        this.surfaceReady = true;
    }

    @Override // android.service.wallpaper.WallpaperService.Engine
    public final void onSurfaceDestroyed(SurfaceHolder surfaceHolder) {
        super.onSurfaceDestroyed(surfaceHolder);
        // Cleared first so any frame that starts afterwards does nothing; then the pending lazily
        // built tick is cancelled.
        this.surfaceReady = false;
        Handler handler = getHandler();
        handler.removeCallbacks((Runnable) this.redrawTaskLazy.getValue());
    }

    /**
     * Each visibility change resyncs the three angles from the current time. Calendar fields 10,
     * 12 and 13 are HOUR (0 to 11), MINUTE and SECOND; at 3:20:15 the angles are 3 * 30 + 20 * 0.5
     * = 100, 20 * 6 = 120 and 15 * 6 = 90.
     */
    @Override // android.service.wallpaper.WallpaperService.Engine
    public final void onVisibilityChanged(boolean z) {
        super.onVisibilityChanged(z);
        Calendar calendar = Calendar.getInstance();
        int i = calendar.get(10);
        int i2 = calendar.get(12);
        int i3 = calendar.get(13);
        this.hourAngle = (i * 30.0f) + (i2 * 0.5f);
        this.minuteAngle = i2 * 6.0f;
        this.secondAngle = i3 * 6.0f;
        // When shown, the tick is rearmed so it fires one second later, the clock is reloaded so a
        // changed selection takes effect, and drawing is enabled.
        if (z) {
            scheduleNextTick();
            loadSelectedClock();
            this.surfaceReady = true;
            return;
        }
        // When hidden, the pending tick is cancelled and launchFrame is blocked until the
        // wallpaper is shown again.
        Handler handler = getHandler();
        handler.removeCallbacks((Runnable) this.redrawTaskLazy.getValue());
        this.surfaceReady = false;
    }
}
