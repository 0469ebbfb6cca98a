/*
 * Turns the pickers of a SetAlarmFragment into system alarms and saves them, or navigates to
 * alarmFragment when type is 0. As a () -> Unit, an instance can be handed to a click listener and
 * run later. The picker hour becomes 24-hour time; with no selected days one exact RTC_WAKEUP
 * alarm is set for the next occurrence, otherwise each selected day gets a weekly repeating alarm.
 * Both paths write a random code into fragment.selectedDay and pass it to saveAlarm.
 */
package alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast
import com.belmera.livewallpaper.digitalclock.R
import com.belmera.livewallpaper.digitalclock.ui.fragments.alarm.ClockAlarmFragment
import com.belmera.livewallpaper.digitalclock.ui.fragments.alarm.SetAlarmFragment
import com.belmera.livewallpaper.digitalclock.ui.fragments.alarm.recever.AlarmReceiver
import java.util.Calendar
import java.util.Locale

class SetAlarmAction(val fragment: SetAlarmFragment, val type: Int) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                fragment.navigateTo(R.id.alarmFragment)
            }

            else -> {

                val binding = fragment.binding
                val hour = binding.hourPicker.value
                val minute = binding.secondPicker.value
                // The minute is read from secondPicker and the AM/PM label from minutePicker's
                // displayedValues at its current index, so that array must hold "AM" and "PM" for
                // the conversion below to apply.
                val amPmString = binding.minutePicker.displayedValues[binding.minutePicker.value]

                // Calculate 24-hour format
                val hour24 = when {
                    // Worked values: 7 PM gives 19, 12 PM stays 12, 12 AM gives 0 and 9 AM stays
                    // 9; any other label leaves hour unchanged.
                    amPmString == "PM" && hour != 12 -> hour + 12
                    amPmString == "AM" && hour == 12 -> 0
                    else -> hour
                }

                if (fragment.selectedDays.isEmpty()) {
                    // No recurrence: set a one - time alarm
                    val alarmManager =
                        fragment.requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager

                    // Generate a random requestCode between 1000 and 9999
                    fragment.selectedDay = (1000..9999).random()

                    // Check if exact alarms can be scheduled (Android 12+)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                        // On Android 12 and later without exact-alarm permission, only the
                        // permission request happens here; saveAlarm and the toast below run in
                        // either case.
                        fragment.requestExactAlarmPermission()
                    } else {
                        val calendar = Calendar.getInstance().apply {
                            set(Calendar.HOUR_OF_DAY, hour24)
                            set(Calendar.MINUTE, minute)
                            set(Calendar.SECOND, 0)
                            set(Calendar.MILLISECOND, 0)
                            // If the time is in the past, set it for tomorrow
                            if (timeInMillis < System.currentTimeMillis()) {
                                // Example: at 22:00 an alarm for 07:30 falls earlier today, so it
                                // moves to 07:30 tomorrow; one for 23:15 stays today.
                                add(Calendar.DAY_OF_YEAR, 1)
                            }
                        }

                        val intent = Intent(fragment.context, AlarmReceiver::class.java)
                        // With no data on the intent, this PendingIntent is told apart by request
                        // code and receiver class only; FLAG_UPDATE_CURRENT reuses a match, and a
                        // mutability flag is required on Android 12 and later.
                        val pendingIntent = PendingIntent.getBroadcast(
                            fragment.context,
                            fragment.selectedDay,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )

                        try {
                            alarmManager.setExact(
                                AlarmManager.RTC_WAKEUP,
                                calendar.timeInMillis,
                                pendingIntent
                            )
                        } catch (e: SecurityException) {
                            Toast.makeText(
                                fragment.context,
                                "Unable to set alarm: Permission required",
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                    }

                    // Format and save the alarm time
                    val formattedTime =
                        String.format(Locale.ENGLISH, "%02d:%02d %s", hour, minute, amPmString)
                    // saveAlarm gets the random code and a 12-hour string such as "07:05 PM",
                    // built from the picker hour rather than hour24.
                    fragment.saveAlarm(fragment.selectedDay, formattedTime)
                    Toast.makeText(fragment.getContextOrNull(), "Alarm set for today at $formattedTime", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    // Recurring alarm: set for each selected day
                    // under a request code of its own, as a one-time alarm gets, so alarms share none.
                    fragment.selectedDay = (1000..9999).random()
                    // A day index becomes DAY_OF_WEEK by adding one, so 0 maps to Calendar.SUNDAY
                    // (1) and 2 to Calendar.TUESDAY (3).
                    fragment.selectedDays.forEachIndexed { _, day ->
                        val calendar = Calendar.getInstance().apply {
                            set(Calendar.DAY_OF_WEEK, day + 1) // Calendar.DAY_OF_WEEK is 1-based
                            set(Calendar.HOUR_OF_DAY, hour24)
                            set(Calendar.MINUTE, minute)
                            set(Calendar.SECOND, 0)
                            set(Calendar.MILLISECOND, 0)
                            // If the time is in the past for this week, set it for next week
                            if (timeInMillis < System.currentTimeMillis()) {
                                // Setting DAY_OF_WEEK moves within the current calendar week, so a
                                // day already gone, or today at a passed time, shifts seven days
                                // ahead.
                                add(Calendar.WEEK_OF_YEAR, 1)
                            }
                        }

                        // The permission check repeats per day, so without it
                        // requestExactAlarmPermission is called once for each selected day.
                        val alarmManager =
                            fragment.requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager

                        // Check if exact alarms can be scheduled (Android 12+)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                            fragment.requestExactAlarmPermission()
                        } else {
                            val intent =
                                Intent(fragment.context, AlarmReceiver::class.java)
                            intent.data = ClockAlarmFragment.weekdayData(day)
                            // Every selected day reuses fragment.selectedDay as the request code,
                            // and the day as the intent's data keeps each day's PendingIntent
                            // apart, so one setRepeating call does not replace another.
                            val pendingIntent = PendingIntent.getBroadcast(
                                fragment.context,
                                fragment.selectedDay,
                                intent,
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                            )

                            // Each alarm repeats every INTERVAL_DAY * 7 milliseconds, one week,
                            // from the computed start time.
                            alarmManager.setRepeating(
                                AlarmManager.RTC_WAKEUP,
                                calendar.timeInMillis,
                                AlarmManager.INTERVAL_DAY * 7,
                                pendingIntent
                            )
                        }
                    }

                    // Format and save the alarm time
                    val formattedTime =
                        String.format(Locale.ENGLISH, "%02d:%02d %s", hour, minute, amPmString)
                    // All selected days are saved as one entry under the single selectedDay code,
                    // though one PendingIntent was made per day.
                    fragment.saveAlarm(fragment.selectedDay, formattedTime)
                    Toast.makeText(
                        fragment.getContextOrNull(),
                        "Alarm set for $formattedTime on selected days",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }

            }
        }
    }
}
