package app.alarm

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of history_table, one alarm. id is the row key (0 on insert lets SQLite pick it),
 * requestCode (column alarmId) the request code of the alarm's PendingIntent, time (timeValue)
 * the time as "hh:mm AA" (e.g. "07:05 PM") and enabled (alarmIsActive) whether the alarm is
 * switched on.
 */
@Entity(tableName = "history_table")
data class AlarmEntity(
    @JvmField @PrimaryKey(autoGenerate = true) val id: Int,
    @JvmField @ColumnInfo(name = "alarmId") val requestCode: Int,
    @JvmField @ColumnInfo(name = "timeValue") val time: String,
    @JvmField @ColumnInfo(name = "alarmIsActive") val enabled: Boolean
)
