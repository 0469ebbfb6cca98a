/*
 * Handles clicks on ClockAlarmFragment's screen; kind selects the action. Kind 0 records a lap,
 * kinds 1 and 2 switch the visible panel between the alarm list and the stopwatch, kind 3 starts
 * or pauses the stopwatch, and any other kind resets it. All stopwatch state lives in fragment
 * fields. pendingRefresh acts as the running flag, lastAlarmTime is the start of the current run,
 * lastTimestamp is the accumulated elapsed milliseconds, and selectedIndex is the lap counter. The
 * start and pause actions post refreshTask to mainHandler or remove it from there.
 */
package alarm;

import app.databinding.HomeContentBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import alravo.LapAdapter;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;

import com.belmera.livewallpaper.digitalclock.R;
import com.belmera.livewallpaper.digitalclock.ui.fragments.alarm.ClockAlarmFragment;

public final class ClickAction implements View.OnClickListener {
    /**
     * Chooses the branch in onClick and is fixed when the listener is created.
     */
    public final int kind;
    public final ClockAlarmFragment fragment;

    public ClickAction(ClockAlarmFragment clockAlarmFragment, int kind) {
        this.kind = kind;
        this.fragment = clockAlarmFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final ClockAlarmFragment this$0 = this.fragment;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Laps are only recorded while the stopwatch runs; a tap while it is paused or
                // reset does nothing.
                if (this$0.pendingRefresh) {
                    // The counter is incremented before use, so after a reset (selectedIndex 0)
                    // the first lap is numbered 1.
                    this$0.selectedIndex++;
                    // The lap time is whatever labelThree shows at that moment, for example
                    // "00:01:23:45"; it is read from the view, not computed from the timestamps.
                    String lapTime = ((HomeContentBinding) this$0.getBinding()).labelThree.getText().toString();
                    Pair alarmTime = new Pair(this$0.selectedIndex, lapTime);
                    LapAdapter lapAdapter = this$0.lapAdapter;
                    if (lapAdapter != null) {
                        // The new (number, time) pair is appended to the adapter's own laps list
                        // and the list is redrawn. If lapAdapter was never assigned, an
                        // UninitializedPropertyAccessException is thrown instead.
                        lapAdapter.laps.add(alarmTime);
                        lapAdapter.notifyDataSetChanged();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("lapAdapter");
                    throw null;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Colour resources are read as strings and parsed with Color.parseColor, which
                // throws IllegalArgumentException on text it does not accept.
                int parseColor = Color.parseColor(this$0.getString(R.color.customWhite));
                ((HomeContentBinding) this$0.getBinding()).footerText.setTextColor(parseColor);
                int parseColor2 = Color.parseColor(this$0.getString(R.color.categoryTextColor));
                ((HomeContentBinding) this$0.getBinding()).labelTwo.setTextColor(parseColor2);
                ((HomeContentBinding) this$0.getBinding()).subtitleText.setVisibility(0);
                ((HomeContentBinding) this$0.getBinding()).labelOne.setVisibility(4);
                ((HomeContentBinding) this$0.getBinding()).logo.setVisibility(0);
                ((HomeContentBinding) this$0.getBinding()).titleText.setVisibility(0);
                ((HomeContentBinding) this$0.getBinding()).recyclerList.setVisibility(0);
                ((HomeContentBinding) this$0.getBinding()).listView.setVisibility(4);
                ((HomeContentBinding) this$0.getBinding()).labelThree.setVisibility(4);
                ((HomeContentBinding) this$0.getBinding()).topIcon.setVisibility(4);
                ((HomeContentBinding) this$0.getBinding()).bannerIcon.setVisibility(4);
                ((HomeContentBinding) this$0.getBinding()).bottomIcon.setVisibility(4);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                int parseColor3 = Color.parseColor(this$0.getString(R.color.categoryTextColor));
                ((HomeContentBinding) this$0.getBinding()).footerText.setTextColor(parseColor3);
                int parseColor4 = Color.parseColor(this$0.getString(R.color.customWhite));
                ((HomeContentBinding) this$0.getBinding()).labelTwo.setTextColor(parseColor4);
                ((HomeContentBinding) this$0.getBinding()).subtitleText.setVisibility(4);
                ((HomeContentBinding) this$0.getBinding()).labelOne.setVisibility(0);
                ((HomeContentBinding) this$0.getBinding()).recyclerList.setVisibility(4);
                ((HomeContentBinding) this$0.getBinding()).actionText.setVisibility(4);
                ((HomeContentBinding) this$0.getBinding()).actionIcon.setVisibility(4);
                ((HomeContentBinding) this$0.getBinding()).logo.setVisibility(4);
                ((HomeContentBinding) this$0.getBinding()).titleText.setVisibility(4);
                ((HomeContentBinding) this$0.getBinding()).listView.setVisibility(0);
                ((HomeContentBinding) this$0.getBinding()).labelThree.setVisibility(0);
                ((HomeContentBinding) this$0.getBinding()).topIcon.setVisibility(0);
                ((HomeContentBinding) this$0.getBinding()).bannerIcon.setVisibility(0);
                ((HomeContentBinding) this$0.getBinding()).bottomIcon.setVisibility(0);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // pendingRefresh doubles as the running flag, so the same button toggles between
                // pause and start.
                if (this$0.pendingRefresh) {
                    // pausing: keep the time elapsed so far
                    ((HomeContentBinding) this$0.getBinding()).topIcon.setImageResource(R.drawable.stopwatch_play);
                    ((HomeContentBinding) this$0.getBinding()).bannerIcon.setImageResource(R.drawable.action_1);
                    // Example: a run started at 10,000 ms and paused at 13,500 ms adds 3,500 to
                    // lastTimestamp.
                    this$0.lastTimestamp += System.currentTimeMillis() - this$0.lastAlarmTime;
                    // Removing refreshTask stops any pending posts. The flag is then cleared so
                    // the next tap takes the start path.
                    this$0.mainHandler.removeCallbacks(this$0.refreshTask);
                    this$0.pendingRefresh = false;
                    return;
                }
                ((HomeContentBinding) this$0.getBinding()).topIcon.setImageResource(R.drawable.stopwatch_pause);
                ((HomeContentBinding) this$0.getBinding()).bannerIcon.setImageResource(R.drawable.card_1);
                // lastTimestamp is left untouched here, so the time accumulated before a pause
                // survives the resume.
                this$0.lastAlarmTime = System.currentTimeMillis();
                this$0.mainHandler.post(this$0.refreshTask);
                this$0.pendingRefresh = true;
                return;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((HomeContentBinding) this$0.getBinding()).topIcon.setImageResource(R.drawable.stopwatch_play);
                ((HomeContentBinding) this$0.getBinding()).bannerIcon.setImageResource(R.drawable.action_1);
                // A reset clears the running flag, both timestamps and the lap counter, and
                // removes any pending refreshTask.
                this$0.pendingRefresh = false;
                this$0.lastTimestamp = 0L;
                this$0.lastAlarmTime = 0L;
                this$0.mainHandler.removeCallbacks(this$0.refreshTask);
                ((HomeContentBinding) this$0.getBinding()).labelThree.setText("00:00:00:00");
                Log.d("LapList", "Before clear: " + this$0.laps.size());
                // The fragment's laps list is cleared in place, and the adapter is told to redraw
                // afterwards.
                this$0.laps.clear();
                Log.d("LapList", "After clear: " + this$0.laps.size());
                this$0.selectedIndex = 0;
                // Throws UninitializedPropertyAccessException if lapAdapter was never assigned.
                BaseAdapter baseAdapter = this$0.lapAdapter;
                if (baseAdapter != null) {
                    baseAdapter.notifyDataSetChanged();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("lapAdapter");
                    throw null;
                }
        }
    }
}
