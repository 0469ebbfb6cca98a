/*
 * Delayed navigation step for a StartingActivity, posted with a mode. Modes 2 and 4 call
 * launchLanguageActivity, while 0, 1, 3 and every other value call openNextScreen.
 * FetchConfigCallback posts 0, ConsentFormListener posts 1, SplashCountdownTimer's onTick posts 2
 * or 3, and its onFinish posts 4 or 5.
 */
package app.startup;

import com.belmera.livewallpaper.digitalclock.ui.activities.StartingActivity;

public final class StartingTask implements Runnable {
    public final int mode;
    public final StartingActivity activity;

    @Override
    public final void run() {
        StartingActivity host = this.activity;
        switch (mode) {
            case 0: {
                int defaultFlag = StartingActivity.defaultFlag;
                // Each branch null-checks the host before use, so a null activity fails when the
                // task runs, not when it is posted.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                host.openNextScreen();
                break;
            }
            case 1: {
                int defaultFlag = StartingActivity.defaultFlag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                host.openNextScreen();
                break;
            }
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                StartingActivity.launchLanguageActivity(host);
                break;
            case 3: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                int defaultFlag = StartingActivity.defaultFlag;
                host.openNextScreen();
                break;
            }
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                StartingActivity.launchLanguageActivity(host);
                break;
            // Mode 5 lands here, and so does any value above 5 or below 0.
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                int defaultFlag = StartingActivity.defaultFlag;
                host.openNextScreen();
            }
        }

    }

    public StartingTask(StartingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
