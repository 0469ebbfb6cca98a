/*
 * Deletes one alarm in a fixed order: its system alarm is cancelled by request code, a
 * HistoryWriteTask built with the value 1 runs inside a Room transaction, and DeleteAlarmUi then
 * works on the shared alarms list on the main thread.
 */
package alarm

import android.util.Log
import app.alarm.AlarmEntity
import app.history.AdConfig
import app.history.HistoryWriteTask
import androidx.room.CoroutinesRoom
import com.belmera.livewallpaper.digitalclock.ui.fragments.alarm.ClockAlarmFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteAlarmAction(
    private val fragment: ClockAlarmFragment,
    private val alarm: AlarmEntity,
    private val repository: AdConfig,
    private val alarms: ArrayList<AlarmEntity>
) {
    suspend fun run() {
        try {
            fragment.cancelAlarm(alarm.requestCode)
            // CoroutinesRoom.execute suspends until the transaction ends, so the UI step starts
            // only after the write has returned without throwing.
            CoroutinesRoom.execute(repository.database, true, HistoryWriteTask(repository, alarm, 1))
            withContext(Dispatchers.Main) {
                DeleteAlarmUi(alarms, fragment, alarm, null).invoke(this, null)
            }
        } catch (e: CancellationException) {
            // A cancelled caller is not an error: the cancellation goes on up.
            throw e
        } catch (e: Exception) {
            Log.e("onAlarmClick", "Error deleting alarm: ${e.message}")
        }
    }
}
