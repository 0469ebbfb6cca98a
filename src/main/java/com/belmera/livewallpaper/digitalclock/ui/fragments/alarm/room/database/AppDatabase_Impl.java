/*
 * Concrete Room database. It builds the SQLite open helper around an open delegate, tracks changes
 * to history_table, and lazily creates the single AdConfig DAO wired with one insertion adapter
 * and two mutation adapters. While the database opens, the open delegate calls back into
 * onDelegateOpen and callbacks. It requires no auto-migrations, auto-migration specs or type
 * converters. clearAllTables empties history_table and then compacts the file.
 */
package com.belmera.livewallpaper.digitalclock.ui.fragments.alarm.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import storage.AppDatabaseOpenDelegate;

import app.history.AdConfig;
import app.history.HistoryInsertionAdapter;
import app.history.HistoryMutationAdapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so the unlocked null check in alarmDao sees a DAO that another thread has fully set
     * up.
     */
    public volatile AdConfig _historyDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // RoomOpenHelper takes the delegate plus two schema hash strings, which it checks against
        // the database it opens.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new AppDatabaseOpenDelegate(this), "3227b6190f1a0583a3398b659c1005ab", "ff943d7f6655bc01d94a836a5d91fc0a");
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The first false leaves the helper without the no-backup directory option.
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false, false);
        // The factory from the builder's configuration makes the actual helper; nothing in this
        // method opens the database.
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only history_table is observed; there are no shadow tables and no views.
        InvalidationTracker _infoHistoryTable = new InvalidationTracker(this, _shadowTablesMap, _viewTables, "history_table");
        return _infoHistoryTable;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        Set<Class<Object>> _requiredAutoMigrationSpecs = new HashSet<Class<Object>>();
        return _requiredAutoMigrationSpecs;
    }

    @Override
    public final Map getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The empty list records that the DAO class needs no type converters.
        _typeConvertersMap.put(AdConfig.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final AdConfig alarmDao() {
        // Double-checked locking: once the DAO exists, the fast path skips the lock, and the
        // second check inside the lock stops two threads from each building one.
        if (_historyDao != null) {
            return _historyDao;
        } else {
            synchronized(this) {
                if(_historyDao == null) {
                    AdConfig dao = new AdConfig();
                    dao.database = this;
                    dao.insertionAdapter = new HistoryInsertionAdapter(this, 0);
                    dao.deleteAdapter = new HistoryMutationAdapter(this, 0);
                    dao.updateAdapter = new HistoryMutationAdapter(this, 1);
                    // Published only after all three adapters are set, so a thread on the fast
                    // path never gets a half-built DAO.
                    _historyDao = dao;
                }
                return _historyDao;
            }
        }
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecsMap) {
        List<Migration> _migrations = new ArrayList<Migration>();
        return _migrations;
    }

    @Override
    public final void clearAllTables() {
        // Throws if called on the main thread, because the delete and the VACUUM below block.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `history_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends. It checkpoints the write-ahead log so the deletions
            // reach the main file before VACUUM shrinks it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so the step is skipped while an outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /** For the open delegate: keeps the opened database and starts the invalidation tracker. */
    public final void onDelegateOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    /** For the open delegate: the callbacks given to the builder, or null. */
    public final List<? extends RoomDatabase.Callback> callbacks() {
        return mCallbacks;
    }
}
