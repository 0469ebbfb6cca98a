/*
 * Flips one alarm between enabled and disabled: an enabled alarm is cancelled by request code, a
 * disabled one is rescheduled from its stored time string under the same code. A new AlarmEntity
 * with the flipped flag is written through HistoryWriteTask with the value 2 in a Room
 * transaction, and ToggleAlarmUi shows it on the main thread.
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

class ToggleAlarmAction(
    private val alarm: AlarmEntity,
    private val fragment: ClockAlarmFragment,
    private val repository: AdConfig
) {
    suspend fun run() {
        val time = alarm.time
        val isActive = alarm.enabled
        val requestCode = alarm.requestCode

        try {
            if (isActive) {
                fragment.cancelAlarm(requestCode)
            } else {
                val (hour, minute) = fragment.parseAlarmTime(time)
                fragment.scheduleAlarm(hour, minute, requestCode)
            }

            val newStatus = !isActive
            val new = AlarmEntity(
                id = alarm.id,
                requestCode = requestCode,
                time = time,
                enabled = newStatus
            )

            // Scheduling happens before this write, so if the write throws, the AlarmManager
            // change stays and only the log records the failure.
            CoroutinesRoom.execute(repository.database, true, HistoryWriteTask(repository, new, 2))

            withContext(Dispatchers.Main) {
                ToggleAlarmUi(fragment, new, null).invoke(this, null)
            }
        } catch (e: CancellationException) {
            // A cancelled caller is not an error: the cancellation goes on up.
            throw e
        } catch (e: Exception) {
            Log.e("onAlarmActive", "Error toggling alarm: ${e.message}")
        }
    }
}
