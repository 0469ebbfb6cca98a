/*
 * Room database with one DAO accessor, which returns an AdConfig.
 */
package com.belmera.livewallpaper.digitalclock.ui.fragments.alarm.room.database;

import androidx.room.RoomDatabase;

import app.history.AdConfig;

public abstract class AppDatabase extends RoomDatabase {
    public abstract AdConfig alarmDao();
}
