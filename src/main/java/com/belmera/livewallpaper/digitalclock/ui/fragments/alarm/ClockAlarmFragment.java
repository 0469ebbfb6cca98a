package com.belmera.livewallpaper.digitalclock.ui.fragments.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import alarm.ClickAction;
import alarm.LoadAlarmsAction;
import alarm.ViewActionListener;
import alravo.AlarmAdapter;
import alravo.LapAdapter;
import app.ads.AdManager;
import app.databinding.HomeContentBinding;

import com.belmera.livewallpaper.digitalclock.R;
import com.belmera.livewallpaper.digitalclock.ui.fragments.alarm.recever.AlarmReceiver;
import com.belmera.livewallpaper.digitalclock.ui.fragments.base.BaseFragment;

import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The alarm list and the stopwatch, two tabs of one screen. The alarms come from the database
 * (LoadAlarmsAction); a row's icons toggle or delete an alarm (alravo.AlarmClickListener). The
 * stopwatch state lives here and alarm.ClickAction drives it.
 */
public final class ClockAlarmFragment extends BaseFragment<HomeContentBinding> {
    public AlarmAdapter alarmAdapter;
    public LapAdapter lapAdapter;
    /**
     * Each lap pairs its number with its formatted time; LapAdapter is built over this list.
     */
    public final ArrayList<Pair<Integer, String>> laps = new ArrayList<>();
    /** True while the stopwatch runs. */
    public boolean pendingRefresh;
    /** The number of the last lap. */
    public int selectedIndex;
    /** Milliseconds counted by the earlier runs, and the start of the current run. */
    public long lastTimestamp;
    public long lastAlarmTime;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // Example: 61,250 ms counted before plus 1,500 ms of this run gives 62,750 ms, shown
            // as 00:01:02:75.
            long elapsed = lastTimestamp + (System.currentTimeMillis() - lastAlarmTime);
            // The last field is hundredths; hours don't wrap, so 100 hours shows as 100.
            getBinding().labelThree.setText(String.format(Locale.ENGLISH, "%02d:%02d:%02d:%02d",
                    elapsed / 3600000, elapsed / 60000 % 60, elapsed / 1000 % 60, elapsed % 1000 / 10));
            // Reposts itself every 10 ms until removed; each tick recomputes from the wall clock,
            // so late ticks don't add drift.
            mainHandler.postDelayed(this, 10);
        }
    };

    public ClockAlarmFragment() {
        super(R.layout.fragment_clock_alarm);
    }

    @Override
    public void updateVisibility() {
        HomeContentBinding binding = getBinding();
        // Rebuilt on each call over the same laps list, so recorded laps survive a new view.
        lapAdapter = new LapAdapter(requireContext(), laps);
        binding.listView.setAdapter(lapAdapter);
        binding.footerText.setOnClickListener(new ClickAction(this, 1));
        binding.labelTwo.setOnClickListener(new ClickAction(this, 2));
        binding.topIcon.setOnClickListener(new ClickAction(this, 3));
        binding.bannerIcon.setOnClickListener(new ClickAction(this, 0));
        binding.bottomIcon.setOnClickListener(new ClickAction(this, 4));
        binding.logo.setOnClickListener(v -> new ViewActionListener(this, 0).invoke());
        binding.titleText.setOnClickListener(v -> new ViewActionListener(this, 0).invoke());
        // the screen opens on the alarms tab
        new ClickAction(this, 1).onClick(binding.footerText);
    }

    @Override
    public void setupViews() {
        // Runs on the IO dispatcher in the lifecycle scope, off the main thread and cancelled with
        // the fragment.
        LoadAlarmsAction load = new LoadAlarmsAction(AdManager.getDatabase(requireContext()).alarmDao(), this);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> load.run(continuation));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the ticking with the view, since refreshTask writes to the binding.
        mainHandler.removeCallbacks(refreshTask);
    }

    /** The empty state shows when there is no alarm, the list when there is one. */
    public static void setListVisible(ClockAlarmFragment fragment, boolean isEmpty) {
        HomeContentBinding binding = fragment.getBinding();
        // INVISIBLE rather than GONE keeps each view's space, so the layout doesn't shift between
        // states.
        binding.actionText.setVisibility(isEmpty ? View.VISIBLE : View.INVISIBLE);
        binding.actionIcon.setVisibility(isEmpty ? View.VISIBLE : View.INVISIBLE);
        binding.recyclerList.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);
    }

    private PendingIntent alarmIntent(Context context, int requestCode) {
        // The same request code with this intent yields the same PendingIntent, updated in place;
        // FLAG_IMMUTABLE is required from Android 12.
        return PendingIntent.getBroadcast(context, requestCode, new Intent(context, AlarmReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** A repeating alarm's intent data for its weekday (Sunday=0 to Saturday=6), one PendingIntent a day. */
    public static Uri weekdayData(int day) {
        // Distinct data makes each weekday's intent distinct, since extras alone don't tell
        // PendingIntents apart.
        return Uri.fromParts("alarm", String.valueOf(day), null);
    }

    /** Cancels the alarm under this request code, and each weekday's repeating alarm under it. */
    public void cancelAlarm(int requestCode) {
        Context context = requireContext();
        AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
        alarmManager.cancel(alarmIntent(context, requestCode));
        for (int day = 0; day < 7; day++) {
            Intent intent = new Intent(context, AlarmReceiver.class).setData(weekdayData(day));
            PendingIntent repeating = PendingIntent.getBroadcast(context, requestCode, intent,
                    PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
            if (repeating != null) {
                alarmManager.cancel(repeating);
            }
        }
    }

    /** Schedules a one-time alarm at the next hour24:minute, as the set-alarm screen does. */
    public void scheduleAlarm(int hour24, int minute, int requestCode) {
        Context context = requireContext();
        AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
        // From Android 12, without exact-alarm permission, this returns without scheduling or
        // telling the caller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour24);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // A time already passed today moves to tomorrow: 06:00 asked at 07:00 fires tomorrow at
        // 06:00.
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        // Built with the same request code as cancelAlarm, which lets that method cancel it.
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent(context, requestCode));
    }

    /** "07:05 PM" gives (19, 5). */
    public Pair<Integer, Integer> parseAlarmTime(String time) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        // Throws ParseException unless the text is hh:mm followed by an English AM or PM.
        calendar.setTime(new SimpleDateFormat("hh:mm a", Locale.ENGLISH).parse(time));
        // HOUR_OF_DAY runs 0–23, so "12:15 AM" gives (0, 15).
        return new Pair<>(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }
}
