/*
 * Coroutine body that builds and starts one native ad load for $appLanguageActivity and $name,
 * passing $builder, $callback and $containerLayout into the objects attached to the builder.
 * create copies the captured values onto a new continuation, and invoke runs that copy. After it
 * builds the request it takes one of two paths. When both A6_2.a and the f6_2.x9 value read
 * through q_2.d.c are true, the load is handed to nc.b and the method returns at once. Otherwise
 * adLoader.b.T1 is called directly on this thread.
 */
package app.ads3;

import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.belmera.livewallpaper.digitalclock.ui.activities.languages.AppLanguageActivity;
import com.google.android.gms.internal.ads.A6_2;
import com.google.android.gms.internal.ads.H8;
import com.google.android.gms.internal.ads.P9;
import com.google.android.gms.internal.ads.Y6_2;
import com.google.android.gms.internal.ads.f6_2;
import com.google.android.gms.internal.ads.nc;
import com.google.android.gms.internal.ads.rk;
import com.google.android.gms.internal.play_billing.E_2;

import l3.M0;
import l3.q_2;
import l3.r0_2;
import l3.s0_2;

import app.click.RunnableWrapper;
import app.emoji.EmojiConfig;
import app.languages.LanguageAdRequestor;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AppLanguageAdLoader extends SuspendLambda implements Function2 {
    public final AppLanguageActivity $appLanguageActivity;
    public final String $name;
    public final LanguageAdRequestor $builder;
    public final EmojiConfig $callback;
    public final FrameLayout $containerLayout;

    public AppLanguageAdLoader(AppLanguageActivity appLanguageActivity, String str, LanguageAdRequestor languageAdRequestor, EmojiConfig emojiConfig, FrameLayout frameLayout, Continuation continuation) {
        super(2, continuation);
        this.$appLanguageActivity = appLanguageActivity;
        this.$name = str;
        this.$builder = languageAdRequestor;
        this.$callback = emojiConfig;
        this.$containerLayout = frameLayout;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AppLanguageAdLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppLanguageAdLoader(this.$appLanguageActivity, this.$name, this.$builder, this.$callback, this.$containerLayout, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        E_2.A(obj);
        f3.b_2 adLoaderBuilder = new f3.b_2(this.$appLanguageActivity, this.$name);
        // $builder goes both to RunnableWrapper kind 28 and to rk, which also gets the config, the
        // container and the activity.
        adLoaderBuilder.b(new RunnableWrapper(this.$builder, 28));
        adLoaderBuilder.c(new rk(this.$builder, this.$callback, this.$containerLayout, this.$appLanguageActivity));
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // A RemoteException here is passed to P9.t, and building continues without these
            // options.
            adLoaderBuilder.b.e2(new Y6_2(4, false, -1, false, 1, null, false, 0, 0, false, 0));
        } catch (RemoteException e) {
            P9.t("Failed to specify native ad options", e);
        }
        f3.c_2 adLoader = adLoaderBuilder.a();
        r0_2 requestBuilder = new r0_2();
        // A fixed string is added to requestBuilder.d before s0_2 is built from it, so the request
        // carries it.
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        s0_2 adRequest = new s0_2(requestBuilder);
        Context context = adLoader.a;
        // f6_2.a runs with the loader's context before the check that reads f6_2.x9.
        f6_2.a(context);
        if (((Boolean) A6_2.a.o()).booleanValue() && ((Boolean) q_2.d.c.a(f6_2.x9)).booleanValue()) {
            // On this path the load runs inside H8 on nc.b, and the coroutine can finish before
            // the load does.
            nc.b.execute(new H8(adLoader, 26, adRequest));
            return Unit.INSTANCE;
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoader.b.T1(M0.a(context, adRequest));
        } catch (RemoteException e2) {
            // A RemoteException from the direct load goes to P9.q, and the coroutine still
            // completes normally.
            P9.q("Failed to load ad.", e2);
        }
        return Unit.INSTANCE;
    }
}
