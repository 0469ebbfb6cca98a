/*
 * Gathers many unrelated one-method callbacks in one class so that a single object can stand in
 * for any of them, with the final type field choosing the behaviour only in get() and
 * createCollection(). Static helpers build a calendar item style from theme attributes, a back
 * stack entry with a fresh random id, a one-segment line path and a fixed list of forty
 * wallpapers. The instance methods either forward straight to a platform or library call, or do
 * nothing. Those calls set a media data source, open a database helper, read the clock or send a
 * binder transaction. Since type is the only field and is final, an instance never changes after
 * construction.
 */
package app.calendar;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Rect;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.google.android.gms.internal.play_billing.E_2;
import com.google.firebase.perf.session.SessionManager;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import ads.AdErrorListener;
import appset.AppSetCallback;
import appset.AppSetServiceClient;
import appset.AppSetServiceProxy;
import appset.ParcelCodec;
import builders.FlowBuilder;
import callbacks.Listener;
import collections.ArrayUtils;
import connection.ConnectionListener;
import core.Action;
import db.OpenHelperCallback;
import db.OpenHelperConfiguration;
import dbframework.FrameworkOpenHelper;
import dbhelper.OpenHelperFactory;
import app.database.SupportDatabase;
import events.EventHandler;
import events.EventListener;
import events.EventSource;
import fonts.FontFileUtils;
import imaging.ImageCallback;
import inject.ValueProvider;
import layout.LayoutHost;
import loader.MediaSourceSetter;
import loader.TimeProvider;
import modules.ModuleSelection;
import modules.SelectionPolicy;
import modules.VersionSource;
import navigation.BackStackEntry;
import navigation.BackStackStore;
import navigation.ChatMessage;
import purchases.PurchaseListener;
import reflection.InstanceFactory;
import remote.ServiceCall;
import res.ResourceUtils;
import scheduling.DelayConfig;
import scheduling.JobFlag;
import scheduling.SchedulerSettings;
import screens.ScreenModel;
import styleable.Styleable;
import tasks.CompletionSource;
import tasks.PendingTask;
import tasks.SuccessMapper;
import time.TimeSource;
import transport.EventPriority;
import validation.Checks;
import wallpaper.Wallpaper;

/**
 * Shared implementation behind many small callbacks; {@link #type} picks the behaviour where they differ.
 */
public class CalendarItemStyle implements InstanceFactory, TimeProvider, MediaSourceSetter, ValueProvider,
        EventSource, EventHandler, OpenHelperFactory, SelectionPolicy, ConnectionListener, Action,
        SuccessMapper, TimeSource, Listener, PurchaseListener, AdErrorListener, ServiceCall {
    /**
     * Selects the branch in get() and createCollection(): 5 returns the session manager, 16 gives
     * an ArrayDeque, and any other value takes the default branch of each.
     */
    public final int type;

    public CalendarItemStyle(int type) {
        this.type = type;
    }

    public CalendarItemStyle(Object owner, int type) {
        this.type = type;
    }

    /**
     * Fixes type at 7, which falls to the default branches of get() and createCollection().
     */
    public CalendarItemStyle(ScreenModel screenModel, LayoutHost layoutHost) {
        type = 7;
    }

    /**
     * Reads the calendar item attributes of styleResId and returns an instance with type 19; a
     * zero id is rejected by checkArgument before any resource lookup, since 0 never names a
     * resource.
     */
    public static CalendarItemStyle fromStyle(Context context, int styleResId) {
        Checks.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);
        TypedArray attributes = context.obtainStyledAttributes(styleResId, Styleable.calendarItem);
        // Attribute indexes follow the styleable's declared order, not left-top-right-bottom: left
        // is 0, right 1, top 2 and bottom 3, each in whole pixels and 0 when the attribute is
        // unset.
        int left = attributes.getDimensionPixelOffset(0, 0);
        int top = attributes.getDimensionPixelOffset(2, 0);
        int right = attributes.getDimensionPixelOffset(1, 0);
        int bottom = attributes.getDimensionPixelOffset(3, 0);
        Rect insets = new Rect(left, top, right, bottom);
        ResourceUtils.getColorStateList(context, attributes, 4);
        ResourceUtils.getColorStateList(context, attributes, 9);
        ResourceUtils.getColorStateList(context, attributes, 7);
        attributes.getDimensionPixelSize(8, 0);
        // The shape is built from the two resource ids at indexes 5 and 6, with a CornerSize of 0
        // passed alongside them.
        ShapeModel.builder(context, attributes.getResourceId(5, 0), attributes.getResourceId(6, 0), new CornerSize(0)).build();
        // Recycled only after every index has been read, since a TypedArray must not be read once
        // recycled.
        attributes.recycle();
        CalendarItemStyle style = new CalendarItemStyle(19);
        // These checks read the Rect built before recycle(), so the inset values are still valid
        // here.
        Checks.checkNonNegative(insets.left);
        Checks.checkNonNegative(insets.top);
        Checks.checkNonNegative(insets.right);
        Checks.checkNonNegative(insets.bottom);
        return style;
    }

    public static BackStackEntry createBackStackEntry(
            Context context,
            ChatMessage navDestination, Bundle bundle,
            androidx.lifecycle.n_2 hostLifecycleState, BackStackStore navControllerViewModel)
    {
        // A fresh random UUID on each call gives every entry its own id, so two entries for the
        // same destination and arguments still differ.
        String uuid = UUID.randomUUID().toString();
        return new BackStackEntry(context, navDestination, bundle,
                hostLifecycleState, navControllerViewModel, uuid, null);
    }

    /**
     * Returns a path of one straight, unclosed segment, which covers no area and so only shows
     * when stroked; for (0,0) to (10,5) it is moveTo(0,0) followed by lineTo(10,5).
     */
    public static Path createLinePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    /**
     * Creates a new array of forty wallpapers on each call and hands it to ArrayUtils.toArrayList.
     */
    public static ArrayList getWallpapers() {
        Wallpaper[] wallpapers = {
            new Wallpaper("https://cdn.example/public/wallpapers/wal_1.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_2.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_3.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_4.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_5.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_6.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_7.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_8.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_9.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_10.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_11.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_12.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_13.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_14.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_15.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_16.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_17.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_18.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_19.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_20.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_21.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_22.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_23.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_24.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_25.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_26.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_27.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_28.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_29.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_30.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_31.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_32.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_33.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_34.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_35.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_36.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_37.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_38.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_39.jpg"),
            new Wallpaper("https://cdn.example/public/wallpapers/wal_40.jpg")
        };
        return ArrayUtils.toArrayList(wallpapers);
    }

    @Override
    public void onMessage(int messageType, Serializable object) { }

    @Override
    public void setRetrieverSource(
            MediaMetadataRetriever mediaMetadataRetriever,
            Object source
    ) {
        // source must be a ParcelFileDescriptor or the cast throws ClassCastException; the
        // retriever reads its raw file descriptor, which the caller must keep open while reading
        // and close afterwards.
        mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
    }

    /**
     * Completes at once by calling onStart on the given listener; nothing is kept for later.
     */
    @Override
    public void release(EventListener event) { event.onStart(); }

    @Override
    public SupportDatabase createOpenHelper(OpenHelperConfiguration configuration) {
        // Each configuration field is cast to the type the framework helper takes, so a field of
        // another type throws ClassCastException; the no-backup flag is passed through unchanged.
        String name = (String) configuration.name;
        OpenHelperCallback callback = (OpenHelperCallback) configuration.callback;
        Context context = (Context) configuration.context;
        boolean noBackupDir = configuration.useNoBackupDirectory;
        return new FrameworkOpenHelper(context, name, callback, noBackupDir);
    }

    /**
     * Wall-clock milliseconds since the epoch, so values can jump when the device clock is
     * changed; the result does not depend on type.
     */
    @Override
    public long now() { return System.currentTimeMillis(); }

    @Override
    public void onBitmap(Bitmap bitmap, ImageCallback setActualImage) { }

    @Override
    public void onReady() { }

    @Override
    public void onRecycle() { }

    @Override
    public void onStop() { }

    @Override
    public Object get() {
        // Type 5 returns the session manager; every other type builds new scheduler settings on
        // each call.
        switch (type) {
            case 5: {
                SessionManager instance = SessionManager.getInstance();
                E_2.g(instance);
                return instance;
            }
            default: {
                // The clock is a separate instance with type 20, whose now() is the same
                // wall-clock read as on any other instance.
                CalendarItemStyle clock = new CalendarItemStyle(20);
                HashMap<EventPriority, DelayConfig> transportContexts = new HashMap<>();
                // Each priority maps to two delays in milliseconds plus a set of job flags;
                // DEFAULT and HIGHEST carry no flags.
                transportContexts.put(EventPriority.DEFAULT,
                    new DelayConfig(30000L, 86400000L, (Set) Collections.emptySet())
                ); // 30 s, 1 day

                transportContexts.put(EventPriority.HIGHEST,
                    new DelayConfig(1000L, 86400000L, (Set) Collections.emptySet())
                ); // 1 s, 1 day

                Set flagsKeySet = (Set) Collections.emptySet();
                if (flagsKeySet == null) throw new NullPointerException("Null flags");
                // VERY_LOW is the only priority given a flag, DEVICE_IDLE, held in a set that
                // cannot be modified afterwards; both of its delays are one day.
                Set transportContextVeryLow = Collections.unmodifiableSet(new HashSet<>(
                        Arrays.asList(JobFlag.DEVICE_IDLE)
                ));
                if (transportContextVeryLow == null)  throw new NullPointerException("Null flags");

                transportContexts.put(EventPriority.VERY_LOW,
                        new DelayConfig(86400000L, 86400000L, transportContextVeryLow)
                );

                // Fails when any EventPriority constant has no entry: with the three distinct keys
                // put above, it passes only if the enum has at most three values.
                if (transportContexts.keySet().size() < EventPriority.values().length) {
                    throw new IllegalStateException("Not all priorities have been configured");
                }
                new HashMap<>();
                return new SchedulerSettings(clock, transportContexts);
            }
        }
    }

    @Override
    public void logPurchase(String sku, boolean success) {
            // Logs at debug level only; a successful purchase of sku x logs makeInAppPurchase:
            // true - x.
            Log.d("BillingTAG", "makeInAppPurchase: " + success + " - " + sku);
    }

    @Override
    public void onAdError(String errorDescription) {}

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES, without which the signatures field of the
        // returned PackageInfo is null; a packageName that is not installed raises
        // NameNotFoundException to the caller.
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    @Override
    public void onEvent(EventListener listener) {}

    @Override
    public PendingTask successTask(Object obj) {
        // Ignores obj and always returns a task completed with Boolean.TRUE.
        return FontFileUtils.completedTask(Boolean.TRUE);
    }

    @Override
    public ModuleSelection checkStatus(Context context, String moduleId, VersionSource versions) {
        // The remote lookup's boolean is true only when there is no local version (localVersion
        // 0). result is 0 when both versions are 0, -1 when local is at least remote, and 1 when
        // remote is newer. For example, local 3 with remote 5 gives 1, local 5 with remote 5 gives
        // -1, and local 0 with remote 4 gives 1.
        ModuleSelection selection = new ModuleSelection();
        int localVersion = versions.getLocalVersion(context, moduleId);
        selection.localVersion = localVersion;
        selection.remoteVersion = localVersion != 0 ? versions.getRemoteVersion(context, false, moduleId) : versions.getRemoteVersion(context, true, moduleId);
        int local = selection.localVersion;
        int remote = selection.remoteVersion;
        selection.result = (local == 0 && remote == 0) ? 0 : local >= remote ? -1 : 1;
        return selection;
    }

    @Override
    public void setExtractorSource(MediaExtractor mediaExtractor, Object source) throws IOException {
        // Same cast rule as setRetrieverSource; an IOException from setDataSource, such as for an
        // unreadable descriptor, passes straight to the caller.
        mediaExtractor.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
    }

    @Override
    public Object createCollection() {
        // Type 16 gives an empty ArrayDeque; every other type gives an empty TreeMap, whose keys
        // must be mutually comparable.
        switch (type) {
            case 16:
                return new ArrayDeque<>();
            default:
                return new TreeMap<>();
        }
    }

    // Sends the app set id request over the service binder.
    @Override
    public void fetchAppSetId(Object clientObject, Object sourceObject) {
        // Any failure in casting, writing or transacting, checked or not, is caught below and
        // rethrown unchanged.
        try {
            // clientObject must be an AppSetServiceClient and sourceObject a CompletionSource; the
            // completion source reaches the service only inside the callback binder written into
            // the request.
            AppSetServiceClient client = (AppSetServiceClient) clientObject;
            CompletionSource completionSource = (CompletionSource) sourceObject;
            AppSetServiceProxy service = (AppSetServiceProxy) client.getService();
            AppSetCallback callback = new AppSetCallback(completionSource);
            Parcel data = Parcel.obtain();
            // The interface token goes first so the receiving binder can check that the request is
            // meant for its interface.
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int marker = ParcelCodec.marker;
            // The int 1, the header opened and closed through FlowBuilder, and then the callback
            // binder must stay in this order, since a parcel is read back in the order it was
            // written.
            data.writeInt(1);
            FlowBuilder.finishHeader(data, FlowBuilder.beginHeader(data, 20293));
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                // Transaction code 1 with flags 0 is a blocking call; readException rethrows any
                // exception the service wrote into the reply.
                service.remote.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                // Both parcels are recycled even when transact or readException throws.
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // Written as a throw of the returned value so the compiler sees that the method ends
            // here.
            throw rethrowUnchecked(thrown);
        }
    }

    private final void skip() {}

    private final void ignore() {}

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so thrown leaves as itself; callers infer T
        // as RuntimeException, which spares them from declaring checked exceptions.
        throw (T) thrown;
    }
}
