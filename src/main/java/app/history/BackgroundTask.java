/*
 * Runs one of many unrelated background jobs through a single Callable, choosing the job by the
 * integer kind given at construction and casting receiver and argument to whatever that job
 * expects. The jobs include reading alarm history rows from the database, building consent bundles
 * and app instance ids from measurement state, clearing or sending cached crash reports, caching
 * and assembling ad request data, reading a user agent, and configuring WebSettings. The caller
 * must pair each kind with objects of the matching types, or call() fails with a
 * ClassCastException. Any throwable, including checked ones from awaited futures, leaves call()
 * unchanged through rethrow.
 */
package app.history;

import db.SqlDatabase;
import db.SqlQuery;

import collection.ReportSender;

import common.Checks;

import measurement.PreferenceStore;
import measurement.ConsentDao;
import measurement.BundleResult;
import measurement.UserAttributeStore;
import measurement.ServiceHolder;
import measurement.MeasurementCore;
import measurement.ConsentResult;
import measurement.UserAttribute;
import measurement.AppInstanceRequest;
import measurement.ConsentType;
import measurement.ConsentSettings;

import crash.CrashController;
import crash.CrashFileFilter;
import crash.CrashSession;

import model.AlarmEntity;

import support.CrashReport;
import support.CursorHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import tasks.PendingTask;
import tasks.TaskSource;

import com.belmera.livewallpaper.digitalclock.ui.fragments.alarm.room.database.AppDatabase_Impl;
import com.google.android.gms.internal.ads.Ak;
import com.google.android.gms.internal.ads.Ap;
import com.google.android.gms.internal.ads.Bm;
import com.google.android.gms.internal.ads.Dk;
import com.google.android.gms.internal.ads.Jh;
import com.google.android.gms.internal.ads.Ky;
import com.google.android.gms.internal.ads.L3_2;
import com.google.android.gms.internal.ads.LA;
import com.google.android.gms.internal.ads.Nb;
import com.google.android.gms.internal.ads.Pa;
import com.google.android.gms.internal.ads.Qa;
import com.google.android.gms.internal.ads.Ra;
import com.google.android.gms.internal.ads.Rp;
import com.google.android.gms.internal.ads.Ry;
import com.google.android.gms.internal.ads.Sa;
import com.google.android.gms.internal.ads.Ta;
import com.google.android.gms.internal.ads.Tn;
import com.google.android.gms.internal.ads.V2_2;
import com.google.android.gms.internal.ads.Vk;
import com.google.android.gms.internal.ads.Wk;
import com.google.android.gms.internal.ads.Yo;
import com.google.android.gms.internal.ads.Zj;
import com.google.android.gms.internal.ads.bl;
import com.google.android.gms.internal.ads.cc;
import com.google.android.gms.internal.ads.cl;
import com.google.android.gms.internal.ads.dz;
import com.google.android.gms.internal.ads.f6_2;
import com.google.android.gms.internal.ads.gu;
import com.google.android.gms.internal.ads.rn;
import com.google.android.gms.internal.ads.sy;
import com.google.android.gms.internal.ads.t6_2;
import com.google.android.gms.internal.ads.u3;
import com.google.android.gms.internal.ads.ua;
import com.google.android.gms.internal.ads.vc;
import com.google.android.gms.internal.ads.xa;
import com.google.android.gms.internal.ads.yc;
import com.google.android.gms.internal.ads.z3;
import com.google.android.gms.internal.ads.zc;
import com.google.android.gms.internal.measurement.m3_2;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import adrequest.RequestData;
import adsclient.AdsSettings;
import adsutil.AdConfigHolder;
import adsutil.AdsGlobals;
import adsutil.Logger;
import adsutil.RequestFlags;
import async.AsyncResult;
import files.FileManager;
import files.FileStore;
import fonts.FontFileUtils;
import mapping.Mapper;
import runtime.AdsRuntime;
import signals.SignalCollector;
import signals.SignalProvider;

import org.json.JSONArray;
import org.json.JSONObject;

import holders.AdRequestHolder;

public final class BackgroundTask implements Callable {
    /**
     * Selects the branch in call(); the values 0 to 21 each pick a specific job, and any other
     * value runs the signal collection default.
     */
    public final int kind;
    /**
     * Object the job acts on; its type depends on kind, for example the DAO holder for kind 0, a
     * ServiceHolder for kinds 1 and 2, or a Context for kinds 19 and 20.
     */
    public final Object receiver;
    /**
     * Input for the job, such as the SqlQuery for kind 0, the app id String for kind 2 or the
     * Boolean send flag for kind 4.
     */
    public final Object argument;

    public BackgroundTask(Object receiver, int i, Object argument) {
        this.kind = i;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Sets the same three fields as the other constructor, with argument placed before receiver in
     * the parameter list; z is never read.
     */
    public BackgroundTask(int i, Object argument, Object receiver, boolean z) {
        this.kind = i;
        this.argument = argument;
        this.receiver = receiver;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Wraps every branch so that any throwable, checked or not, reaches rethrow below.
        try {
            switch (this.kind) {
                case 0: {
                    // Kind 0 runs the prepared query on the Room database and maps each row to an
                    // AlarmEntity.
                    SqlDatabase sqlDatabase = (AppDatabase_Impl) ((AdConfig) this.receiver).database;
                    SqlQuery sqlQuery = (SqlQuery) this.argument;
                    Cursor q = sqlDatabase.query(sqlQuery, null);
                    try {
                        // Column indexes are looked up once by name, so the loop does not depend
                        // on the column order of the SELECT.
                        int i = CursorHelper.getColumnIndex(q, "id");
                        int i2 = CursorHelper.getColumnIndex(q, "timeValue");
                        int i3 = CursorHelper.getColumnIndex(q, "alarmId");
                        int i4 = CursorHelper.getColumnIndex(q, "alarmIsActive");
                        // Presized to the cursor's row count; an empty result returns an empty
                        // list, not null.
                        ArrayList arrayList = new ArrayList(q.getCount());
                        while (q.moveToNext()) {
                            int i5 = q.getInt(i);
                            String str = null;
                            // A NULL timeValue leaves the entity's time string null.
                            if (!q.isNull(i2)) {
                                str = q.getString(i2);
                            }
                            // alarmIsActive is stored as an integer and any nonzero value maps to
                            // true, so 1 gives true and 0 gives false.
                            arrayList.add(new AlarmEntity(i5, q.getInt(i3), str, q.getInt(i4) != 0));
                        }
                        return arrayList;
                    } finally {
                        // The cursor is closed and the query released even when reading a row
                        // throws.
                        q.close();
                        sqlQuery.release();
                    }
                }
                case 1: {
                    // Kind 1 builds the consent Bundle for one app, or a BundleResult holding null
                    // when the app is unknown.
                    ServiceHolder serviceHolder = (ServiceHolder) this.receiver;
                    serviceHolder.service.verifyReady();
                    String appId = ((AppInstanceRequest) this.argument).appId;
                    MeasurementCore core = serviceHolder.service;
                    // Consent state is read only on the worker thread and after the core is
                    // initialized; these checks come first.
                    core.scheduler().checkOnWorkerThread();
                    core.verifyInitialized();
                    m3_2.a();
                    ConsentDao consentDao = core.consentDao;
                    MeasurementCore.checkRegistered(consentDao);
                    // An unknown app id yields a result holding null rather than an exception.
                    if (consentDao.findApp(appId) == null) {
                        return new BundleResult(null);
                    }
                    Bundle bundle = new Bundle();
                    ConsentSettings settings = core.getConsentSettings(appId);
                    Bundle bundle2 = new Bundle();
                    // Copies each stored consent state as the string granted or denied; types
                    // whose state is null are left out of the bundle.
                    for (Map.Entry entry : (Set<Map.Entry>) settings.states.entrySet()) {
                        Boolean value = (Boolean) entry.getValue();
                        if (value != null) {
                            bundle2.putString(((ConsentType) entry.getKey()).key, value.booleanValue() ? "granted" : "denied");
                        }
                    }
                    bundle.putAll(bundle2);
                    // The resolved consent is added after the stored settings, so putAll
                    // overwrites any key the two share.
                    ConsentResult consentResult = core.resolveConsent(appId, core.getStoredConsent(appId), settings, new Mapper(15));
                    Bundle bundle3 = new Bundle();
                    for (Map.Entry entry2 : (Set<Map.Entry>) consentResult.states.entrySet()) {
                        Boolean value2 = (Boolean) entry2.getValue();
                        if (value2 != null) {
                            bundle3.putString(((ConsentType) entry2.getKey()).key, value2.booleanValue() ? "granted" : "denied");
                        }
                    }
                    Boolean bool = consentResult.dmaRegion;
                    if (bool != null) {
                        bundle3.putString("is_dma_region", bool.toString());
                    }
                    String str3 = consentResult.displayString;
                    if (str3 != null) {
                        bundle3.putString("cps_display_str", str3);
                    }
                    bundle.putAll(bundle3);
                    // true when ad personalization is not allowed for this app
                    boolean z = false;
                    PreferenceStore preferenceStore = core.preferenceStore;
                    MeasurementCore.checkRegistered(preferenceStore);
                    // Personalization is denied when preferences block it, when the _npa attribute
                    // equals 1, or when there is no _npa attribute and the type is not granted by
                    // default; for example an _npa value of 0 leaves z false and writes granted.
                    if (!preferenceStore.isPersonalizationBlocked(appId)) {
                        UserAttributeStore userAttributeStore = core.userAttributeStore;
                        MeasurementCore.checkRegistered(userAttributeStore);
                        UserAttribute npa = userAttributeStore.getUserAttribute(appId, "_npa");
                        if (npa != null) {
                            z = npa.value.equals(1L);
                        } else if (!consentDao.isGrantedByDefault(appId, ConsentType.AD_PERSONALIZATION)) {
                            z = true;
                        }
                    } else {
                        z = true;
                    }
                    bundle.putString("ad_personalization", !z ? "granted" : "denied");
                    return new BundleResult(bundle);
                }
                case 2: {
                    // Kind 2 returns the stored user attributes for the app id passed as argument.
                    ServiceHolder serviceHolder2 = (ServiceHolder) this.receiver;
                    serviceHolder2.service.verifyReady();
                    UserAttributeStore userAttributeStore2 = serviceHolder2.service.userAttributeStore;
                    MeasurementCore.checkRegistered(userAttributeStore2);
                    return userAttributeStore2.getAttributes((String) this.argument);
                }
                case 3: {
                    // Kind 3 returns the app instance id only when analytics storage is granted
                    // both in the stored settings and in the request's consent string; otherwise
                    // it logs and returns null.
                    AppInstanceRequest request = (AppInstanceRequest) this.argument;
                    String str5 = request.appId;
                    // A null app id fails here, before any consent lookup.
                    Checks.checkNotNull(str5);
                    MeasurementCore core2 = (MeasurementCore) this.receiver;
                    ConsentSettings settings2 = core2.getConsentSettings(str5);
                    ConsentType consentType = ConsentType.ANALYTICS_STORAGE;
                    if (!settings2.isGranted(consentType)) {
                        core2.logger().info.log("Analytics storage consent denied. Returning null app instance id");
                        return null;
                    } else if (ConsentSettings.parse(100, request.consentString).isGranted(consentType)) {
                        return core2.loadApp(request).getAppInstanceId();
                    } else {
                        core2.logger().info.log("Analytics storage consent denied. Returning null app instance id");
                        return null;
                    }
                }
                case 4: {
                    // Kind 4 deletes every cached crash file and report directory when the
                    // argument is false; when it is true it completes the enabled source and
                    // continues the pending task on the controller's executor.
                    Jh jh = (Jh) this.receiver;
                    if (!((Boolean) this.argument).booleanValue()) {
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                        }
                        CrashController controller = (CrashController) jh.b;
                        CrashFileFilter crashFileFilter = CrashController.FILE_FILTER;
                        // File.listFiles returns null when a directory cannot be listed, and each
                        // listing passes through FileStore.safeList before it is iterated.
                        for (File file : (List<File>) FileStore.safeList(((File) controller.storage.directory).listFiles(crashFileFilter))) {
                            file.delete();
                        }
                        CrashController controller2 = (CrashController) jh.b;
                        FileStore fileStore = ((FileManager) controller2.reportStore.persistence).fileStore;
                        FileManager.deleteAll(FileStore.safeList(((File) fileStore.reportsDir).listFiles()));
                        FileManager.deleteAll(FileStore.safeList(((File) fileStore.priorityReportsDir).listFiles()));
                        FileManager.deleteAll(FileStore.safeList(((File) fileStore.nativeReportsDir).listFiles()));
                        // Completes the send source with null once the files are gone, then
                        // returns an already completed result.
                        controller2.sendSource.setResult(null);
                        return FontFileUtils.completed(null);
                    } else {
                        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                        }
                        boolean booleanValue = ((Boolean) this.argument).booleanValue();
                        ReportSender sender = ((CrashController) jh.b).dataCollection;
                        if (booleanValue) {
                            ((TaskSource) sender.enabledSource).setResult(null);
                            ExecutorService executorService = (ExecutorService) ((CrashController) jh.b).executors.executor;
                            return ((PendingTask) jh.a).continueOn(executorService, new ua(13, this, executorService, false));
                        }
                        sender.getClass();
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                }
                case 5:
                    // Kind 5 persists the named session with the flag FALSE and returns null.
                    CrashController.persistSession((CrashController) this.receiver, (String) this.argument, Boolean.FALSE);
                    return null;
                case 6:
                    // Kind 6 records the crash report on the session and returns what record gives
                    // back.
                    return CrashSession.record((CrashSession) this.receiver, (CrashReport) this.argument);
                case 7: {
                    // Kind 7 first waits for the argument's future, when one is set, so the bytes
                    // below are read only after it has finished.
                    Future future = ((L3_2) this.argument).k;
                    if (future != null) {
                        future.get();
                    }
                    sy source = ((L3_2) this.argument).j;
                    if (source != null) {
                        try {
                            // The write happens while holding the receiver's monitor; dz and
                            // NullPointerException from it are swallowed, so the job returns null
                            // either way.
                            synchronized ((V2_2) this.receiver) {
                                Ry ry = (V2_2) this.receiver;
                                byte[] e = source.e();
                                ry.a(e, e.length, Ky.b);
                            }
                        } catch (dz | NullPointerException unused) {
                        }
                    }
                    return null;
                }
                case 8: {
                    // Kind 8 returns a per-Context object cached in a WeakHashMap and stores the
                    // freshly built value back on both paths.
                    Bm cache = (Bm) this.receiver;
                    // Entries are keyed weakly on the Context, so an entry can vanish once its
                    // Context is no longer referenced elsewhere.
                    WeakHashMap map = (WeakHashMap) cache.b;
                    Context context = (Context) this.argument;
                    Ta ta = (Ta) map.get(context);
                    Sa sa;
                    if (ta != null) {
                        long longValue = ((Long) t6_2.a.o()).longValue();
                        long j = ta.a;
                        AdsRuntime.instance.clock.getClass();
                        // Rebuilds from the cached entry's data while ta.a plus the configured
                        // value is not behind the current time; with ta.a 1000 and a setting of
                        // 500, a time of 1400 takes this path and 1600 falls through to a build
                        // from scratch.
                        if (j + longValue >= System.currentTimeMillis()) {
                            sa = new Ra(context, ta.b).a();
                            ((WeakHashMap) cache.b).put(context, new Ta(sa));
                            return sa;
                        }
                    }
                    sa = new Ra(context).a();
                    ((WeakHashMap) cache.b).put(context, new Ta(sa));
                    return sa;
                }
                case 9:
                    // Kind 9 passes the receiver Context and the name getAppInstanceId to the
                    // argument's m and casts the result to String.
                    return (String) ((Nb) this.argument).m((Context) this.receiver, "getAppInstanceId");
                case 10: {
                    // Kind 10 blocks on the bundle future and the signal result, then assembles a
                    // Pa from the request data.
                    RequestData requestData = (RequestData) this.argument;
                    Bundle bundle4 = (Bundle) ((Ap) this.receiver).c.get();
                    String str6 = (String) ((AsyncResult) ((LA) requestData.signalSource).j()).get();
                    // The flag is true only when the f6_2.q6 setting and the request's own flag
                    // are both on.
                    boolean z2 = ((Boolean) AdsSettings.instance.registry.get(f6_2.q6)).booleanValue() && ((RequestFlags) requestData.flags).isEnabled();
                    boolean b = ((Yo) requestData.status).b();
                    return new Pa(bundle4, (vc) requestData.versionInfo, (ApplicationInfo) requestData.applicationInfo, (String) requestData.packageName, (ArrayList) requestData.entries, (PackageInfo) requestData.packageInfo, str6, (String) requestData.label, null, null, z2, b);
                }
                case 11: {
                    // Kind 11 sets the argument's e to TRUE and calls b(true) on the receiver
                    // before passing the receiver's f() value to the argument's p.
                    Zj zj = (Zj) this.argument;
                    zj.e.a(Boolean.TRUE);
                    Rp rp = (Rp) this.receiver;
                    rp.b(true);
                    zj.p.b(rp.f());
                    return null;
                }
                case 12: {
                    // Kind 12 starts the loader at most once: the first call under the lock stores
                    // the Pa, marks the loader started and schedules the follow-up, while later
                    // calls reuse the same pending result.
                    AdRequestHolder holder = (AdRequestHolder) this.argument;
                    Pa pa = (Pa) this.receiver;
                    Dk ak = (Ak) holder.loader;
                    zc result;
                    synchronized (ak.b) {
                        if (!ak.c) {
                            ak.c = true;
                            ak.e = pa;
                            ak.f.n();
                            zc zcVar = ak.a;
                            zcVar.a.f(new u3(ak, 27), yc.f);
                            result = ak.a;
                        } else {
                            result = ak.a;
                        }
                    }
                    // Waits up to the f6_2.J4 setting in seconds; a TimeoutException or
                    // ExecutionException from get passes through rethrow unchanged.
                    return (InputStream) result.a.get(((Integer) AdsSettings.instance.registry.get(f6_2.J4)).intValue(), TimeUnit.SECONDS);
                }
                case 13:
                    return ((z3) this.argument).b.e((Context) this.receiver);
                case 14: {
                    // Kind 14 requests a stream for the Pa and waits for it with the same seconds
                    // timeout as kind 12.
                    AsyncResult pending = ((Ak) ((xa) this.argument).e).b((Pa) this.receiver);
                    return (InputStream) ((zc) pending).a.get(((Integer) AdsSettings.instance.registry.get(f6_2.J4)).intValue(), TimeUnit.SECONDS);
                }
                case 15: {
                    // Kinds 15 and 16 block on the future held by the Ap before building their
                    // result.
                    bl signals = (bl) ((Ap) this.argument).c.get();
                    Vk values = (Vk) ((gu) this.receiver).a;
                    return new Wk(signals, values.b, values.a);
                }
                case 16: {
                    JSONObject object = (JSONObject) ((Ap) this.argument).c.get();
                    return new cl(object, (Qa) ((Ap) this.receiver).c.get());
                }
                case 17: {
                    // Kind 17 waits for each future in turn and keeps only non-null JSON objects;
                    // for example, futures giving an object, null and an object produce a
                    // two-element array, and all-null results return null.
                    JSONArray jSONArray = new JSONArray();
                    Iterator it = ((ArrayList) this.argument).iterator();
                    while (it.hasNext()) {
                        Future item = (AsyncResult) it.next();
                        if (((JSONObject) item.get()) != null) {
                            jSONArray.put(item.get());
                        }
                    }
                    if (jSONArray.length() != 0) {
                        return new rn(jSONArray.toString(), 3, (Bundle) this.receiver);
                    }
                    return null;
                }
                case 18: {
                    // Kind 18 applies every non-null result to the receiver in list order and
                    // returns the receiver itself.
                    Iterator it2 = ((ArrayList) this.argument).iterator();
                    while (it2.hasNext()) {
                        Tn tn = (Tn) ((AsyncResult) it2.next()).get();
                        if (tn != null) {
                            tn.a(this.receiver);
                        }
                    }
                    return this.receiver;
                }
                case 19: {
                    // Kind 19 reads the cached user agent from the argument Context's preferences
                    // when that Context is given, and otherwise from the receiver's.
                    Context context = (Context) this.receiver;
                    boolean fromCache = false;
                    if (((Context) this.argument) != null) {
                        Logger.info("Attempting to read user agent from Google Play Services.");
                        context = (Context) this.argument;
                    } else {
                        Logger.info("Attempting to read user agent from local cache.");
                        fromCache = true;
                    }
                    SharedPreferences sharedPreferences = context.getSharedPreferences("admob_user_agent", 0);
                    // An empty stored string counts as missing, the same as no entry at all.
                    String str = sharedPreferences.getString("user_agent", "");
                    if (TextUtils.isEmpty(str)) {
                        Logger.info("Reading user agent from WebSettings");
                        // The default user agent always comes from the receiver Context, even when
                        // preferences came from the argument; it is persisted only in the receiver
                        // case.
                        str = WebSettings.getDefaultUserAgent((Context) this.receiver);
                        if (fromCache) {
                            sharedPreferences.edit().putString("user_agent", str).apply();
                            Logger.info("Persisting user agent.");
                        }
                    }
                    return str;
                }
                case 20: {
                    AdConfigHolder configHolder = AdsGlobals.defaultHolder;
                    // Kind 20 points WebView database storage at a path under the app's database
                    // directory, enables database and DOM storage, allows pinch zoom without
                    // on-screen controls and denies content access.
                    final String absolutePath = ((Context) this.receiver).getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath();
                    final WebSettings webSettings = (WebSettings) this.argument;
                    webSettings.setDatabasePath(absolutePath);
                    webSettings.setDatabaseEnabled(true);
                    webSettings.setDomStorageEnabled(true);
                    webSettings.setDisplayZoomControls(false);
                    webSettings.setBuiltInZoomControls(true);
                    webSettings.setSupportZoom(true);
                    // Text zoom is pinned to 100 percent only when the f6_2.A0 setting is on.
                    if (((Boolean) AdsSettings.instance.registry.get(f6_2.A0)).booleanValue()) {
                        webSettings.setTextZoom(100);
                    }
                    webSettings.setAllowContentAccess(false);
                    return Boolean.TRUE;
                }
                case 21:
                    // Kind 21 returns the provider's click signals for the String receiver.
                    return ((SignalProvider) this.argument).getClickSignals((String) this.receiver);
                default: {
                    // Any kind not matched above, including negatives and values over 21, collects
                    // signals from the request's four fields using the collector's own context.
                    SignalCollector signalCollector = (SignalCollector) this.argument;
                    cc request = (cc) this.receiver;
                    return signalCollector.collectSignals(signalCollector.context, request.a, request.b, request.c, request.d);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable instead of wrapping it, so callers see the same
            // exception type.
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions from the awaited futures pass through call() unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept a checked throwable without declaring
        // it; nothing is ever returned, and the caller's throw only satisfies the compiler.
        throw (T) thrown;
    }
}
