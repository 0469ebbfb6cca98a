package com.belmera.livewallpaper.digitalclock.ui.fragments.alarm.recever;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import app.alarm.AlarmDataFetcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;

/**
 * Holds the ringtone of the alarm now sounding, shared across receivers; another receiver stops it
 * and clears it to null.
 */
public final class AlarmReceiver extends BroadcastReceiver {
    public static Ringtone activeRingtone;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Hands the work to an IO-dispatcher coroutine so onReceive returns at once; the work may
        // still be running then, so goAsync keeps the broadcast open until the work ends.
        BroadcastReceiver.PendingResult pendingResult = goAsync();
        Job work = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AlarmDataFetcher(context, this).fetch(continuation));
        work.invokeOnCompletion(cause -> {
            pendingResult.finish();
            return Unit.INSTANCE;
        });
    }
}
