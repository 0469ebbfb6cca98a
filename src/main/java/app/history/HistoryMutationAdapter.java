/*
 * Supplies Room with the SQL and the bindings for deleting or updating one row of history_table
 * from an AlarmEntity; kind 0 means delete and any other value means update.
 */
package app.history;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.alarm.AlarmEntity;

public final class HistoryMutationAdapter extends EntityDeletionOrUpdateAdapter {
    public final int kind;

    public HistoryMutationAdapter(RoomDatabase sqlDatabase, int i) {
        super(sqlDatabase);
        this.kind = i;
    }

    @Override // db.EntityAdapter
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `history_table` WHERE `id` = ?";
            default:
                // UPDATE OR ABORT aborts the statement on a constraint conflict; the id appears
                // twice, once as the new value and once in the WHERE clause.
                return "UPDATE OR ABORT `history_table` SET `id` = ?,`timeValue` = ?,`alarmId` = ?,`alarmIsActive` = ? WHERE `id` = ?";
        }
    }

    @Override // db.EntityAdapter
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        switch (this.kind) {
            case 0:
                AlarmEntity alarmEntity = (AlarmEntity) obj;
                // The delete binds only the id, to its single placeholder.
                sqlStatement.bindLong(1, alarmEntity.id);
                return;
            default:
                AlarmEntity alarmEntity2 = (AlarmEntity) obj;
                sqlStatement.bindLong(1, alarmEntity2.id);
                String str = alarmEntity2.time;
                // A null time binds SQL NULL to timeValue instead of failing.
                if (str == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, str);
                }
                sqlStatement.bindLong(3, alarmEntity2.requestCode);
                // The boolean is stored as 1 or 0.
                sqlStatement.bindLong(4, alarmEntity2.enabled ? 1L : 0L);
                // Parameter 5 is the WHERE id and matches parameter 1, so an update never changes
                // a row's id.
                sqlStatement.bindLong(5, alarmEntity2.id);
                return;
        }
    }
}
