/*
 * Wraps one untyped target object together with an integer tag, and each method casts target to
 * the kind it needs before forwarding work to it. The caller must therefore build the holder with
 * a target that fits the methods it will call; a mismatch surfaces as a ClassCastException or
 * NullPointerException at the cast. Some constructors build the target themselves, such as a map,
 * a frame recorder or a byte buffer. Only create, logEvent and toString read the tag; every other
 * method depends on the target's runtime class. target is mutable: loadAd replaces it with a new
 * banner view and pauseBanner clears it.
 */
package app.ads3

import actions.Action
import adcallbacks.AdCallback
import admanager.AdManager
import adrequest.RequestBuilder
import adsclient.BannerAdListener
import adsclient.FlagRegistry
import adsdk.AdRequest
import adsdk.BannerSize
import adsdk.BannerView
import adstate.AdState
import adstracking.RequestTimer
import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.ContentInfo
import android.view.Display
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import banner.BannerAlignment
import cachekeys.CacheKeyUpdater
import callbacks.StateCallback
import callbacks.StatusCallback
import clocklist.ClockSelectListener
import com.belmera.livewallpaper.digitalclock.R
import com.belmera.livewallpaper.digitalclock.helper.models.Clock
import com.belmera.livewallpaper.digitalclock.ui.fragments.home.FragmentHome
import com.google.android.gms.internal.ads.Vq
import com.google.android.gms.internal.ads.bC
import com.google.android.gms.internal.ads.c6_2
import com.google.android.gms.internal.ads.f6_2
import com.google.android.gms.internal.ads.qc
import com.google.android.gms.internal.ads.vr
import com.google.firebase.perf.metrics.Trace
import compat.CompatActivity
import contentinfo.ContentInfoDelegate
import coroutines.CancelableContinuation
import datastore.Store
import datastore.StoreDelegate
import fallbacksettings.DefaultTransform
import flowinternal.CheckedCollector
import flows.Collector
import flows.Stream
import framelisteners.FrameListener
import frames.FrameMetricsRecorder
import inject.ApplicationWrapper
import inject.CachedProvider
import inject.Factory
import inject.InstanceHolder
import inject.Provider
import inject.ProviderHolder
import measurement.EventLogger
import measurement.LogEventTask
import measurement.MeasurementClient
import measurement.MeasurementCore
import navargs.ClockPreviewArgs
import org.json.JSONObject
import overlay.OverlayState
import perfcounters.Counter
import perfproto.PerfSessionProto
import perfproto.TraceMetric
import perfsessions.SessionRecord
import pm.PackageManagers
import recycler.AdapterHolder
import recycler.LayoutParams
import recycler.Recycler
import recycler.UpdateOp
import recycler.ViewHolder
import requests.RequestCallback
import roomdb.Migration
import settings.Settings
import settings.SettingsTransform
import settingsv3.SettingsV3Transform
import targets.ActionTarget
import tasks.CompletionListener
import tasks.TaskResult
import timing.TimeSource
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.TreeMap
import kotlin.coroutines.coroutineContext

class TypedHolder(@JvmField var target: Any?, @JvmField val type: Int) : CacheKeyUpdater,
    ContentInfoDelegate, Stream, Provider, Factory, CompletionListener, RequestCallback,
    ClockSelectListener, Store, StateCallback, Vq, Action, StatusCallback {

    /**
     * The target starts null and the Boolean is ignored, so only calls that tolerate a null
     * target, such as pauseBanner, onRequestStarted and onRequestFinished, work until loadAd
     * assigns one.
     */
    constructor(type: Int, ignored: Boolean) : this(null, type)

    /**
     * HashMap copies the entries of options.a and the copy is wrapped read-only, so later changes
     * to the options map do not reach this holder.
     */
    constructor(options: com.bumptech.glide.f_2) : this(Collections.unmodifiableMap(HashMap(options.a)), 19)

    /**
     * Stores the client's core rather than the client, which is the MeasurementCore that
     * isPlayStoreVersionSufficient casts to.
     */
    constructor(client: MeasurementClient) : this(client.core, 15)

    /**
     * Tag 4 yields the map that addMigrations fills and tag 5 yields the recorder that
     * onActivityDestroyed reads. Every other tag gets an 8-byte buffer, exactly one Long, which
     * update overwrites on each call.
     */
    constructor(type: Int) : this(
        when (type) {
            4 -> LinkedHashMap<Any, Any>()
            5 -> FrameMetricsRecorder(1)
            else -> ByteBuffer.allocate(8)
        },
        type
    )

    constructor(text: EditText) : this(bC(text), 24)

    /**
     * The stored suspend block is what collect invokes, under tag 9.
     */
    constructor(block: suspend (Collector) -> Unit) : this(block, 9)

    /**
     * Tag 8 is the value toString checks to print the ContentInfoCompat form.
     */
    constructor(info: ContentInfo) : this(info, 8)

    /**
     * Only settings_version 3 selects SettingsV3Transform. Any other number, for example 2, logs
     * an error and falls back to DefaultTransform; a missing key makes getInt throw JSONException
     * before any transform is chosen. The target must be the TimeSource passed to buildFromJson.
     */
    fun parseSettings(json: JSONObject): Settings {
        val version = json.getInt("settings_version")
        val transform: SettingsTransform = if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version $version. Using default settings values.",
                null
            )
            DefaultTransform(
                20
            )
        } else {
            SettingsV3Transform(20)
        }
        return transform.buildFromJson(target as TimeSource, json)
    }

    /**
     * Matches by reference identity on the weak referent, so only the entry for this exact
     * activity is dropped. The break right after remove keeps the iterator from advancing over a
     * list that has just changed. The frame listener is unregistered from the window whether or
     * not a matching entry was found.
     */
    fun onActivityDestroyed(activity: Activity) {
        val recorder = target as FrameMetricsRecorder
        val activities = recorder.activities as ArrayList<Any?>
        val iterator = activities.iterator()
        while (true) {
            if (!iterator.hasNext()) {
                break
            } else {
                val next = iterator.next()
                val weakReference = next as WeakReference<*>
                if (weakReference.get() === activity) {
                    activities.remove(weakReference)
                    break
                } else {
                    continue
                }
            }
        }
        activity.window.removeOnFrameMetricsAvailableListener(recorder.listener as FrameListener)
    }


    /**
     * The token is stored only when it is non-empty and the flag reads false; this runs before the
     * code switch, so an 8157 event clears a token that was just stored. Codes not listed in the
     * when are ignored.
     */
    fun handleOverlayEvent(event: vr) {
        val overlay = target as OverlayState
        val token: String? = event.b
        if (!TextUtils.isEmpty(token)) {
            val flag: c6_2 = f6_2.H9
            if (!(FlagRegistry.INSTANCE.flagReader.read(flag) as Boolean)) {
                overlay.token = token
            }
        }
        when (event.a) {
            8152 -> {
                overlay.sendEvent("onLMDOverlayOpened", HashMap<String, String>())
            }
            8153 -> {
                overlay.sendEvent("onLMDOverlayClicked", HashMap<String, String>())
            }
            8155 -> {
                overlay.sendEvent("onLMDOverlayClose", HashMap<String, String>())
            }
            8157 -> {
                overlay.token = null
                overlay.listener = null
                overlay.active = false
            }
            // The numeric code is passed as a string, so code 8161 sends the params {"error":
            // "8161"}.
            8160, 8161, 8162 -> {
                val params = HashMap<String, String>()
                params.put("error", event.a.toString())
                overlay.sendEvent("onLMDOverlayFailedToOpen", params)
            }
        }
    }

    /**
     * Tag 16 treats target as an EventLogger and accepts only an empty appId, recording "_err"
     * with origin "auto" and the current time. Any other tag treats target as a MeasurementClient.
     */
    fun logEvent(
        appId: String?, name: String?, bundle: Bundle?
    ) {
        if (type == 16) {
            val logger = target as EventLogger
            if (!TextUtils.isEmpty(appId)) {
                throw IllegalStateException("Unexpected call on client side")
            }
            logger.recordEvent("auto", "_err", bundle, true, true, System.currentTimeMillis())
        } else {
            val client = target as MeasurementClient
            // With no appId, the event is only logged as an error, and only when the core exists;
            // nothing is posted.
            if (TextUtils.isEmpty(appId)) {
                val core = client.core
                if (core != null) {
                    val log = core.log
                    MeasurementCore.checkInitialized(log)
                    log.error.logWithArg(name, "AppId not known when logging event")
                }
            } else {
                // The posted task captures this holder, so the work runs later on the client's
                // scheduler rather than inside this call.
                client.getScheduler().post(LogEventTask(this, appId, name, bundle))
            }
        }
    }

    /**
     * Returns true only when the Play Store package reports a versionCode at or above the fixed
     * threshold. A missing package manager or any exception, including the package not being
     * installed, is logged as a warning and yields false.
     */
    fun isPlayStoreVersionSufficient(): Boolean {
        val core = target as MeasurementCore
        try {
            val packageManager = PackageManagers.get(core.context)
            if (packageManager != null) {
                val packageInfo = packageManager.getPackageInfo(128, "com.android.vending")
                return packageInfo.versionCode >= 80837300
            } else {
                val log = core.log
                MeasurementCore.checkInitialized(log)
                log.warning.logMessage("Failed to get PackageManager for Install Referrer Play Store compatibility check")
                return false
            }
        } catch (e: Exception) {
            val log = core.log
            MeasurementCore.checkInitialized(log)
            log.warning.logWithArg(e, "Failed to retrieve Play Store version for Install Referrer")
            return false
        }
    }

    /**
     * These ContentInfo accessors, together with getFlags, getWrapped and getSource, require the
     * target set by the ContentInfo constructor.
     */
    override fun getClip(): ClipData {
        return (target as ContentInfo).clip
    }

    /**
     * Elapsed time is wall-clock milliseconds since startMillis; the !! makes a null target throw
     * here.
     */
    override fun onRequestSucceeded(code: Int, startMillis: Long) {
        val timer = target as RequestTimer?
        timer!!.reporter.reportSuccess(code, System.currentTimeMillis() - startMillis)
    }

    /**
     * Intentionally does nothing; only success and failure are reported to the timer.
     */
    override fun onRequestStarted(code: Int) {
    }

    /**
     * Reports the same elapsed milliseconds as the success path, plus the message, with two null
     * arguments.
     */
    override fun onRequestFailed(code: Int, startMillis: Long, message: String?) {
        val adsInfo = target as RequestTimer?
        adsInfo!!.reporter.reportFailure(code, System.currentTimeMillis() - startMillis, null, null, message)
    }

    /**
     * Forwards to the StoreDelegate, wrapping transform in a lambda so each value from the store
     * passes through it unchanged.
     */
    override suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        val store = target as StoreDelegate
        return store.updateData { transform(it) }
    }

    /**
     * Feeds the digest bytes first and then the Long as 8 bytes in ByteBuffer's default big-endian
     * order. For example, 1L adds 00 00 00 00 00 00 00 01. The lock serialises callers that share
     * this one buffer. Resetting the position to 0 is needed because the 8-byte buffer would
     * overflow on a second putLong. obj must be a non-null Long.
     */
    override fun update(digest: ByteArray, obj: Any?, messageDigest: MessageDigest) {
        val l = obj as Long?
        messageDigest.update(digest)
        val byteBuffer = target as ByteBuffer
        synchronized(byteBuffer) {
            byteBuffer.position(0)
            messageDigest.update(byteBuffer.putLong(l!!).array())
        }
    }

    /**
     * Runs the target's action directly, on the caller's thread.
     */
    override fun perform() {
        val ducking = target as ActionTarget
        ducking.execute()
    }

    /**
     * Returns the package name of the Context held by the InstanceHolder; requireNonNull throws
     * with the given message if that name is null.
     */
    override fun get(): Any {
        return Objects.requireNonNull<Any>(
            ((target as InstanceHolder).value as Context).packageName,
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }

    /**
     * Exposes the delegate's data stream unchanged; updateData writes through the same delegate.
     */
    override fun getData(): Stream {
        val store = target as StoreDelegate
        return store.data
    }

    override fun getFlags(): Int {
        return (target as ContentInfo).flags
    }

    override fun getWrapped(): ContentInfo {
        return target as ContentInfo
    }

    /**
     * Tag 10 wraps the holder's delegate in a CachedProvider, and any other tag wraps the held
     * Application. A new object is built on every call.
     */
    override fun create(): Any {
        return when (type) {
            10 -> CachedProvider(
                (target as ProviderHolder).delegate as ProviderHolder
            )
            else -> {
                val application =
                    (target as InstanceHolder).value as Application
                ApplicationWrapper(application)
            }
        }
    }

    override fun onRequestFinished(code: Int) {
    }

    override fun getSource(): Int {
        return (target as ContentInfo).source
    }

    /**
     * Builds a map from start version to a TreeMap keyed by end version, so the end versions for
     * each start stay sorted. A repeated start and end pair logs a warning and replaces the
     * earlier one. For example, 1→2, 1→3 and then another 1→2 give {1: {2: second 1→2, 3: 1→3}}
     * with a single warning.
     */
    fun addMigrations(vararg migrations: Migration) {
        val linkedHashMap = target as LinkedHashMap<Any, Any>
        for (migration in migrations) {
            val startVersion: Int = migration.startVersion
            var treeMap: Any? = linkedHashMap[Integer.valueOf(startVersion)]
            if (treeMap == null) {
                treeMap = TreeMap<Any, Any>()
                linkedHashMap[Integer.valueOf(startVersion)] = treeMap
            }
            val treeMap1 = treeMap as TreeMap<Any, Any>
            val endVersion = migration.endVersion
            if (treeMap1.containsKey(Integer.valueOf(endVersion))) {
                Log.w(
                    "ROOM", "Overriding migration " + treeMap1[Integer.valueOf(endVersion)] + " with " + migration
                )
            }
            treeMap1[Integer.valueOf(endVersion)] = migration
        }
    }

    /**
     * The exception is checked first, so a failed task resumes with failure even if it is also
     * cancelled. A cancelled task with no exception cancels the continuation with a null cause,
     * and anything else resumes with the task result.
     */
    override fun onComplete(task: TaskResult) {
        val exception = task.getException()

        if (exception == null) {
            if (task.canceled) {
                val continuation = target as CancelableContinuation
                continuation.cancel(null)
            } else {
                val continuation = target as CancelableContinuation
                continuation.resumeWith(Result.success(task.getResult()))
            }
        } else {
            val continuation = target as CancelableContinuation
            continuation.resumeWith(Result.failure(exception))
        }
    }

    /**
     * The collector is wrapped with the current coroutine context before the stored block runs.
     * The finally block releases the wrapper on normal return, on an exception and on
     * cancellation.
     */
    override suspend fun collect(collector: Collector) {
        val safeCollector = CheckedCollector(collector, coroutineContext)
        try {
            (target as suspend (Collector) -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.release()
        }
    }

    /**
     * If pause throws, the assignment is skipped and target keeps the banner; the exception is
     * only logged.
     */
    fun pauseBanner() {
        try {
            (target as BannerView?)?.pause()
            target = null
        } catch (e: Exception) {
            Log.e("AdsInformation", "bannerOnPause: " + e.message)
        }
    }

    /**
     * Copies the trace's name, start time in microseconds, duration, counters and attributes into
     * a new builder. Each subtrace is converted by a new holder with tag 6, so the recursion depth
     * follows how deeply the traces are nested.
     */
    fun toProto(): TraceMetric {
        val builder = TraceMetric.newBuilder()
        val todo = target as Trace
        builder.setName(todo.d)
        builder.setClientStartTimeUs(todo.k.epochMicros)
        builder.setDurationUs(todo.k.durationMicros(todo.l))
        for (counter in todo.e.values as Collection<Counter>) {
            val name: String = counter.name
            builder.putCounter(counter.count.get(), name)
        }
        val list = todo.h as ArrayList<Trace>
        if (!list.isEmpty()) {
            for (traceMetric in list) {
                builder.addSubtrace(TypedHolder(traceMetric, 6).toProto())
            }
        }
        val map: Map<String, String> = todo.attributes
        // copyOnWrite runs before the builder's instance is mutated directly, for both the
        // attributes and the sessions.
        builder.copyOnWrite()
        TraceMetric.mutableCustomAttributes(builder.instance as TraceMetric).putAll(map)
        // The session list is snapshotted under its own lock with nulls dropped. Sessions are
        // added only when buildProtos returns a non-null array.
        val sessions = synchronized(todo.g) {
            val nonNull = ArrayList<SessionRecord>()
            for (session in todo.g as List<SessionRecord?>) {
                if (session != null) {
                    nonNull.add(session)
                }
            }
            Collections.unmodifiableList(nonNull)
        }
        val sessionProtos: Array<PerfSessionProto>? = SessionRecord.buildProtos(sessions)
        if (sessionProtos != null) {
            val asList = Arrays.asList(*sessionProtos)
            builder.copyOnWrite()
            TraceMetric.addAllPerfSessions(builder.instance as TraceMetric, asList)
        }
        return builder.build() as TraceMetric
    }

    /**
     * Commands 1, 2, 4 and 8 map to add, remove, update and move on the RecyclerView's m; any
     * other command is ignored.
     */
    fun dispatchUpdate(op: UpdateOp) {
        val recyclerView = target as RecyclerView
        when (op.cmd) {
            1 -> recyclerView.m.onItemsAdded(op.positionStart, op.itemCount)
            2 -> recyclerView.m.onItemsRemoved(op.positionStart, op.itemCount)
            4 -> recyclerView.m.onItemsUpdated(op.positionStart, op.itemCount)
            8 -> recyclerView.m.onItemsMoved(op.positionStart, op.itemCount)
        }
    }

    /**
     * Scans the unfiltered children, so hidden views are included, and skips holders already
     * marked removed. The first match whose view is not hidden is returned at once.
     */
    fun findViewHolderForPosition(position: Int): ViewHolder? {
        val recyclerView = target as RecyclerView
        val childCount: Int = recyclerView.e.getUnfilteredChildCount()
        var holder: ViewHolder? = null
        var index = 0
        while (index < childCount) {
            val candidate = RecyclerView.J(recyclerView.e.getUnfilteredChildAt(index))
            if (candidate != null && !candidate.isRemoved() && candidate.position == position) {
                // A holder whose view is hidden is only kept if no visible one matches
                if (!(recyclerView.e.hiddenViews as ArrayList<*>).contains(candidate.itemView)) {
                    return candidate
                }
                holder = candidate
            }
            index++
        }
        return if (holder == null) null else if ((recyclerView.e.hiddenViews as ArrayList<*>)
                .contains(holder.itemView)
        ) null else holder
    }

    /**
     * Every tag other than 8 uses the default Object string.
     */
    override fun toString(): String {
        return when (type) {
            8 -> "ContentInfoCompat{" + (target as ContentInfo?) + "}"
            else -> super.toString()
        }
    }

    /**
     * A null activity returns without any callback. If the activity is destroyed or finishing, the
     * method also returns silently, leaving the placeholder as it was.
     */
    fun loadAd(
        activity: CompatActivity?,
        adsPlaceHolder: FrameLayout,
        adUnitId: String,
        adEnable: Int,
        adAlignment: BannerAlignment,
        fs_ad_interface: AdCallback
    ) {
        if (activity != null) {
            try {
                // Both a nonzero adEnable and a non-empty unit id are required. Otherwise control
                // falls through to hide the placeholder and report onAdFailed.
                if (adEnable != 0 && adUnitId.length > 0) {

                    if (activity.isDestroyed || activity.isFinishing) {
                        return
                    }
                    adsPlaceHolder.visibility = View.VISIBLE

                    // Replaces any earlier banner held in target. This method does not attach the
                    // view to adsPlaceHolder; the listener receives the placeholder and this
                    // holder.
                    val bannerAds = BannerView(activity)
                    target = bannerAds

                    (target as BannerView?)?.setAdUnitId(adUnitId)
                    (target as BannerView?)?.setAdSize(createAdSize(activity, adsPlaceHolder))
                    // The when must cover every BannerAlignment value because it is used as an
                    // expression. Top and bottom add a "collapsible" extra with that side, while
                    // NO_ALIGNMENT sends a plain request.
                    val bannerAdRequest: AdRequest = when (adAlignment) {
                        BannerAlignment.ALIGNMENT_TOP -> {
                            AdRequest(RequestBuilder(23).apply {
                                addExtras(Bundle().apply {
                                    putString("collapsible", "top")
                                })
                            })
                        }

                        BannerAlignment.ALIGNMENT_BOTTOM -> {
                            AdRequest(RequestBuilder(23).apply {
                                addExtras(Bundle().apply {
                                    putString("collapsible", "bottom")
                                })
                            })
                        }

                        BannerAlignment.NO_ALIGNMENT ->
                            AdRequest(RequestBuilder(23))
                    }
                    (target as BannerView?)?.load(bannerAdRequest)
                    (target as BannerView?)?.setAdListener(
                        BannerAdListener(
                            this, adsPlaceHolder, fs_ad_interface
                        )
                    )
                    return
                }
                adsPlaceHolder.removeAllViews()
                adsPlaceHolder.visibility = View.GONE
                Log.e(
                    "AdsInformation",
                    "adEnable = $adEnable, isAppPurchased = false, isInternetConnected = true"
                )
                fs_ad_interface.onAdFailed("adEnable = $adEnable, isAppPurchased = false, isInternetConnected = true")
                return
            } catch (e: Exception) {
                adsPlaceHolder.removeAllViews()
                adsPlaceHolder.visibility = View.GONE
                Log.e("AdsInformation", e.message.toString())
                fs_ad_interface.onAdFailed(e.message.toString())
            }
        }
    }

    /**
     * Positions in the half-open range [positionStart, positionStart + itemCount) are affected;
     * for example, start 3 and count 2 touch positions 3 and 4. Attached holders that are not
     * ignored get flags 2 and 1024 and have their insets marked dirty.
     */
    fun onItemRangeUpdated(positionStart: Int, itemCount: Int) {
        val recyclerView = target as RecyclerView
        val childCount: Int = recyclerView.e.getUnfilteredChildCount()
        val positionEnd = itemCount + positionStart
        for (index in 0 until childCount) {
            val childAt: View = recyclerView.e.getUnfilteredChildAt(index)
            val holder = RecyclerView.J(childAt)
            if (holder != null && !holder.shouldIgnore()) {
                val position: Int = holder.position
                if (position >= positionStart && position < positionEnd) {
                    holder.addFlags(2)
                    holder.addFlags(1024)
                    (childAt.layoutParams as LayoutParams).insetsDirty = true
                }
            }
        }
        val recycler: Recycler = recyclerView.b
        val cachedViews = recycler.cachedViews
        // The cache is walked backwards because recycleCachedViewAt removes the entry; walking
        // forwards would skip the element that slides into the removed index.
        for (index in cachedViews.size - 1 downTo 0) {
            val holder = cachedViews.get(index) as ViewHolder?
            if (holder != null) {
                val position: Int = holder.position
                if (position >= positionStart && position < positionEnd) {
                    holder.addFlags(2)
                    recycler.recycleCachedViewAt(index)
                }
            }
        }
        recyclerView.A0 = true
    }

    /**
     * Every holder at or after positionStart shifts by itemCount. For example, inserting 2 at
     * position 5 moves holder 5 to 7 and leaves holder 4 alone. Attached holders pass false and
     * cached ones pass true as the second argument.
     */
    fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        val recyclerView = target as RecyclerView
        val childCount: Int = recyclerView.e.getUnfilteredChildCount()
        for (index in 0 until childCount) {
            val holder = RecyclerView.J(recyclerView.e.getUnfilteredChildAt(index))
            if (holder != null && !holder.shouldIgnore() && holder.position >= positionStart) {
                holder.offsetPosition(itemCount, false)
                // Structure is flagged as changed only when an attached holder actually shifted.
                recyclerView.w0.structureChanged = true
            }
        }
        val cachedViews = recyclerView.b.cachedViews
        val size = cachedViews.size
        for (index in 0 until size) {
            val holder = cachedViews.get(index) as ViewHolder?
            if (holder != null && holder.position >= positionStart) {
                holder.offsetPosition(itemCount, true)
            }
        }
        recyclerView.requestLayout()
        recyclerView.z0 = true
    }

    /**
     * Only positions in the closed range between from and to change. For example, moving from 2 to
     * 5 sends holder 2 to 5 and shifts holders 3, 4 and 5 down to 2, 3 and 4. Moving from 5 to 2
     * sends 5 to 2 and shifts 2, 3 and 4 up by one.
     */
    fun onItemMoved(from: Int, to: Int) {
        val recyclerView = target as RecyclerView
        val start: Int
        val end: Int
        val childCount: Int = recyclerView.e.getUnfilteredChildCount()
        val inBetweenOffset: Int
        if (from < to) {
            inBetweenOffset = -1
            start = from
            end = to
        } else {
            start = to
            end = from
            inBetweenOffset = 1
        }
        for (index in 0 until childCount) {
            val holder = RecyclerView.J(recyclerView.e.getUnfilteredChildAt(index)) ?: continue
            val position: Int = holder.position
            if (position < start || position > end) {
                continue
            }
            // The moved item jumps to its target; the ones in between shift by one
            if (position == from) {
                holder.offsetPosition(to - from, false)
            } else {
                holder.offsetPosition(inBetweenOffset, false)
            }
            recyclerView.w0.structureChanged = true
        }
        // Cached views follow the same offset rule as the attached ones but do not set
        // structureChanged.
        val recycler: Recycler = recyclerView.b
        val cachedStart: Int
        val cachedEnd: Int
        val cachedOffset: Int
        if (from < to) {
            cachedOffset = -1
            cachedStart = from
            cachedEnd = to
        } else {
            cachedStart = to
            cachedEnd = from
            cachedOffset = 1
        }
        val cachedViews = recycler.cachedViews
        val size = cachedViews.size
        for (index in 0 until size) {
            val holder = cachedViews.get(index) as ViewHolder? ?: continue
            val position: Int = holder.position
            if (position < cachedStart || position > cachedEnd) {
                continue
            }
            if (position == from) {
                holder.offsetPosition(to - from, false)
            } else {
                holder.offsetPosition(cachedOffset, false)
            }
        }
        recyclerView.requestLayout()
        recyclerView.z0 = true
    }

    /**
     * Forwards straight to the adapter's observers without touching holders.
     */
    fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        (target as AdapterHolder).observable.notifyItemRangeChanged(positionStart, itemCount)
    }

    /**
     * Stores the clock, prepares the ad manager through its lazy value, and advances the shared
     * show counter. The counter wraps to 0 once it passes 4, so it runs 1, 2, 3, 4 and then 0.
     */
    override fun applyClock(clock: Clock) {
        val fragment = target as FragmentHome
        fragment.selectedClock = clock
        val helper = fragment.helper
        ((helper.adManagerLazy as Lazy<*>).value as AdManager).prepare()
        AdState.showCounter++

        if (AdState.showCounter > 4) {
            AdState.showCounter = 0
        }
        // Navigation uses the selection read back from the fragment, and the selection is cleared
        // afterwards.
        val pending = fragment.selectedClock

        if (pending != null) {
            fragment.navigate(R.id.nav_digital, ClockPreviewArgs(pending))
        }
        fragment.selectedClock =
            null
        Log.d("AdsInformation", "CounterShow " + AdState.showCounter)
        // The clock id is written and committed on every call, whether or not navigation happened.
        helper.clockPrefs().saveClock(clock.id)
        helper.clockPrefs().commit()
    }


    companion object {

        @JvmStatic
        fun createAdSize(activity: CompatActivity, frameLayout: FrameLayout): BannerSize {
            val adSize: BannerSize
            val defaultDisplay: Display = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            defaultDisplay.getMetrics(outMetrics)
            val density = outMetrics.density
            val width = frameLayout.width.toFloat()
            // Container width in dp, falling back to the screen width before layout
            val widthDp =
                ((if (width == 0.0f) outMetrics.widthPixels.toFloat() else width) / density).toInt()
            val standardSize = BannerSize.STANDARD
            val adsConfig = qc.b
            val resources: Resources? = (activity.applicationContext ?: activity).resources
            val displayMetrics = resources?.displayMetrics
            val heightDp = if (resources != null && displayMetrics != null && resources.configuration != null) {
                Math.round(displayMetrics.heightPixels / displayMetrics.density)
            } else {
                -1
            }

            if (heightDp == -1) {
                adSize = BannerSize.INVALID
            } else {
                // The cap is 15% of the screen height in dp, but never more than 90. For example,
                // a height of 780 dp gives round(117), so the cap is 90.
                val min = Math.min(
                    90,
                    Math.round(heightDp * 0.15f)
                )
                // The height depends on width bands. At 360 dp it is round(360 / 320 × 50) = 56,
                // and at 700 dp it is round(700 / 728 × 90) = 87.
                val heightSmartAds50 =
                    if (widthDp > 655) Math.round(widthDp / 728.0f * 90.0f) else if (widthDp > 632) 81 else if (widthDp > 526) Math.round(
                        widthDp / 468.0f * 60.0f
                    ) else if (widthDp > 432) 68 else Math.round(
                        widthDp / 320.0f * 50.0f
                    )

                // The band height is capped and then raised to at least 50. For example, min(56,
                // 90) = 56 and max(56, 50) = 56, giving BannerSize(360, 56).
                adSize = BannerSize(
                    widthDp,
                    Math.max(
                        Math.min(heightSmartAds50, min),
                        50
                    )
                )
            }
            // The adaptive flag is set on both the computed size and INVALID.
            adSize.adaptive = true
            return adSize
        }

    }
}
