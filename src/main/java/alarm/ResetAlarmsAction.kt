/*
 * Runs a HistoryWriteTask built with the value 0 for one alarm inside a Room transaction;
 * exceptions reach the caller.
 */
package alarm

import app.alarm.AlarmEntity
import app.history.AdConfig
import app.history.HistoryWriteTask
import androidx.room.CoroutinesRoom

class ResetAlarmsAction(
    private val repository: AdConfig,
    private val alarm: AlarmEntity
) {
    suspend fun run() {
        CoroutinesRoom.execute(repository.database, true, HistoryWriteTask(repository, alarm, 0))
    }
}
