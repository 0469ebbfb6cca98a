package alarm.times;

import java.util.ArrayList;

import app.alarm.AlarmEntity;
import app.history.AdConfig;

import com.belmera.livewallpaper.digitalclock.ui.fragments.alarm.ClockAlarmFragment;

/** What an alarm row's buttons act on: the list screen, the alarm DAO and the listed alarms. */
public final class AlarmTimesUpdater {
    public final ClockAlarmFragment fragment;
    public final AdConfig adConfig;
    public final ArrayList<AlarmEntity> alarms;

    public AlarmTimesUpdater(ClockAlarmFragment fragment, AdConfig adConfig, ArrayList<AlarmEntity> alarms, int kind) {
        this.fragment = fragment;
        this.adConfig = adConfig;
        this.alarms = alarms;
    }
}
