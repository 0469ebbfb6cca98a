/*
 * Performs a single insert, delete or update of an AlarmEntity inside its own database
 * transaction, choosing by kind: 0 inserts through the DAO's insertion adapter, 1 deletes and any
 * other value updates through the HistoryMutationAdapter instances the DAO holds. Each path
 * commits only when it reaches setTransactionSuccessful, so an exception leads to a rollback when
 * endTransaction runs in finally. It returns Kotlin's Unit on success.
 */
package app.history;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.alarm.AlarmEntity;

import com.belmera.livewallpaper.digitalclock.ui.fragments.alarm.room.database.AppDatabase_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class HistoryWriteTask implements Callable {
    public final int kind;
    public final AlarmEntity entity;
    public final AdConfig dao;

    public HistoryWriteTask(AdConfig dao, AlarmEntity alarmEntity, int i) {
        this.kind = i;
        this.dao = dao;
        this.entity = alarmEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                AdConfig dao = this.dao;
                AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
                // The write is committed by endTransaction only because success is marked before
                // returning; an exception skips that mark and the insert is rolled back.
                database.beginTransaction();
                try {
                    dao.insertionAdapter.insert(this.entity);
                    database.setTransactionSuccessful();
                    return unit;
                } finally {
                    database.endTransaction();
                }
            case 1:
                AdConfig dao2 = this.dao;
                AppDatabase_Impl database2 = (AppDatabase_Impl) dao2.database;
                database2.beginTransaction();
                try {
                    HistoryMutationAdapter adapter = (HistoryMutationAdapter) dao2.deleteAdapter;
                    AlarmEntity entity = this.entity;
                    // The acquired statement must go back to the adapter through release on both
                    // paths; the catch releases it on failure and rethrows.
                    SupportSQLiteStatement statement = adapter.acquire();
                    try {
                        adapter.bind(statement, entity);
                        statement.execute();
                        // The statement is released before the transaction is marked successful,
                        // so it is returned even when the commit in endTransaction fails.
                        adapter.release(statement);
                        database2.setTransactionSuccessful();
                        return unit;
                    } catch (Throwable th) {
                        adapter.release(statement);
                        throw th;
                    }
                } finally {
                    database2.endTransaction();
                }
            default:
                AdConfig dao3 = this.dao;
                AppDatabase_Impl database3 = (AppDatabase_Impl) dao3.database;
                database3.beginTransaction();
                try {
                    // Same steps as the delete, but with the update adapter, which binds every
                    // column plus the id used in the WHERE clause.
                    HistoryMutationAdapter adapter2 = (HistoryMutationAdapter) dao3.updateAdapter;
                    AlarmEntity entity2 = this.entity;
                    SupportSQLiteStatement statement2 = adapter2.acquire();
                    try {
                        adapter2.bind(statement2, entity2);
                        statement2.execute();
                        adapter2.release(statement2);
                        database3.setTransactionSuccessful();
                        return unit;
                    } catch (Throwable th2) {
                        adapter2.release(statement2);
                        throw th2;
                    }
                } finally {
                    database3.endTransaction();
                }
        }
    }
}
