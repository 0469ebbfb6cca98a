package app.history;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.alarm.AlarmEntity;

/**
 * Inserts a history row. kind 0 is the only statement; an id of 0 is stored as NULL, so SQLite
 * gives the row the next free id.
 */
public final class HistoryInsertionAdapter extends EntityInsertionAdapter<AlarmEntity> {
    public final int kind;

    public HistoryInsertionAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes an insert with a conflicting id fail that statement.
        return "INSERT OR ABORT INTO `history_table` (`id`,`timeValue`,`alarmId`,`alarmIsActive`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, AlarmEntity alarmEntity) {
        // Binds follow the column list (id, timeValue, alarmId, alarmIsActive), not the entity's
        // field order.
        statement.bindLong(1, alarmEntity.id);
        statement.bindString(2, alarmEntity.time);
        statement.bindLong(3, alarmEntity.requestCode);
        // The boolean is stored as 1 or 0, which getAllAlarms reads back as != 0.
        statement.bindLong(4, alarmEntity.enabled ? 1L : 0L);
    }
}
