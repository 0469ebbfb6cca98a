package app.alarm

import android.content.Context
import android.util.Log
import app.ads.AdManager
import com.belmera.livewallpaper.digitalclock.ui.fragments.alarm.recever.AlarmReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AlarmDataFetcher(private val context: Context, private val alarmReceiver: AlarmReceiver) {

    /**
     * The database read runs in the caller's context. Only the check is moved to the main thread.
     */
    suspend fun fetch() {
        // Exceptions thrown by the check itself are also caught here. They are only logged, so a
        // failed check ends silently.
        try {
            // Fetch alarms from the database
            val alarmTimes = AdManager.getDatabase(context).alarmDao().getAllAlarms()

            // Check the alarm times on the main thread
            withContext(Dispatchers.Main) {
                AlarmTimeChecker(alarmTimes, alarmReceiver, context).check()
            }
        } catch (e: Exception) {
            // Handle potential errors (e.g., database access errors)
            Log.e("MyReceiver", "Error fetching data from DB: ${e.message}")
        }


    }

}
