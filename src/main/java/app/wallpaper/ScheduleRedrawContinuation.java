/*
 * Coroutine body that rearms the engine's one-second tick by calling scheduleNextTick, which
 * reposts the lazily built redraw task. invoke binds a fresh copy to the given continuation
 * through create and runs it at once. The body has no suspension point, so it completes in a
 * single invokeSuspend step and returns Unit.
 */
package app.wallpaper;

import functions.Function2;
import coroutines.CoroutineScope;

import com.google.android.gms.internal.play_billing.ResultChecks;

import core.Unit;
import continuations.Continuation;
import suspending.SuspendLambda;

public final class ScheduleRedrawContinuation extends SuspendLambda implements Function2 {
    public final ClockWallpaperEngine engine;

    public ScheduleRedrawContinuation(ClockWallpaperEngine clockWallpaperEngine, Continuation continuation) {
        super(2, continuation);
        this.engine = clockWallpaperEngine;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ScheduleRedrawContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspending.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScheduleRedrawContinuation(this.engine, continuation);
    }

    @Override // suspending.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        int index = ClockWallpaperEngine.initialIndex;
        this.engine.scheduleNextTick();
        return Unit.INSTANCE;
    }
}
