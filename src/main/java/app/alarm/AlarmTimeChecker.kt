package app.alarm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.belmera.livewallpaper.digitalclock.R
import com.belmera.livewallpaper.digitalclock.ui.fragments.alarm.AlarmActivity
import com.belmera.livewallpaper.digitalclock.ui.fragments.alarm.recever.AlarmReceiver
import com.belmera.livewallpaper.digitalclock.ui.fragments.alarm.recever.NotificationDismissReceiver
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale.US

/**
 * Compares the current minute with the stored alarm times and, when one matches, posts a
 * notification and plays the alarm ringtone.
 */
class AlarmTimeChecker(
    private val alarmTimes: List<AlarmEntity>,
    private val alarmReceiver: AlarmReceiver,
    private val context: Context
) {
    fun check()
    {
        if (alarmTimes.isNotEmpty()) {
            // Collect the times of all alarms
            val availableAlarmTimes = alarmTimes.map { it.time }

            // Get current time formatted properly
            val currentTime = Calendar.getInstance().time
            val hhMmSimpleDateFormat = SimpleDateFormat("HH:mm", US)
            // Formatting and then parsing "HH:mm" drops the seconds and the date, so only hour and
            // minute are compared.
            val tmpDate = hhMmSimpleDateFormat.format(currentTime)
            // Convert the time in 'tmpDate' to a date object and then format it as 12-hour time
            val toFormat = hhMmSimpleDateFormat.parse(tmpDate)
            // Gives 12-hour text, e.g. 14:05 becomes "02:05 PM". Alarm times must be stored in
            // exactly this form to match. The US locale keeps the AM/PM marker in English.
            val formatter = SimpleDateFormat("hh:mm a", US)
            val formattedCurrentTime = formatter.format(toFormat)
            // Check if the current time is in the list of alarm times
            if (availableAlarmTimes.contains(formattedCurrentTime)) {



                // The saved time is in the format "hh:mm a dd/MM/yyyy"
                val sharedPreferences = context.getSharedPreferences("AlarmTimesPrefs", Context.MODE_PRIVATE)
                val savedAlarmTime = sharedPreferences.getString("alarm_time", "12:05 PM 13/01/2025") // Default if not set

                if (savedAlarmTime != null) {

                    // Get the current time in the format "hh:mm a dd/MM/yyyy"
                    val currentTime = Calendar.getInstance().time
                    // The date is included, so this value only equals the saved one within the
                    // same minute of the same day.
                    val formatter = SimpleDateFormat("hh:mm a dd/MM/yyyy", US)
                    val formattedCurrentTime = formatter.format(currentTime)

                    // Compare the current time with the saved alarm time
                    if (formattedCurrentTime == savedAlarmTime) {
                        Log.d("TimeCheck", "Current time and saved alarm time match: $formattedCurrentTime")
                        // Current time matches the saved alarm time
                    } else {
                        // This branch posts the notification, rings, and then saves the current
                        // minute. A later check in the same minute lands in the match branch and
                        // does not fire a second time.
                        Log.d("TimeCheck", "Current time and saved alarm time do not match.")

                        // Trigger the alarm
                        // Intent for the AlarmActivity
                        val alarmIntent = Intent(context, AlarmActivity::class.java)
                        // Request code 0 with FLAG_UPDATE_CURRENT means every call reuses the same
                        // PendingIntent rather than adding new ones.
                        val alarmPendingIntent = PendingIntent.getActivity(
                            context,
                            0,
                            alarmIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )

                        // Intent for the notification deletion
                        val deleteIntent = Intent(context, NotificationDismissReceiver::class.java)
                        val deletePendingIntent = PendingIntent.getBroadcast(
                            context,
                            0,
                            deleteIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )

                        // Notification channel ID
                        val channelId = "alarm_channel_id"

                        // Build the notification
                        val notification = NotificationCompat.Builder(context, channelId)
                            .setSmallIcon(R.drawable.icmain)
                            .setContentTitle("Alarm Triggered")
                            .setContentText("The alarm is ringing. Tap to open the app.")
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setAutoCancel(true) // Dismiss notification when tapped
                            .setContentIntent(alarmPendingIntent) // Intent to open AlarmActivity
                            .setDeleteIntent(deletePendingIntent) // Intent when notification is dismissed
                            .build()

                        // Get the NotificationManager
                        val notificationManager =
                            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                        // Create the notification channel (required for Android 8.0 and above)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // Creating a channel whose id already exists does not add a second
                            // channel, so this is repeated on every trigger.
                            val channel = NotificationChannel(channelId, "Alarm", NotificationManager.IMPORTANCE_HIGH)
                            notificationManager.createNotificationChannel(channel)
                        }

                        // Show the notification
                        notificationManager.notify(0, notification)
                        // The ringtone is held in a shared static field, so repeated triggers
                        // reuse one instance instead of starting another.
                        if (AlarmReceiver.activeRingtone == null) {
                            AlarmReceiver.activeRingtone = RingtoneManager.getRingtone(
                                context,
                                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
                            )
                        }
                        // Play the ringtone
                        if (AlarmReceiver.activeRingtone?.isPlaying == false) {
                            // The null-safe check skips play() when the ringtone is already
                            // playing or could not be created.
                            AlarmReceiver.activeRingtone?.play()
                        }

                        // After confirming, store the current time in the shared preferences
                        val currentDateTime = Calendar.getInstance().time
                        val formattedDateTime = SimpleDateFormat("hh:mm a dd/MM/yyyy", US).format(currentDateTime)

                        // Save the current date and time to SharedPreferences
                        val sharedPreferences = context.getSharedPreferences("AlarmTimesPrefs", Context.MODE_PRIVATE)
                        // apply() writes asynchronously. The in-memory value is visible at once to
                        // later reads in this process.
                        with(sharedPreferences.edit()) {
                            putString("alarm_time", formattedDateTime)
                            apply()
                        }

                        Log.d("FormattedDateTime", "Saved alarm time: $formattedDateTime")

                    }
                } else {
                    Log.d("TimeCheck", "No saved alarm time found.")
                }

                Log.d("AlarmReceiver", "Alarm time $formattedCurrentTime triggered!")
            } else {
                // Logs the list too, so a format mismatch such as "2:05 PM" against "02:05 PM"
                // shows up.
                Log.d("AlarmReceiver", "Alarm time $formattedCurrentTime not found.")
                Log.d("AlarmReceiver", "Available alarm times: $availableAlarmTimes")
            }

        }
    }
}
