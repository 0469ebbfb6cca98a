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
import app.clock.CustomClockLoader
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
import dialog.DismissibleDialog
import h.k_2
import kotlinx.coroutines.launch

/**
 * One listener class serves several screens. kind picks the branch, and target must be the type
 * that branch casts to or the click throws ClassCastException. Any kind outside 0–7 treats target
 * as a DismissibleDialog.
 */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val h = target as StoreState
                val b = h.editText
                if (b != null) {
                    b.text?.clear()
                    h.refreshState()
                }
            }
            1 -> {
                (target as ActionHolder).handleClick()
            }
            2 -> {
                val h = target as PasswordHolder
                val b = h.passwordField
                if (b != null) {
                    // The caret position is read before the transformation method changes so it
                    // can be put back afterwards.
                    val pos = b.selectionEnd

                    val editText = h.passwordField
                    val isPasswordVisible =
                        (editText != null) && (editText.transformationMethod is PasswordTransformationMethod)
                    if (isPasswordVisible) {
                        // Mật khẩu đang bị che → bỏ che để hiển thị
                        h.passwordField.setTransformationMethod(null)
                    } else {
                        // Mật khẩu đang hiển thị → che lại
                        h.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    }

                    // selectionEnd is -1 when the field has no selection, and setSelection rejects
                    // negative positions, so nothing is restored in that case.
                    if (pos >= 0) {
                        h.passwordField.setSelection(pos)
                    }

                    h.refreshState()
                }
            }
            3 -> {
                val binding = target as AppLanguageActivity

                val item = binding.nativeAd

                // With no nativeAd the locale step is skipped, but navigation, the saved flag and
                // the analytics event still happen.
                item?.let {
                    // Extract language tag and locale
                    val uid = it.languageCode

                    val locale = LocaleListCompat.forLanguageTags(uid)

                    // Change app locale

                    val currentLocale = k_2.b()

                    // The locale is applied and saved only when the chosen tags differ from
                    // k_2.b(). Picking the current language just moves on.
                    if (currentLocale != locale) {
                        k_2.k(locale)

                        val repository = binding.preferences.get()

                        repository.saveLanguage(uid)

                    }

                }

                // Check if we need to go to InAppActivity or MainActivity
                if (AppFlags.inAppFlag == 1) {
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
                val editor = sharedPreferences.edit()
                editor.putInt("myIntKey", 1)
                editor.apply()

                val firebaseAnalytics = AnalyticsProvider.getInstance()

                val bundle = Bundle()

                // The item id and the event name use the same string.
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "ft_apply_language_screen")
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Apply Language")


                val logEvent = "ft_apply_language_screen"

                firebaseAnalytics.logEvent(logEvent, bundle)

            }

            4 -> {
                val h = target as AlarmActivity
                // The ringtone is stopped and cleared only while it is playing; a silent one keeps
                // its reference. The task is removed either way.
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

                val alarmManager = fr.c0().getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // From Android 12, exact alarms need user permission. When it is missing, this
                // click only requests it and schedules nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                    fr.requestExactAlarmPermission()
                } else {
                    val alarmAction = SetAlarmAction(fr, 1)
                    // Android 13 adds the runtime POST_NOTIFICATIONS permission. Without it the
                    // alarm is not set here; the launcher result decides what follows. q0()!!
                    // throws if q0() returns null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                        // Check notification permission
                        if (ContextCompat.checkSelfPermission(
                                fr.q0()!!, Manifest.permission.POST_NOTIFICATIONS
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            alarmAction.execute()
                        } else {
                            // Request notification permission
                            fr.exactAlarmLauncher.a(
                                Manifest.permission.POST_NOTIFICATIONS
                            )
                        }
                    } else {
                        // Android 12 or lower - only alarm permission needed
                        alarmAction.execute()
                    }
                }
            }

            6 -> {
                val fr = target as MaterialDatePicker<*>
                fr.o0()

                throw NullPointerException()
            }

            7 -> {
                val fragment = target as CustomClockFragment
                try {
                    // The loader is launched and not awaited, so saving the id and opening the
                    // picker run while it is still working.
                    fragment.scope.launch {
                        CustomClockLoader(fragment)
                    }

                    val prefStore = fragment.preferences.get()
                    prefStore.saveClock(fragment.clock.id, ads.remote.AppFlags.currentScreen)

                    val wallpaperIntent =
                        Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
                            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, fragment.q0()?.let {
                                ComponentName(
                                    it,
                                    PegasusWallpaperService::class.java,
                                )
                            },
                        )
                    fragment.resultLauncher.a(wallpaperIntent)
                } catch (exc: ActivityNotFoundException) {
                    Toast.makeText(
                        fragment.c0(), "Your Device does not support Live Wallpaper", Toast.LENGTH_SHORT
                    ).show()
                }
            }

            else -> {
                var binding = target as DismissibleDialog
                binding.dismiss()
            }
        }
    }
}
