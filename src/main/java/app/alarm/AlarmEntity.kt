package app.alarm

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of history_table, one alarm. id is the row key (0 on insert lets SQLite pick it),
 * alarmId the request code of the alarm's PendingIntent, timeValue the time as "hh:mm AA"
 * (e.g. "07:05 PM") and alarmIsActive whether the alarm is switched on.
 */
@Entity(tableName = "history_table")
data class AlarmEntity(
    @JvmField @PrimaryKey(autoGenerate = true) val id: Int,
    @JvmField val alarmId: Int,
    @JvmField val timeValue: String,
    @JvmField val alarmIsActive: Boolean
)
