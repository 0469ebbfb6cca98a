package com.belmera.livewallpaper.digitalclock;

import B3.m_2;

import app.di.KoinDefinitionCallback;

import android.app.Application;

import g7.a_2;

public final class App extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        KoinDefinitionCallback koinDefinitionCallback = new KoinDefinitionCallback(this, 4);
        // Start is serialized on a_2.a. A second start while a_2.b is set throws rather than
        // replacing it.
        synchronized (a_2.a) {
            e7.a_2 koinApplication = new e7.a_2();
            if (a_2.b != null) {
                throw new m_2("A Koin Application has already been started");
            }
            a_2.b = koinApplication.a;
            koinDefinitionCallback.invoke(koinApplication);
            koinApplication.a();
        }
    }
}
