/*
 * Routes clicks from several screens through one OnClickListener. Kind 3 applies a chosen language
 * and leaves the language screen. Kind 4 stops a ringing alarm and closes its task. Kind 5 checks
 * the exact-alarm and notification permissions before setting an alarm. Kind 7 saves a clock and
 * opens the system live wallpaper picker. Every branch first casts target, so the kind and target
 * paired at construction decide whether a click works, and any other kind makes onClick do
 * nothing.
 */
package app.click

import alarm.SetAlarmAction
import ads.remote.AppFlags
import analytics.AnalyticsProvider
import android.Manifest
import android.app.AlarmManager
import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import app.clock.loadClock
import com.belmera.livewallpaper.digitalclock.helper.services.PegasusWallpaperService
import com.belmera.livewallpaper.digitalclock.ui.activities.MainActivity
import com.belmera.livewallpaper.digitalclock.ui.activities.languages.AppLanguageActivity
import com.belmera.livewallpaper.digitalclock.ui.fragments.alarm.AlarmActivity
import com.belmera.livewallpaper.digitalclock.ui.fragments.alarm.SetAlarmFragment
import com.belmera.livewallpaper.digitalclock.ui.fragments.alarm.recever.AlarmReceiver
import com.belmera.livewallpaper.digitalclock.ui.fragments.clock.CustomClockFragment
import com.belmera.livewallpaper.digitalclock.ui.fragments.inApp.InAppActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.appcompat.app.AppCompatDelegate
import kotlinx.coroutines.launch

/**
 * One listener class serves several screens. kind picks the branch, and target must be the type
 * that branch casts to or the click throws ClassCastException.
 */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            3 -> {
                val binding = target as AppLanguageActivity

                // nativeAd holds the selected language item here. When it is null no locale is
                // changed, yet the screen still navigates, writes the flag and logs the event.
                val item = binding.nativeAd

                item?.let {
                    // Extract language tag and locale
                    val uid = it.code

                    // forLanguageTags reads code as a comma-separated tag list, so a code of "fr"
                    // gives a one-entry list while "fr,de" gives two entries.
                    val locale = LocaleListCompat.forLanguageTags(uid)

                    // Change app locale

                    val currentLocale = AppCompatDelegate.getApplicationLocales()

                    // The locale is applied and saved only when the chosen tags differ from
                    // AppCompatDelegate.getApplicationLocales(). Picking the current language just moves on.
                    if (currentLocale != locale) {
                        AppCompatDelegate.setApplicationLocales(locale)

                        // The language is saved only after setApplicationLocales runs, so the
                        // stored code changes only when the app locale did.
                        val repository = binding.purchaseHelper.getBillingManager()

                        repository.saveLanguage(uid)

                    }

                }

                // Check if we need to go to InAppActivity or MainActivity
                if (AppFlags.inAppFlag == 1) {
                    // An inAppFlag of exactly 1 opens InAppActivity, and every other value takes
                    // the else path to MainActivity. Both paths use the same transition resources
                    // and finish this activity.
                    val intent = Intent(binding, InAppActivity::class.java)
                    binding.startActivity(intent)
                    binding.overridePendingTransition(2130772016, 2130772020)
                    binding.finish()

                } else {
                    val intent = Intent(binding, MainActivity::class.java)
                    binding.startActivity(intent)
                    binding.overridePendingTransition(2130772016, 2130772020)
                    binding.finish()
                }

                // Save a flag in SharedPreferences
                val sharedPreferences = binding.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
                // finish() only schedules teardown, so this preference write and the analytics log
                // below still run in the same click.
                val editor = sharedPreferences.edit()
                editor.putInt("myIntKey", 1)
                editor.apply()

                val firebaseAnalytics = AnalyticsProvider.get()

                val bundle = Bundle()

                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "ft_apply_language_screen")
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Apply Language")


                val logEvent = "ft_apply_language_screen"

                // The event is logged on every click of this branch, whether or not the locale
                // changed.
                firebaseAnalytics.logEvent(logEvent, bundle)

            }

            4 -> {
                val h = target as AlarmActivity
                // Stop and clear happen only while the ringtone is playing, so a ringtone that is
                // not playing stays in AlarmReceiver.activeRingtone. The task is removed in both
                // cases.
                AlarmReceiver.activeRingtone?.let { activeRingtone ->
                    if (activeRingtone.isPlaying) {
                        activeRingtone.stop()
                        AlarmReceiver.activeRingtone = null
                    }
                }

                h.finishAndRemoveTask()
            }

            5 -> {
                val fr = target as SetAlarmFragment

                val alarmManager = fr.requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // On Android 12 and above without exact alarm access, this click only asks for
                // that access and schedules nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                    fr.requestExactAlarmPermission()
                } else {
                    // The action is built before the notification check but invoked only when
                    // permission is granted or the device is below Android 13.
                    val alarmAction = SetAlarmAction(fr, 1)
                    // Android 13 adds the runtime POST_NOTIFICATIONS permission. Without it the
                    // alarm is not set here; the launcher result decides what follows. context!!
                    // throws if the context is null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                        // Check notification permission
                        if (ContextCompat.checkSelfPermission(
                                fr.context!!, Manifest.permission.POST_NOTIFICATIONS
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            alarmAction.invoke()
                        } else {
                            // Request notification permission
                            fr.exactAlarmLauncher.launch(
                                Manifest.permission.POST_NOTIFICATIONS
                            )
                        }
                    } else {
                        // Android 12 or lower - only alarm permission needed
                        alarmAction.invoke()
                    }
                }
            }


            7 -> {
                val fragment = target as CustomClockFragment
                try {
                    // launch does not make onClick wait, so loadClock may still be running when
                    // the clock is saved and the picker opens.
                    fragment.scope.launch {
                        fragment.loadClock()
                    }

                    // The clock is saved before the picker launches, so it stays saved even when
                    // no picker exists and the toast is shown.
                    fragment.helper.getBillingManager().saveClock(fragment.clock.id, AppFlags.currentScreen)

                    val wallpaperIntent =
                        Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
                            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, fragment.context?.let {
                                // With no fragment context the intent carries a null component
                                // extra.
                                ComponentName(
                                    it,
                                    PegasusWallpaperService::class.java,
                                )
                            },
                        )
                    // Only ActivityNotFoundException is caught and turned into a short toast.
                    // Other exceptions leave onClick.
                    fragment.resultLauncher.launch(wallpaperIntent)
                } catch (exc: ActivityNotFoundException) {
                    Toast.makeText(
                        fragment.requireContext(), "Your Device does not support Live Wallpaper", Toast.LENGTH_SHORT
                    ).show()
                }
            }

        }
    }
}
