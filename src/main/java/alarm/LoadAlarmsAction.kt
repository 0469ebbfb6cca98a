/*
 * Reads every alarm from the repository on the calling coroutine's context, then hands the list to
 * UpdateAlarmListUi on the main thread; an Exception in either step is logged, not rethrown.
 */
package alarm

import android.util.Log
import app.history.AdConfig
import com.belmera.livewallpaper.digitalclock.ui.fragments.alarm.ClockAlarmFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadAlarmsAction(
    private val repository: AdConfig,
    private val fragment: ClockAlarmFragment
) {
    suspend fun run() {
        try {
            val alarms = repository.getAllAlarms()
            withContext(Dispatchers.Main) {
                UpdateAlarmListUi(fragment, alarms, repository, null).invoke(this, null)
            }
        } catch (e: Exception) {
            Log.e("onViewCreatedEverytime", "Error fetching data: ${e.message}")
        }
    }
}
