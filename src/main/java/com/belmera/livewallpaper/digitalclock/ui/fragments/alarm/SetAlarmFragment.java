/*
 * Alarm setup screen with hour, minute and AM/PM pickers, weekday toggles and an optional native
 * ad. updateVisibility does all the wiring: it attaches day listeners, loads or hides the ad,
 * configures the pickers and hooks up the back and save actions. The ad load is guarded by the
 * process-wide flag AppFlags.adLoading so that only one load runs at a time. saveAlarm writes an
 * alarm entity on an IO coroutine and then navigates home straight away, without waiting for the
 * write to finish.
 */
package com.belmera.livewallpaper.digitalclock.ui.fragments.alarm;

import app.databinding.PickerBinding;

import app.click.ClickDispatcher;
import listeners.RunnableWrapper;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;

import alarm.SetAlarmAction;
import alarm.TwoDigitFormatter;
import alarm.ChoiceClickListener;
import alarm.ResetAlarmsAction;

import app.history.AdConfig;

import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.belmera.livewallpaper.digitalclock.R;
import com.belmera.livewallpaper.digitalclock.ui.fragments.base.BaseFragment;

import handlers.AdResultHandler;

import ads.remote.AppFlags;

import androidx.activity.result.contract.ActivityResultContracts;

import java.util.LinkedHashSet;
import java.util.List;

import androidx.activity.result.ActivityResultLauncher;

import app.ads3.AdRequestor;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import app.ads3.NativeAdLoader;
import app.ads3.AdLoadCallback;

import app.ads.AdManager;

import app.alarm.AlarmEntity;

import kotlinx.coroutines.CoroutineStart;

public final class SetAlarmFragment extends BaseFragment<PickerBinding> {
    /**
     * The permission result is handled by RunnableWrapper with tag 6; requestExactAlarmPermission
     * opens a settings screen instead and does not use this launcher.
     */
    public final ActivityResultLauncher<String> exactAlarmLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new RunnableWrapper(this, 6));
    public AdRequestor nativeAdHolder;

    public int selectedDay;
    /**
     * A LinkedHashSet ignores a day that is added twice and keeps days in the order they were
     * first added.
     */
    public final LinkedHashSet<Integer> selectedDays = new LinkedHashSet<>();

    /**
     * Left empty because all view wiring happens in updateVisibility.
     */
    @Override // com.belmera.livewallpaper.digitalclock.ui.fragments.base.BaseFragment
    public final void setupViews() {
    }

    public SetAlarmFragment() {
        super(R.layout.fragment_set_alarm);
    }

    @Override // com.belmera.livewallpaper.digitalclock.ui.fragments.base.BaseFragment
    public final void updateVisibility() {
        // Days are numbered Monday 1 through Saturday 6, and Sunday is 0, not 7.
        for (Pair dayPair : (List<Pair>) CollectionsKt.listOf(new Pair[]{new Pair(getBinding().mondayLabel, 1), new Pair(getBinding().tuesdayLabel, 2), new Pair(getBinding().wednesdayLabel, 3), new Pair(getBinding().thursdayLabel, 4), new Pair(getBinding().fridayLabel, 5), new Pair(getBinding().saturdayLabel, 6), new Pair(getBinding().sundayLabel, 0)})) {
            Object dayView = dayPair.getFirst();
            Intrinsics.checkNotNullExpressionValue(dayView, "component1(...)");
            TextView textView = (TextView) dayView;
            int day = ((Number) dayPair.getSecond()).intValue();
            // Each label gets its own listener carrying its day number and its own TextView.
            textView.setOnClickListener(new ChoiceClickListener(this, day, textView));
        }

        // A new holder is created each time this runs, replacing any earlier one.
        this.nativeAdHolder = new AdRequestor();
        // The ad is shown only when ads mode is 1 and the user is not premium; in every other case
        // the ad container is hidden.
        if (AppFlags.adsMode == 1 && !helper.getBillingManager().isPremium()) {
            AdRequestor nativeAdHolder = this.nativeAdHolder;
            if (nativeAdHolder != null) {
                androidx.fragment.app.FragmentActivity activity = getActivity();
                FrameLayout adsPlaceHolder = getBinding().rootLayout;
                Intrinsics.checkNotNullExpressionValue(adsPlaceHolder, "adsPlaceHolder");
                // i copies adsMode, which is 1 inside this branch, so the i != 0 test below passes
                // and only the ad unit id can fail the check.
                int i = AppFlags.adsMode;
                String adUnitId = getString(R.string.native_ad_unit_id);
                Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(...)");
                AdResultHandler adCallback = new AdResultHandler();

                // When another load already set the shared flag, this call only logs and leaves
                // the container's visibility unchanged.
                if (!AppFlags.adLoading) {
                    AppFlags.adLoading = true;
                    AdLoadCallback adLoadCallback = new AdLoadCallback(adCallback, (byte) 0);

                    try {
                        if (activity != null) {
                            if (i != 0 && adUnitId.length() > 0) {
                                adsPlaceHolder.setVisibility(0);
                                if (nativeAdHolder.nativeAd == null) {
                                    // The load runs on the IO dispatcher with AdLoadCallback added
                                    // to the coroutine context; the flag is not reset here.
                                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(adLoadCallback)), Dispatchers.getIO(), CoroutineStart.DEFAULT, new NativeAdLoader(activity, adUnitId, nativeAdHolder, adCallback, adsPlaceHolder, null));
                                } else {
                                    Log.d("AdsInformation", "Native ad already loaded, displaying now");
                                    nativeAdHolder.show(activity, adsPlaceHolder);
                                    // The flag is reset on this path because showing a cached ad
                                    // finishes synchronously.
                                    AppFlags.adLoading = false;
                                }
                            } else {
                                // 8 is View.GONE; the flag is reset because no load was started.
                                adsPlaceHolder.setVisibility(8);
                                Log.e("AdsInformation", "Ad conditions not met");
                                AppFlags.adLoading = false;
                            }
                        }
                    } catch (Exception e) {
                        // Any exception hides the container and releases the flag, so a later call
                        // can try again.
                        adsPlaceHolder.setVisibility(8);
                        Log.e("AdsInformation", String.valueOf(e.getMessage()));
                        e.getMessage();
                        AppFlags.adLoading = false;
                    }
                } else {
                    Log.e("AdsInformation", "Native ad loading in progress");
                }
            }
        } else {
            getBinding().rootLayout.setVisibility(View.GONE);
        }
        // The hour wheel runs 1 to 12 for 12-hour time and wraps from 12 back to 1.
        getBinding().hourPicker.setMinValue(1);
        getBinding().hourPicker.setMaxValue(12);
        getBinding().hourPicker.setWrapSelectorWheel(true);
        getBinding().hourPicker.setFormatter(new TwoDigitFormatter(0));
        // By its range, this picker holds the minutes 0 to 59.
        getBinding().secondPicker.setMinValue(0);
        getBinding().secondPicker.setMaxValue(59);
        getBinding().secondPicker.setWrapSelectorWheel(true);
        getBinding().secondPicker.setFormatter(new TwoDigitFormatter(1));
        getBinding().minutePicker.setMinValue(0);
        // Only two values, 0 and 1, displayed as "AM" and "PM" through the displayed-values array.
        getBinding().minutePicker.setMaxValue(1);
        getBinding().minutePicker.setDisplayedValues(new String[]{"AM", "PM"});
        getBinding().minutePicker.setWrapSelectorWheel(true);
        ImageFilterView imageFilterView = getBinding().colorImage;
        Intrinsics.checkNotNullExpressionValue(imageFilterView, "backBtn");
        // The view is labeled as the back button in the null check above; its click runs
        // SetAlarmAction with tag 0.
        imageFilterView.setOnClickListener(v -> new SetAlarmAction(this, 0).invoke());
        getBinding().saveButton.setOnClickListener(new ClickDispatcher(this, 5));
    }

    public final void requestExactAlarmPermission() {
        // API 31 is where the exact-alarm settings screen exists; older versions only get a toast.
        if (Build.VERSION.SDK_INT >= 31) {
            startActivity(new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM"));
        } else {
            Toast.makeText(getContext(), "Exact alarm permissions are not required on this device.", Toast.LENGTH_SHORT).show();
        }
    }

    public final void saveAlarm(int day, String time) {
        AdConfig config = AdManager.getDatabase(requireContext()).alarmDao();
        // The entity is built with 0 as its first argument, the given day and time, and false as
        // its last argument.
        AlarmEntity alarm = new AlarmEntity(0, day, time, false);

        // The scope is created fresh and not tied to the fragment lifecycle, so the write
        // continues after the fragment navigates away.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new ResetAlarmsAction(config, alarm).run(continuation));

        // Runs straight after launching the coroutine, so the home screen may open before the
        // alarm is stored.
        navigateTo(R.id.homeFragment);
    }

}
