package alarm

import app.entity.AlarmEntity
import app.history.AdConfig
import app.history.HistoryWriteTask
import app.core2.appRoomDataBase

class ResetAlarmsAction(
    private val repository: AdConfig,
    private val alarm: AlarmEntity
) {
    suspend fun run() {
        // Mode 0 of HistoryWriteTask; this runs the write with no error handling, so exceptions
        // reach the caller.
        appRoomDataBase(repository.database, HistoryWriteTask(repository, alarm, 0))
    }
}
