package com.belmera.livewallpaper.digitalclock.ui.fragments.alarm;

import D6.l_2;

import listeners.ClickHandler;

import E6.Intrinsics;

import bindings.ActivityAlarmBinding;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.Ringtone;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import c.H_2;
import c.I_2;
import c.o_2;
import c.p_2;
import c.q_2;
import c.r_2;
import c.s_2;
import c.t_2;

import com.airbnb.lottie.LottieAnimationView;
import com.belmera.livewallpaper.digitalclock.R;
import com.belmera.livewallpaper.digitalclock.ui.fragments.alarm.recever.AlarmReceiver;
import com.google.android.gms.internal.play_billing.E_2;

import h.g_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class AlarmActivity extends g_2 {
    public static final int DEFAULT_VALUE = 0;
    public ActivityAlarmBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Prepara gli stili delle barre di sistema
        int lightScrim = o_2.a;
        l_2 isDarkMode = H_2.b;
        I_2 lightStyle = new I_2(0, 0, isDarkMode);

        int darkScrim = o_2.a;
        int darkDetailScrim = o_2.b;
        I_2 darkStyle = new I_2(darkScrim, darkDetailScrim, isDarkMode);

        View decorView = getWindow().getDecorView();
        Intrinsics.d(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        Intrinsics.d(resources, "view.resources");
        // Dark mode is resolved twice against the decor view's resources, once for each of the two
        // style flags passed to the edge helper below.
        boolean booleanValue = ((Boolean) isDarkMode.h(resources)).booleanValue();
        Resources resources1 = decorView.getResources();
        Intrinsics.d(resources1, "view.resources");
        boolean booleanValue1 = ((Boolean) isDarkMode.h(resources1)).booleanValue();

        // Controlla la versione del sistema e sceglie l'implementazione appropriata
        E_2 edgeHelper;
        // The helper is chosen by API level, newest first; the checks are ordered so each branch
        // only sees levels below the one before it, with API 25 and lower falling to the last
        // helper.
        if (Build.VERSION.SDK_INT >= 30) {
            edgeHelper = new t_2();
        } else if (Build.VERSION.SDK_INT >= 29) {
            edgeHelper = new s_2();
        } else {
            if (Build.VERSION.SDK_INT >= 28) {
                edgeHelper = new r_2();
            } else {
                if (Build.VERSION.SDK_INT >= 26) {
                    edgeHelper = new q_2();
                } else {
                    edgeHelper = new p_2();
                }
            }
        }

        // Applicazione del nuovo comportamento di edge-to-edge
        Window window = getWindow();
        Intrinsics.d(window, "window");
        // The edge helper has to be set up before the content view is inflated, so the window
        // styling is in place when the layout is attached.
        edgeHelper.y(lightStyle, darkStyle, window, decorView, booleanValue, booleanValue1);

        Window window1 = getWindow();
        Intrinsics.d(window1, "window");
        edgeHelper.f(window1);

        // Inizializza il binding con la vista
        View root = getLayoutInflater().inflate(R.layout.activity_alarm, null, false);
        int id = R.id.btnDismiss;
        // Each required view is looked up in turn, and id is reassigned before each lookup so the
        // exception at the end names the view that was actually missing.
        Button button = (Button) n2.q_2.m(root, R.id.btnDismiss);
        if (button != null) {
            id = R.id.lottie_alarm;
            if (((LottieAnimationView) n2.q_2.m(root, R.id.lottie_alarm)) != null) {
                id = R.id.txtTime;
                TextView textView = (TextView) n2.q_2.m(root, R.id.txtTime);
                if (textView != null) {
                    id = R.id.txtDate;
                    TextView textView2 = (TextView) n2.q_2.m(root, R.id.txtDate);
                    if (textView2 != null) {
                        // The root of activity_alarm must be a ConstraintLayout; the cast fails if
                        // the layout's root type changes.
                        ConstraintLayout constraintLayout = (ConstraintLayout) root;
                        this.binding = new ActivityAlarmBinding(constraintLayout, button, textView, textView2);
                        setContentView((ConstraintLayout) constraintLayout);
                        ActivityAlarmBinding activityAlarmBinding = this.binding;
                        if (activityAlarmBinding != null) {
                            ((Button) activityAlarmBinding.btnDismiss).setOnClickListener(new ClickHandler(this, 4));

                            ActivityAlarmBinding activityAlarmBinding2 = this.binding;
                            if (activityAlarmBinding2 != null) {
                                // Recupera l'orario della sveglia salvato nelle SharedPreferences
                                SharedPreferences sharedPreferences = getSharedPreferences("AlarmTimesPrefs", 0);
                                String string = sharedPreferences.getString("alarm_time", null);
                                String format = null;
                                // With no saved alarm time, or when parsing fails, format stays
                                // null and the time label is cleared rather than showing stale
                                // text.
                                if (string != null) {
                                    try {
                                        // The stored value has to match this exact US-locale
                                        // pattern, for example "07:30 AM 15/03/2024", which is
                                        // shown as "7:30 AM".
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a dd/MM/yyyy", Locale.US);
                                        Date parse = simpleDateFormat.parse(string);
                                        SimpleDateFormat newFormat = new SimpleDateFormat("h:mm a", Locale.US);
                                        format = newFormat.format(parse);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                ((TextView) activityAlarmBinding2.txtTime).setText(format);

                                ActivityAlarmBinding activityAlarmBinding3 = this.binding;
                                if (activityAlarmBinding3 != null) {
                                    // The date line shows the current date in the device locale,
                                    // not the alarm's date, for example "Friday, 15 March".
                                    String format1 = new SimpleDateFormat("EEEE, dd MMMM", Locale.getDefault()).format(new Date());
                                    Intrinsics.d(format1, "format(...)");
                                    ((TextView) activityAlarmBinding3.txtDate).setText(format1);
                                    return;
                                } else {
                                    // These branches are only reached if binding is null right
                                    // after it was assigned, and they throw to report an
                                    // uninitialised binding.
                                    Intrinsics.i("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.i("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.i("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The ringtone is static and owned by AlarmReceiver; it is stopped and cleared only while
        // it is still playing, so leaving this screen silences the alarm.
        Ringtone ringtone = AlarmReceiver.activeRingtone;
        if (ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
            AlarmReceiver.activeRingtone = null;
        }
    }
}
