package com.belmera.livewallpaper.digitalclock.ui.fragments.alarm;

import app.databinding.PickerBinding;

import listeners.ClickHandler;
import listeners.RunnableWrapper;

import E6.Intrinsics;

import K4.b_2;

import N6.D_2;
import N6.w_2;

import alarm.SetAlarmAction;
import alarm.TimeFormatter;
import alarm.DayClickListener;
import alarm.ResetAlarmsAction;

import app.history.AdConfig;

import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.belmera.livewallpaper.digitalclock.R;
import com.belmera.livewallpaper.digitalclock.ui.fragments.base.BaseFragment;
import com.google.android.gms.ads.nativead.NativeAd;

import handlers.AdResultHandler;

import ads.remote.AppFlags;

import f.a_2;

import java.util.LinkedHashSet;
import java.util.List;

import l0.m_2;

import app.ads3.AdRequestor;

import s6.e_2;

import t6.g_2;

import app.ads3.NativeAdLoader;
import app.ads3.AdLoadCallback;

import app.ads.AdManager;

import app.alarm.AlarmEntity;

import utils.ViewUtils;

public final class SetAlarmFragment extends BaseFragment<PickerBinding> {
    /**
     * The launcher is registered when the field is created, before the fragment is started, which
     * is the point where a result launcher may still be registered.
     */
    public final m_2 exactAlarmLauncher = (m_2) a0(new a_2(1), new RunnableWrapper(this, 6));
    public AdRequestor nativeAdHolder;

    public int selectedDay;
    public final LinkedHashSet selectedDays = new LinkedHashSet<>();

    @Override // com.belmera.livewallpaper.digitalclock.ui.fragments.base.BaseFragment
    public final void setupViews() {
    }

    public SetAlarmFragment() {
        super(R.layout.picker);
    }

    @Override // com.belmera.livewallpaper.digitalclock.ui.fragments.base.BaseFragment
    public final void updateVisibility() {
        // Day numbers run Sunday=0 through Saturday=6, while the buttons are listed Monday first;
        // each listener receives its day number.
        for (e_2 dayPair : (List<e_2>) g_2.m0(new e_2[]{new e_2(((PickerBinding) getBinding()).monday, 1), new e_2(((PickerBinding) getBinding()).tuesday, 2), new e_2(((PickerBinding) getBinding()).wednesday, 3), new e_2(((PickerBinding) getBinding()).thursday, 4), new e_2(((PickerBinding) getBinding()).friday, 5), new e_2(((PickerBinding) getBinding()).saturday, 6), new e_2(((PickerBinding) getBinding()).sunday, 0)})) {
            Object dayView = dayPair.a;
            Intrinsics.d(dayView, "component1(...)");
            TextView textView = (TextView) dayView;
            int intValue = ((Number) dayPair.b).intValue();
            textView.setOnClickListener(new DayClickListener(this, intValue, textView));
        }

        this.nativeAdHolder = new AdRequestor();
        // The native ad is requested only in ads mode 1 for users who are not premium; in every
        // other case the placeholder is hidden.
        if (AppFlags.adsMode == 1 && !PremiumHelper.getInstance().isPremium()) {
            AdRequestor nativeAdHolder = this.nativeAdHolder;
            if (nativeAdHolder != null) {
                h.g_2 activity = u();
                FrameLayout adsPlaceHolder = ((PickerBinding) getBinding()).adsPlaceHolder;
                Intrinsics.d(adsPlaceHolder, "adsPlaceHolder");
                int i = AppFlags.adsMode;
                String adUnitId = A(R.string.native_ad_unit_id);
                Intrinsics.d(adUnitId, "getString(...)");
                AdResultHandler adCallback = new AdResultHandler();

                // AppFlags.adLoading is a shared flag that allows only one load at a time; every
                // path that ends without starting the async loader has to reset it, or later
                // screens would never load ads.
                if (!AppFlags.adLoading) {
                    AppFlags.adLoading = true;
                    AdLoadCallback adLoadCallback = new AdLoadCallback(adCallback, (byte) 0);

                    try {
                        // If the fragment has no activity, nothing happens and the flag stays set.
                        if (activity != null) {
                            // An empty ad unit id or ads mode 0 hides the placeholder rather than
                            // attempting a request.
                            if (i != 0 && adUnitId.length() > 0) {
                                adsPlaceHolder.setVisibility(0);
                                // A new load runs in the background with the callback only when no
                                // ad is cached; a cached ad is shown at once.
                                if ((NativeAd) nativeAdHolder.nativeAd == null) {
                                    w_2.k(w_2.a(b_2.p(D_2.b, adLoadCallback)), null, new NativeAdLoader(activity, adUnitId, nativeAdHolder, adCallback, adsPlaceHolder, null), 3);
                                } else {
                                    Log.d("AdsInformation", "Native ad already loaded, displaying now");
                                    nativeAdHolder.show(activity, adsPlaceHolder);
                                    AppFlags.adLoading = false;
                                }
                            } else {
                                adsPlaceHolder.setVisibility(8);
                                Log.e("AdsInformation", "Ad conditions not met");
                                AppFlags.adLoading = false;
                            }
                        }
                    } catch (Exception e) {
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
            ((PickerBinding) getBinding()).adsPlaceHolder.setVisibility(8);
        }
        ((PickerBinding) getBinding()).labelF.setMinValue(1);
        ((PickerBinding) getBinding()).labelF.setMaxValue(12);
        ((PickerBinding) getBinding()).labelF.setWrapSelectorWheel(true);
        ((PickerBinding) getBinding()).labelF.setFormatter(new TimeFormatter(0));
        ((PickerBinding) getBinding()).labelG.setMinValue(0);
        ((PickerBinding) getBinding()).labelG.setMaxValue(59);
        ((PickerBinding) getBinding()).labelG.setWrapSelectorWheel(true);
        ((PickerBinding) getBinding()).labelG.setFormatter(new TimeFormatter(1));
        ((PickerBinding) getBinding()).labelE.setMinValue(0);
        ((PickerBinding) getBinding()).labelE.setMaxValue(1);
        ((PickerBinding) getBinding()).labelE.setDisplayedValues(new String[]{"AM", "PM"});
        ((PickerBinding) getBinding()).labelE.setWrapSelectorWheel(true);
        ImageFilterView imageFilterView = ((PickerBinding) getBinding()).backBtn;
        Intrinsics.d(imageFilterView, "backBtn");
        ViewUtils.setOnClick(imageFilterView, new SetAlarmAction(this, 0));
        ((PickerBinding) getBinding()).saveBtn.setOnClickListener(new ClickHandler(this, 5));
    }

    public final void requestExactAlarmPermission() {
        // The exact-alarm settings screen only exists from API 31; on earlier versions exact
        // alarms need no grant, so the user is only shown a message.
        if (Build.VERSION.SDK_INT >= 31) {
            h0(new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM"));
        } else {
            Toast.makeText(w(), "Exact alarm permissions are not required on this device.", 0).show();
        }
    }

    public final void saveAlarm(int day, String time) {
        AdConfig config = AdManager.getDatabase(requireContext()).alarmDao();
        // The id is 0, and the final false is the initial value of the entity's boolean field.
        AlarmEntity alarm = new AlarmEntity(0, day, time, false);

        // The save runs in the background with the ad config, while navigation happens straight
        // away without waiting for it to finish.
        w_2.k(w_2.a(D_2.b), null, new ResetAlarmsAction(config, alarm, null), 3);

        navigateTo(R.id.homeFragment);
    }

}
