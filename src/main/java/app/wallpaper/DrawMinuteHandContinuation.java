/*
 * Coroutine body that draws the engine's minute hand onto a given canvas through
 * ClockWallpaperEngine.drawMinuteHand. invoke uses create to bind a fresh copy to the given
 * continuation and runs it straight away. With no suspension point, the body completes in one
 * invokeSuspend step and returns Unit.
 */
package app.wallpaper;

import functions.Function2;
import coroutines.CoroutineScope;

import android.graphics.Canvas;

import com.google.android.gms.internal.play_billing.ResultChecks;

import core.Unit;
import continuations.Continuation;
import suspending.SuspendLambda;

public final class DrawMinuteHandContinuation extends SuspendLambda implements Function2 {
    public final ClockWallpaperEngine engine;
    public final Canvas canvas;

    public DrawMinuteHandContinuation(ClockWallpaperEngine clockWallpaperEngine, Canvas canvas, Continuation continuation) {
        super(2, continuation);
        this.engine = clockWallpaperEngine;
        this.canvas = canvas;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DrawMinuteHandContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspending.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new DrawMinuteHandContinuation(this.engine, this.canvas, continuation);
    }

    @Override // suspending.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // The resume value goes through ResultChecks.throwOnFailure first, so drawing happens only
        // if that call returns.
        ResultChecks.throwOnFailure(obj);
        ClockWallpaperEngine.drawMinuteHand(this.engine, this.canvas);
        return Unit.INSTANCE;
    }
}
