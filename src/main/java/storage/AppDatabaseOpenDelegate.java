/*
 * Room's open helper calls these hooks to build, drop, migrate and verify AppDatabase at schema
 * version 1, forwarding lifecycle events to the database's registered callbacks. createAllTables
 * makes history_table and stores the identity hash in room_master_table, and onValidateSchema
 * compares the live history_table with the expected four columns. dropAllTables, onCreate and
 * onOpen each loop over database.callbacks(), doing nothing when it returns null.
 */
package storage;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.belmera.livewallpaper.digitalclock.ui.fragments.alarm.room.database.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Creates, opens and checks the schema of AppDatabase: the one table history_table and Room's
 * identity row.
 */
public final class AppDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    public final AppDatabase_Impl database;

    public AppDatabaseOpenDelegate(AppDatabase_Impl database) {
        // 1 is the schema version; a stored database at another version is taken through Room's
        // migration path.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeValue` TEXT NOT NULL, `alarmId` INTEGER NOT NULL, `alarmIsActive` INTEGER NOT NULL)");
        // The identity hash row lets Room tell on open whether the stored schema matches the
        // schema this code expects.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3227b6190f1a0583a3398b659c1005ab')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only history_table is dropped; room_master_table stays, and callbacks then hear
        // onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `history_table`");
        List<? extends RoomDatabase.Callback> callbacks = database.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> callbacks = database.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The database is handed to AppDatabase_Impl first, so each callback's onOpen runs after
        // it is attached.
        database.onDelegateOpen(db);
        List<? extends RoomDatabase.Callback> callbacks = database.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
        // The fourth argument is the primary-key position: 1 for id, 0 for columns outside the
        // key.
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("timeValue", new TableInfo.Column("timeValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("alarmId", new TableInfo.Column("alarmId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("alarmIsActive", new TableInfo.Column("alarmIsActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The two empty sets are the expected foreign keys and indices.
        TableInfo expected = new TableInfo("history_table", columns, new HashSet<>(0), new HashSet<>(0));
        TableInfo found = TableInfo.read(db, "history_table");
        // A difference in column names, types, nullability or key position fails here, and the
        // message shows both tables side by side.
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, "history_table(app.alarm.AlarmEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
