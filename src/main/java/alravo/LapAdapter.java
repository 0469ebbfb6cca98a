/*
 * Fills a list view with lap entries, each a Pair of lap number and formatted time string, shown
 * as a "Lap n" label beside the time.
 */
package alravo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class LapAdapter  extends ArrayAdapter {
    public final ArrayList laps;

    public LapAdapter(Context context, ArrayList laps) {
        // Resource 0 is passed because getView inflates its own row layout and never relies on
        // ArrayAdapter's default view.
        super(context, 0, laps);
        Intrinsics.checkNotNullParameter(laps, "laps");
        this.laps = laps;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = convertView;
        // A recycled row is reused as is; only a null convertView inflates a new one.
        if (convertView == null) {
            view = LayoutInflater.from(getContext()).inflate(2131558493, parent, false);
        }

        View found = view.findViewById(2131362235);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        TextView lapNumberTextView = (TextView) found;
        found = view.findViewById(2131362236);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        TextView lapTimeTextView = (TextView) found;
        // Laps are shown newest first
        Pair lap = (Pair) this.laps.get(this.laps.size() - 1 - position);
        // With three laps, position 0 reads index 2 and position 2 reads index 0; the first
        // element must be a Number and the second a String.
        int lapNumber = ((Number) lap.getFirst()).intValue();
        String lapTime = (String) lap.getSecond();
        StringBuilder label = new StringBuilder();
        // For lap number 3 the label becomes "Lap 3".
        label.append("Lap ");
        label.append(lapNumber);
        lapNumberTextView.setText((CharSequence) label.toString());
        lapTimeTextView.setText((CharSequence) lapTime);
        return view;
    }
}
