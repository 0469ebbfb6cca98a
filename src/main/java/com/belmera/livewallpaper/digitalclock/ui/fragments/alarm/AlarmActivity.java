/*
 * Full-screen alarm screen that shows the saved alarm time and today's date, and stops the ringing
 * tone when it is destroyed. onCreate inflates the layout and checks that every required child
 * view exists before building the binding. It then reads the stored alarm string from shared
 * preferences and reformats it for display. onDestroy stops the ringtone kept in AlarmReceiver's
 * static field and clears that field.
 */
package com.belmera.livewallpaper.digitalclock.ui.fragments.alarm;

import androidx.activity.EdgeToEdge;

import app.click.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belmera.livewallpaper.digitalclock.R;
import com.belmera.livewallpaper.digitalclock.ui.fragments.alarm.recever.AlarmReceiver;


import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class AlarmActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned in onCreate only once all four required views are found; it stays null if a lookup
     * fails.
     */
    public ActivityAlarmBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Applicazione del nuovo comportamento di edge-to-edge
        // The edge helper has to be set up before the content view is inflated, so the window
        // styling is in place when the layout is attached.
        EdgeToEdge.enable(this);


        // Inizializza il binding con la vista
        View root = getLayoutInflater().inflate(R.layout.activity_alarm, null, false);
        // Holds the id of the view currently being looked up, so the exception at the end names
        // the first one that was missing.
        int id = R.id.btnDismiss;
        Button button = (Button) ViewBindings.findChildViewById(root, R.id.btnDismiss);
        if (button != null) {
            id = R.id.lottie_alarm;
            // The animation view only has to be present; it is not stored in the binding.
            if (((LottieAnimationView) ViewBindings.findChildViewById(root, R.id.lottie_alarm)) != null) {
                id = R.id.txtTime;
                TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.txtTime);
                if (textView != null) {
                    id = R.id.txtDate;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(root, R.id.txtDate);
                    if (textView2 != null) {
                        // This cast requires the layout's root element to be a ConstraintLayout.
                        ConstraintLayout constraintLayout = (ConstraintLayout) root;
                        this.binding = new ActivityAlarmBinding(constraintLayout, button, textView, textView2);
                        setContentView((ConstraintLayout) constraintLayout);
                        ActivityAlarmBinding activityAlarmBinding = this.binding;
                        // Binding was assigned just above, so this check passes; the else branches
                        // throw with the property name "binding".
                        if (activityAlarmBinding != null) {
                            activityAlarmBinding.btnDismiss.setOnClickListener(new ClickDispatcher(this, 4));

                            ActivityAlarmBinding activityAlarmBinding2 = this.binding;
                            if (activityAlarmBinding2 != null) {
                                // Recupera l'orario della sveglia salvato nelle SharedPreferences
                                SharedPreferences sharedPreferences = getSharedPreferences("AlarmTimesPrefs", 0);
                                // Returns null when no alarm time has been saved, and the time
                                // text is then left empty.
                                String string = sharedPreferences.getString("alarm_time", null);
                                String format = null;
                                if (string != null) {
                                    try {
                                        // The stored text must match this full pattern, for
                                        // example "07:30 PM" followed by a day/month/year date;
                                        // only the time part is shown, so that value becomes "7:30
                                        // PM".
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a dd/MM/yyyy", Locale.US);
                                        Date parse = simpleDateFormat.parse(string);
                                        SimpleDateFormat newFormat = new SimpleDateFormat("h:mm a", Locale.US);
                                        // If parsing throws, format stays null and the TextView is
                                        // cleared rather than showing the raw string.
                                        format = newFormat.format(parse);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                ((TextView) activityAlarmBinding2.txtTime).setText(format);

                                ActivityAlarmBinding activityAlarmBinding3 = this.binding;
                                if (activityAlarmBinding3 != null) {
                                    // Today's date uses the device locale: the full weekday name,
                                    // a two-digit day of the month and the full month name.
                                    String format1 = new SimpleDateFormat("EEEE, dd MMMM", Locale.getDefault()).format(new Date());
                                    Intrinsics.checkNotNullExpressionValue(format1, "format(...)");
                                    ((TextView) activityAlarmBinding3.txtDate).setText(format1);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        // Reached only when one of the four lookups returns null; id then holds the resource id of
        // that missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The ringtone lives in a static field shared with AlarmReceiver; it is stopped and
        // cleared only if it is still playing, and otherwise the field is left as it is.
        Ringtone ringtone = AlarmReceiver.activeRingtone;
        if (ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
            AlarmReceiver.activeRingtone = null;
        }
    }
}
