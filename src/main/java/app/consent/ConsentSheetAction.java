package app.consent;

import app.databinding.CardBinding;

import T3.J_2;
import T3.Q_2;
import T3.S_2;
import T3.i;
import T3.j;
import T3.v_2;
import T3.w_2;

import android.util.Log;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmera.livewallpaper.digitalclock.ui.privacy.PrivacyPolicyFragment;

import h.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import l0.t_2;

import t1.d_2;
import t1.e_2;

/**
 * Mode 0 starts the consent flow; every other mode only hides the bottom sheet.
 */
public final class ConsentSheetAction implements Function0 {
    public final int mode;
    public final PrivacyPolicyFragment policyFragment;
    public final CardBinding sheetBinding;

    public ConsentSheetAction(PrivacyPolicyFragment fragment, CardBinding binding, int mode) {
        this.mode = mode;
        this.policyFragment = fragment;
        this.sheetBinding = binding;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                t_2 context = policyFragment;
                CardBinding sheetBinding = this.sheetBinding;
                // Without an attached activity the flow is skipped, but the sheet is still hidden
                // below.
                g_2 activity = context.u();
                if (activity != null) {
                    ConsentFormScreenLogger logger = new ConsentFormScreenLogger();
                    j loader = (j) ((J_2) T3.b_2.a(activity).e).j();
                    w_2.a();

                    Q_2 documentRequester = (Q_2) ((J_2) T3.b_2.a(activity).g).j();
                    // No requester available: the logger is told on the main thread with code 0.
                    if (documentRequester == null) {
                        w_2.a.post(new i(logger, 0));
                    } else if (documentRequester.c.c.get() != null
                            || (documentRequester.a() ? v0.a_2.u(documentRequester.a.b.getString("privacy_options_requirement_status", "UNKNOWN")) : 1) == 2) {
                        // Status 2 is reported as code 2 and no form is shown.
                        if ((documentRequester.a() ? v0.a_2.u(documentRequester.a.b.getString("privacy_options_requirement_status", "UNKNOWN")) : 1) == 2) {
                            w_2.a.post(new i(logger, 2));
                        } else {
                            T3.g_2 presenter = (T3.g_2) loader.d.get();
                            // A cached reference that was cleared is reported as code 3 instead of
                            // showing.
                            if (presenter == null) {
                                w_2.a.post(new i(logger, 3));
                            } else {
                                presenter.a(activity, logger);
                                // After the form is shown, the loader runs its follow-up task on
                                // its own executor.
                                B3.c_2 task = new B3.c_2(loader, 14);
                                loader.b.execute(task);
                            }
                        }
                    } else {
                        // Code 1 is always posted here, even when a retry is then started.
                        w_2.a.post(new i(logger, 1));
                        if (documentRequester.a()) {
                            boolean retryInProgress;
                            // Reading and then setting the flag are two separate locked blocks, so
                            // two callers can both see false before either sets it.
                            synchronized (documentRequester.e) {
                                retryInProgress = documentRequester.g;
                            }
                            if (!retryInProgress) {
                                synchronized (documentRequester.e) {
                                    // Marks a retry as running so later taps fall through to the
                                    // warning below.
                                    documentRequester.g = true;
                                }
                                E5.b_2 callback = documentRequester.h;
                                d_2 onSuccessListener = new d_2(documentRequester);
                                e_2 onFailureListener = new e_2(documentRequester, 11);
                                T3.b_2 manager = documentRequester.b;
                                S_2 runnable = new S_2(manager, activity, callback, onSuccessListener, onFailureListener);
                                v_2 executor = (v_2) manager.c;
                                executor.execute(runnable);
                                ConstraintLayout bottomSheetView = sheetBinding.bottomSheetView;
                                PrivacyPolicyFragment.hideBottomSheet(bottomSheetView);
                                // Returns early so the warning below is logged only when no retry
                                // was started.
                                return Unit.INSTANCE;
                            }
                        }
                        boolean hasConsentInfo = documentRequester.a();
                        boolean retryInProgress;
                        synchronized (documentRequester.e) {
                            retryInProgress = documentRequester.g;
                        }
                        // Reached when no info update has happened yet or a retry is already
                        // running.
                        Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + hasConsentInfo + ", retryRequestIsInProgress=" + retryInProgress);
                    }
                }
                ConstraintLayout bottomSheetView = sheetBinding.bottomSheetView;
                PrivacyPolicyFragment.hideBottomSheet(bottomSheetView);
                return Unit.INSTANCE;
            }
            case 1: {
                ConstraintLayout bottomSheetView = sheetBinding.bottomSheetView;
                PrivacyPolicyFragment.hideBottomSheet(bottomSheetView);
                return Unit.INSTANCE;
            }

            default: {
                ConstraintLayout bottomSheetView = sheetBinding.bottomSheetView;
                PrivacyPolicyFragment.hideBottomSheet(bottomSheetView);
                return Unit.INSTANCE;
            }
        }
    }
}
