/*
 * Starts the dependency-injection container once, when the application process is created and
 * before any activity or service runs, using a KoinDefinitionCallback built from this application
 * and the argument 4.
 */
package com.belmera.livewallpaper.digitalclock;

import org.koin.core.context.DefaultContextExtKt;

import app.di.KoinDefinitionCallback;

import android.app.Application;

import org.koin.core.KoinApplication;

public final class App extends Application {
    public static int initialValue;

    @Override
    public final void onCreate() {
        super.onCreate();
        KoinDefinitionCallback koinDefinitionCallback = new KoinDefinitionCallback(this, 4);
        // A second start throws KoinAppAlreadyStartedException rather than replacing the first.
        DefaultContextExtKt.startKoin(koinDefinitionCallback);
    }
}
