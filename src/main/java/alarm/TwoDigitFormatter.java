package alarm;

import android.widget.NumberPicker;

import java.util.Arrays;
import java.util.Locale;

/**
 * NumberPicker label formatter. Kind 0 prints the plain number; any other kind pads to two digits:
 * 5 gives "05", 12 gives "12", 123 gives "123".
 */
public final class TwoDigitFormatter implements NumberPicker.Formatter {
    public final int kind;

    public TwoDigitFormatter(int kind) {
        this.kind = kind;
    }

    @Override // android.widget.NumberPicker.Formatter
    public final String format(int value) {
        switch (this.kind) {
            case 0:
                // Locale.ENGLISH keeps ASCII digits whatever the device locale is.
                Locale ENGLISH = Locale.ENGLISH;
                String format = String.format(ENGLISH, "%d", Arrays.copyOf(new Object[]{Integer.valueOf(value)}, 1));
                return format;
            default:
                Locale ENGLISH2 = Locale.ENGLISH;
                String format2 = String.format(ENGLISH2, "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(value)}, 1));
                return format2;
        }
    }
}
