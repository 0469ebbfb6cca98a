/*
 * Reads history_table through Room: getAllAlarms runs one SELECT as a cancellable suspend call and
 * maps each cursor row to an AlarmEntity. All four fields must be set before any call, because a
 * lateinit property throws UninitializedPropertyAccessException when it is read unset.
 */
package app.history

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.alarm.AlarmEntity
import java.util.concurrent.Callable

/**
 * The DAO of history_table. AppDatabase_Impl sets the database and the three adapters;
 * HistoryWriteTask runs the insert, delete and update with them.
 */
class AdConfig {
    lateinit var database: RoomDatabase
    lateinit var insertionAdapter: HistoryInsertionAdapter
    lateinit var deleteAdapter: HistoryMutationAdapter
    lateinit var updateAdapter: HistoryMutationAdapter

    /** Every stored alarm, in row order. */
    suspend fun getAllAlarms(): List<AlarmEntity> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM history_table", 0)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            val cursor: Cursor = query(database, query, false, null)
            try {
                // Indices are looked up by column name, so the order of columns in the table does
                // not matter; a missing column throws instead of returning -1.
                val id = getColumnIndexOrThrow(cursor, "id")
                val timeValue = getColumnIndexOrThrow(cursor, "timeValue")
                val alarmId = getColumnIndexOrThrow(cursor, "alarmId")
                val alarmIsActive = getColumnIndexOrThrow(cursor, "alarmIsActive")
                val alarms = ArrayList<AlarmEntity>(cursor.count)
                while (cursor.moveToNext()) {
                    // alarmIsActive is stored as an integer: 0 maps to false and any other value,
                    // such as 1, maps to true. An empty table gives an empty list.
                    alarms.add(AlarmEntity(cursor.getInt(id), cursor.getInt(alarmId), cursor.getString(timeValue), cursor.getInt(alarmIsActive) != 0))
                }
                alarms
            } finally {
                cursor.close()
                query.release()
            }
        })
    }
}
