/*
 * Coroutine body that draws the engine's hour hand onto a given canvas through
 * ClockWallpaperEngine.drawHourHand. invoke uses create to make a fresh copy bound to the new
 * continuation and runs it at once. The body has no suspension point, so it finishes in that
 * single invokeSuspend step and returns Unit.
 */
package app.wallpaper;

import functions.Function2;
import coroutines.CoroutineScope;

import android.graphics.Canvas;

import com.google.android.gms.internal.play_billing.ResultChecks;

import core.Unit;
import continuations.Continuation;
import suspending.SuspendLambda;

public final class DrawHourHandContinuation extends SuspendLambda implements Function2 {
    public final ClockWallpaperEngine engine;
    public final Canvas canvas;

    public DrawHourHandContinuation(ClockWallpaperEngine clockWallpaperEngine, Canvas canvas, Continuation continuation) {
        super(2, continuation);
        this.engine = clockWallpaperEngine;
        this.canvas = canvas;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DrawHourHandContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspending.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new DrawHourHandContinuation(this.engine, this.canvas, continuation);
    }

    @Override // suspending.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // The resume value is checked before any drawing, so the hand is drawn only after that
        // check returns.
        ResultChecks.throwOnFailure(obj);
        ClockWallpaperEngine.drawHourHand(this.engine, this.canvas);
        return Unit.INSTANCE;
    }
}
