/*
 * Multipurpose callback object: one class implements many unrelated callback interfaces, and the
 * kind fixed at construction decides what target holds and which methods are meaningful for that
 * instance. The int constructor builds the target from the kind alone: a 4-byte buffer for digest
 * keys, a pool deque, an accessibility node provider, a map, a main-thread asynchronous handler,
 * ad request data, or a hash set by default. The other constructors accept a ready target or build
 * a text or input-content helper. Each method casts target to the type it expects without
 * checking, so a method called on an instance of the wrong kind throws ClassCastException.
 */
package library.versions;

import app.core.TaskRunnable;

import app.click.RunnableWrapper;

import app.emoji.EmojiEnabledTextHelper;

import app.ui.actions.ClockNavAction;

import ads.remote.AppFlags;

import accessibility.NodeInfo;
import accessibility.NodeProviderApi26;
import accessibility.NodeProviderLegacy;

import adsupport.AdRequestData;
import adsupport.AppSetIdClient;
import adsupport.ValueHolder;

import callbacks.DataCallback;

import caching.CacheKeyWriter;

import checks.NullChecks;

import compat.CompatDelegate;

import completion.CompletionCallback;

import configs.ConfigValue;

import contracts.ValueSupplier;

import diffing.DiffRequest;
import diffing.ItemDiffCallback;
import diffing.ListDiffer;

import errors.ApiFailure;

import fonts.FontFileUtils;

import handlers.AsyncHandlers;

import inject.AppComponentWrapper;
import inject.ComponentHolder;
import inject.ComponentSource;
import inject.ValueFactory;

import inputcontent.InputContentInfoImpl;

import interstitials.InterstitialManager;

import introspection.ReflectionUtils;

import listeners.ClockClickListener;

import menus.MenuCallback;
import menus.MenuModel;

import pooling.PooledEntry;

import pools.PoolUtil;

import profiling.InstallResultCallback;

import providers.ValueProvider;

import publishing.SessionPublisher;

import reflection.InstanceAllocator;
import reflection.ObjectFactory;

import sending.TransportRuntimeFactory;

import sessions.SessionRecord;

import storage.EventDatabaseHelper;

import suppliers.LazyValue;

import support.StateOwner;

import tasks.TaskContinuation;
import tasks.TaskImpl;

import tracking.MeasurementLog;
import tracking.MeasurementService;

import transport.EncodingFormat;
import transport.EventPriority;
import transport.TransportEvent;
import transport.TransportProvider;

import updates.AlarmTimesUpdater;

import work.WorkData;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.belmera.livewallpaper.digitalclock.R;
import com.belmera.livewallpaper.digitalclock.helper.models.Clock;
import com.belmera.livewallpaper.digitalclock.ui.fragments.home.FragmentLuxury;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.play_billing.E_2;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DispatchingHelper implements DataCallback, CacheKeyWriter, ValueProvider, TaskContinuation, ComponentHolder, ObjectFactory, InstallResultCallback, ClockClickListener, MenuCallback, SessionPublisher, ValueSupplier {
    public static volatile DispatchingHelper instance;
    // Selects which of the shared callbacks this instance serves; target's type depends on it.
    public final int kind;
    /**
     * Not final, and not always set: kind 11 leaves it null.
     */
    public Object target;

    /**
     * No check ties the pair together; the caller must pass a target of the type that this kind's
     * methods cast to.
     */
    public DispatchingHelper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 2, 6, 9, 11, 14, 15 and 23 get specific objects; any other value falls to a new
     * HashSet, which VersionInfoHolder locks and reads as its registered version set.
     */
    public DispatchingHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                // Four bytes hold exactly one int, which update rewrites at position 0 on every
                // call.
                this.target = ByteBuffer.allocate(4);
                return;
            case 6: {
                char[] hexDigits = PoolUtil.hexDigits;
                // Starts empty; recycle adds cleared entries to it.
                this.target = new ArrayDeque(0);
                return;
            }
            case 9:
                // API 26 and above get the newer provider class; on either path the provider
                // receives this helper.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.target = new NodeProviderApi26(this);
                    return;
                } else {
                    this.target = new NodeProviderLegacy(this);
                    return;
                }
            case 11:
                return;
            case 14:
                this.target = new HashMap();
                return;
            case 15: {
                // Main-thread handler that posts asynchronous messages.
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                // A public async factory exists from API 28. Earlier releases reach the hidden
                // (Looper, Callback, boolean) constructor by reflection, where true requests
                // asynchronous messages.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = AsyncHandlers.createAsync(mainLooper);
                } else {
                    try {
                        Class[] parameterTypes = {Looper.class, Handler.Callback.class, boolean.class};
                        handler = (Handler) Handler.class.getDeclaredConstructor(parameterTypes)
                                .newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // If the constructor is missing or inaccessible, this falls back to an
                        // ordinary synchronous handler on the same looper instead of failing
                        // construction.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // An exception thrown inside the constructor is rethrown without its
                        // reflective wrapper: runtime exceptions and errors as they are, checked
                        // causes wrapped in a RuntimeException.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }
                this.target = handler;
                return;
            }
            case 23:
                AdRequestData requestData = new AdRequestData();
                this.target = requestData;
                // A fixed test-device entry is present from construction; addNetworkExtrasBundle
                // is the only method here that removes it.
                requestData.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                return;
            default:
                this.target = new HashSet();
        }
    }

    /**
     * Kind 25: an emoji-aware helper attached to the given TextView.
     */
    public DispatchingHelper(TextView view) {
        this.kind = 25;
        this.target = new EmojiEnabledTextHelper(view);
    }

    public DispatchingHelper(Uri uri, ClipDescription description, Uri linkUri) {
        this.kind = 13;
        // API 25 and above use InputContentInfoImpl; older releases get an AlarmTimesUpdater built
        // from the same three values and code 22.
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new InputContentInfoImpl(uri, description, linkUri);
        } else {
            this.target = new AlarmTimesUpdater(uri, description, linkUri, 22);
        }
    }

    /**
     * Kind 23 only. Stores the bundle in the request's network extras under the adapter's class
     * name, replacing any earlier bundle under that key. When the bundle's _emulatorLiveAds flag
     * is true the preset test device is dropped; a missing key reads as false, so the device
     * stays.
     */
    public void addNetworkExtrasBundle(Bundle bundle) {
        AdRequestData requestData = (AdRequestData) this.target;
        String name = AdMobAdapter.class.getName();
        requestData.networkExtras.putBundle(name, bundle);
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            requestData.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    /**
     * target must be a Service. checkInitialized is run on the service's logger before that logger
     * is returned to the caller.
     */
    public MeasurementLog buildServiceHandle() {
        MeasurementLog log = MeasurementService.getInstance((Service) this.target, null, null).logger;
        MeasurementService.checkInitialized(log);
        return log;
    }

    /**
     * Kind 18 allocates the target Class through the shared InstanceAllocator without calling a
     * constructor; every other kind treats target as a no-argument Constructor.
     */
    @Override
    public Object construct() {
        switch (kind)
        {
            default:
                Constructor constructor = (Constructor) this.target;
                try
                {
                    // Reflection accepts a null argument array as zero arguments for a constructor
                    // with no parameters.
                    return constructor.newInstance((Object[]) null);
                }
                catch (InstantiationException e)
                {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.describeConstructor(constructor) + "' with no args", e);
                }
                catch (InvocationTargetException e)
                {
                    // The target constructor's own exception is reported as the cause, rather than
                    // the reflective wrapper around it.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.describeConstructor(constructor) + "' with no args",
                            e.getCause());
                }
                catch (IllegalAccessException e)
                {
                    com.bumptech.glide.c_2 accessHelper = ReflectionUtils.accessHelper;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }

            case 18:
                Class cls = (Class) this.target;
                try
                {
                    return InstanceAllocator.shared.allocate(cls);
                }
                catch (Exception e)
                {
                    // Any allocation failure becomes a RuntimeException that names the class and
                    // suggests registering a creator or adding a no-args constructor.
                    throw new RuntimeException("Unable to create instance of " + cls + ". " +
                            "Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args " +
                            "constructor may fix this problem.", e);
                }
        }
    }

    // Mixes the integer value into the cache key.
    @Override
    public void update(byte[] bytes, Object o, MessageDigest messageDigest) {
        Integer n = (Integer) o;
        // A null value leaves the digest untouched, so neither the key bytes nor any int are
        // added.
        if (n != null){
            messageDigest.update(bytes);
            // The shared buffer is locked so concurrent callers cannot interleave the rewind and
            // put. The rewind matters because putInt moves the position from 0 to 4, and a second
            // put at 4 would overflow. The default big-endian order turns 1 into bytes 00 00 00
            // 01.
            synchronized (((ByteBuffer) target)){
                ((Buffer) (ByteBuffer) target).position(0);
                messageDigest.update(((ByteBuffer) target).putInt(n.intValue()).array());
            }
        }

    }

    /**
     * Resolves the lazily held transport factory and requests the session transport with JSON
     * encoding and a kind-5 RunnableWrapper around this helper as transformer. The session is then
     * scheduled at default priority with a completion callback of code 25.
     */
    public void publishSession(final SessionRecord session) {
        var factory = (TransportProvider) ((LazyValue) this.target).get();
        EncodingFormat encoding = new EncodingFormat("json");
        var transformer = new RunnableWrapper(this, 5);
        var transport = ((TransportRuntimeFactory) factory).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer);
        transport.schedule(new TransportEvent(session, EventPriority.DEFAULT, null), new CompletionCallback(25));
    }

    /**
     * Kind 10 wraps the Application held in the ValueFactory; any other kind delegates to the
     * ComponentSource target, and a null source throws IllegalStateException.
     */
    @Override
    public Object component() {
        switch (kind) {
            case 10:
                Application application = (Application) ((ValueFactory) this.target).value;
                return new AppComponentWrapper(application);
            default:
                ComponentSource source = (ComponentSource) this.target;
                if (source == null) {
                    throw new IllegalStateException();
                }
                return source.buildComponent();
        }
    }

    public NodeInfo findOverlay(int nodeId) {
        return null;
    }

    public NodeInfo findTag(int nodeId) {
        return null;
    }

    public boolean performAction(int nodeId, int action, Bundle bundle) {
        return false;
    }

    public void refreshState() {
        ((StateOwner) this.target).state.refresh();
    }

    /**
     * The menu is closed whether or not the closing flag is set.
     */
    @Override
    public void onCloseMenu(MenuModel menu, boolean closing) {
        ((CompatDelegate) this.target).closeMenu(menu);
    }

    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        // The open event goes to the window callback when one is set; true is returned in both
        // branches, so the submenu always counts as handled.
        Window.Callback cb = ((CompatDelegate) this.target).window.getCallback();
        if (cb != null){
            cb.onMenuOpened(108, menu);
            return true;
        } else {
            return true;
        }
    }

    /**
     * Kind 5 returns the ConfigValue held in the ValueHolder after passing it to E_2.g. Any other
     * kind builds an EventDatabaseHelper for the held Context, using the current schema version
     * and the named events database.
     */
    @Override
    public Object get() {
        switch (kind){
            case 5:
                ConfigValue config = (ConfigValue) ((ValueHolder) this.target).value;
                E_2.g(config);
                return config;
            default:
                Context context = (Context) ((ValueFactory) this.target).value;
                int schemaVersion = Integer.valueOf(EventDatabaseHelper.schemaVersion);
                return new EventDatabaseHelper(context, schemaVersion, "com.google.android.datatransport.events");
        }
    }

    // Maps app set ID failures to clearer errors, or falls back to the other client.
    @Override
    public Object then(TaskImpl task) {
        AppSetIdClient client = (AppSetIdClient) this.target;
        // Successful and cancelled tasks pass through unchanged; only failed ones are examined.
        if (task.isSuccessful() || task.canceled){
            return task;
        }
        Exception exception = task.getException();
        // Status 43001, 43002, 43003 or 17 switches to the fallback client's task. Status 43000 or
        // 15 replaces the failure with a readable message; for example, 15 yields a new failed
        // task whose message reports a timeout. Any other status, or an exception that is not an
        // ApiFailure, returns the original failed task.
        if (exception instanceof ApiFailure){
            int statusCode = ((ApiFailure) exception).status.statusCode;
            if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17){
                if (statusCode == 43000){
                    Exception e = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                    task = FontFileUtils.forException(e);
                }
                else if (statusCode == 15){
                    Exception e = new Exception("The operation to get app set ID timed out. Please try again later.");
                    task = FontFileUtils.forException(e);
                }
            }
            else {
                // The fallback client must be an AlarmTimesUpdater; its task replaces the failed
                // one entirely.
                return ((AlarmTimesUpdater) client.fallbackClient).getTask();
            }
        }
        return task;
    }

    /**
     * Maps the installer's result code to its label for logging, then records the code on the
     * receiver target. Codes 6, 7 and 8 log as errors and cast extraResultData to Throwable, so
     * for them it must be a Throwable or null. Code 9 and any unknown code log an empty message.
     */
    @Override
    public void reportResult(int resultCode, Serializable extraResultData) {
        String resMsg;
        switch (resultCode){
            case 1:
                resMsg = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                resMsg = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                resMsg = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                resMsg = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                resMsg = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                resMsg = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                resMsg = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                resMsg = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                resMsg = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                resMsg = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                resMsg = "";
                break;
        }
        if (resultCode == 6 || resultCode == 7 || resultCode == 8){
            Log.e("ProfileInstaller", resMsg, (Throwable) extraResultData);
        } else {
            Log.d("ProfileInstaller", resMsg);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(resultCode);
    }

    @Override
    public void reportDiagnostic() {
        String TAG = "ProfileInstaller";
        Log.d(TAG, "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Clears key and value so the pooled entry keeps no references to them, then returns it to the
     * kind-6 deque. The method is synchronized because ArrayDeque is not thread-safe on its own.
     */
    public synchronized void recycle(PooledEntry entry){
        entry.key = null;
        entry.value = null;
        ((ArrayDeque) this.target).offer(entry);
    }

    // Shows an interstitial on every other selection; otherwise opens the chosen clock.
    @Override
    public void onClockClicked(Clock clock){
        NullChecks.requireNonNullParam(clock, "clock");
        FragmentLuxury fragmentLuxury = (FragmentLuxury) this.target;
        fragmentLuxury.selectedClock = clock;
        AppFlags.currentScreen = 4;
        // When no ad is due, or the user is premium, this click navigates and the next click is
        // armed for an ad. For example, a non-premium user with showAdNext false navigates on the
        // first click, sees an interstitial on the second, and navigates again on the third. A
        // premium user always navigates, and the flag stays true.
        if (! AppFlags.showAdNext || fragmentLuxury.billing.getBillingManager().isPremium()) {
            AppFlags.showAdNext = true;
            Clock clock2 = fragmentLuxury.selectedClock;
            // Navigation is skipped while navigationBlocked is set, but selectedClock is still
            // cleared below.
            if (clock2 != null && ! AppFlags.navigationBlocked){
                fragmentLuxury.navigate(R.id.clockNavigation, new ClockNavAction(clock2));
            }
            fragmentLuxury.selectedClock = null;
        } else {
            if (InterstitialManager.interstitialAd != null){
                // No ad is shown if none is loaded or the fragment has no host activity; the flag
                // is still cleared and the delayed task still posted.
                Activity activity = fragmentLuxury.getHostActivity();
                if (activity != null){
                    InterstitialManager.show(activity);
                }
            }
            AppFlags.showAdNext = false;
            Looper mainLooper = Looper.getMainLooper();
            Handler handler = new Handler(mainLooper);
            // In this branch selectedClock stays set, and a kind-13 TaskRunnable on the fragment
            // runs 500 ms later on the main looper.
            handler.postDelayed(new TaskRunnable(fragmentLuxury, 13), 500L);
        }
        // In both branches the clicked clock's id is recorded in the billing manager and then
        // persisted.
        fragmentLuxury.billing.getBillingManager().setCurrentClock(clock.id);
        fragmentLuxury.billing.getBillingManager().persist();
    }

    /**
     * For a DiffRequest target. Two null items count as the same item, and exactly one null throws
     * AssertionError. Otherwise the list differ's ItemDiffCallback decides.
     */
    public boolean areItemsTheSame(int i, int j){
        DiffRequest request = (DiffRequest) this.target;
        Object oldItem = ((List)request.oldList).get(i);
        Object newItem = ((List)request.newList).get(j);
        if (oldItem != null && newItem != null){
            ListDiffer differ = (ListDiffer)(request.differ);
            var config = differ.config;
            ItemDiffCallback callback = (ItemDiffCallback) config.diffCallback;
            return callback.areItemsTheSame(oldItem, newItem);
        } else {
            if (oldItem == null && newItem == null){
                return true;
            } else {
                throw new AssertionError();
            }
        }
    }

    public void checkItems(int i, int j){
        DiffRequest request = (DiffRequest) this.target;
        Object oldItem = ((List) request.oldList).get(i);
        Object newItem = ((List) request.newList).get(j);
        if (oldItem == null || newItem == null){
            throw new AssertionError();
        }
        ListDiffer differ = (ListDiffer) request.differ;
        var config = differ.config;
        Object callback = config.diffCallback;
    }

    /**
     * Unlike areItemsTheSame, a single null item yields false rather than an assertion; two nulls
     * count as equal contents.
     */
    public boolean areContentsTheSame(int i, int j){
        DiffRequest request = (DiffRequest) this.target;
        Object oldItem = ((List) request.oldList).get(i);
        Object newItem = ((List) request.newList).get(j);
        if (oldItem == null || newItem == null){
            return oldItem == null && newItem == null;
        }
        ListDiffer differ = (ListDiffer)(request.differ);
        ItemDiffCallback callback = (ItemDiffCallback) differ.config.diffCallback;
        return callback.areContentsTheSame(oldItem, newItem);
    }

    // Copies the entries into target, boxing primitive arrays; other types are rejected.
    public void boxPrimitiveArrays(HashMap hashmap){
        // target must be the HashMap created for kind 14, and every key must be a String or the
        // cast fails.
        for (Map.Entry entry: (Set<Map.Entry>)hashmap.entrySet()){
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // Null values are kept as null entries. Boxed primitives, String and their object
            // arrays are copied as they are; the branch below handles only other types.
            if (value == null){
                ((HashMap)this.target).put(key, null);
            } else if (value.getClass() != Boolean.class && value.getClass() != Byte.class &&
                value.getClass() != Integer.class && value.getClass() != Long.class &&
                value.getClass() != Float.class && value.getClass() != Double.class &&
                value.getClass() != String.class && value.getClass() != Boolean[].class &&
                value.getClass() != Byte[].class && value.getClass() != Integer[].class &&
                value.getClass() != Long[].class && value.getClass() != Float[].class &&
                value.getClass() != Double[].class && value.getClass() != String[].class)
            {
                // Primitive boolean, byte, int, long, float and double arrays are converted
                // element by element to their boxed arrays, so int[]{1, 2} is stored as
                // Integer[]{1, 2}. Short, char, their arrays and any other type reach the
                // exception.
                if (value.getClass() == boolean[].class){
                    boolean[] array = (boolean[]) value;
                    String tag = WorkData.tag;
                    Boolean[] boxed = new Boolean[array.length];
                    for (int i=0; i < array.length; i++){
                        boxed[i] = array[i];
                    }
                    HashMap boxedMap = (HashMap) this.target;
                    boxedMap.put(key, boxed);
                } else if (value.getClass() == byte[].class){
                    byte[] array = (byte[]) value;
                    String tag = WorkData.tag;
                    Byte[] boxed = new Byte[array.length];
                    for (int i=0; i < array.length; i++){
                        boxed[i] = array[i];
                    }
                    HashMap boxedMap = (HashMap) this.target;
                    boxedMap.put(key, boxed);
                } else if (value.getClass() == int[].class){
                    int[] array = (int[]) value;
                    String tag = WorkData.tag;
                    Integer[] boxed = new Integer[array.length];
                    for (int i=0; i < array.length; i++){
                        boxed[i] = array[i];
                    }
                    HashMap boxedMap = (HashMap) this.target;
                    boxedMap.put(key, boxed);
                } else if (value.getClass() == long[].class){
                    long[] array = (long[]) value;
                    String tag = WorkData.tag;
                    Long[] boxed = new Long[array.length];
                    for (int i=0; i < array.length; i++){
                        boxed[i] = array[i];
                    }
                    HashMap boxedMap = (HashMap) this.target;
                    boxedMap.put(key, boxed);
                } else if (value.getClass() == float[].class){
                    float[] array = (float[]) value;
                    String tag = WorkData.tag;
                    Float[] boxed = new Float[array.length];
                    for (int i=0; i < array.length; i++){
                        boxed[i] = array[i];
                    }
                    HashMap boxedMap = (HashMap) this.target;
                    boxedMap.put(key, boxed);
                } else if (value.getClass() == double[].class){
                    double[] array = (double[]) value;
                    String tag = WorkData.tag;
                    Double[] boxed = new Double[array.length];
                    for (int i=0; i < array.length; i++){
                        boxed[i] = array[i];
                    }
                    HashMap boxedMap = (HashMap) this.target;
                    boxedMap.put(key, boxed);
                } else {
                    // The message names the key and its class. Entries copied before this one stay
                    // in target, because the map is written as the loop goes.
                    throw new IllegalArgumentException("Key " + key + " has invalid type " + value.getClass());
                }
            } else {
                ((HashMap)this.target).put(key, value);
            }
        }
    }
}
