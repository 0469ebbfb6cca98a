package alarm;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The set-alarm pickers' labels: kind 0 prints the number as it is, any other kind pads to two digits. */
public class TwoDigitFormatterTest {
    @Test
    public void kindZeroIsPlainOtherKindsPadToTwoDigits() {
        assertEquals("5", new TwoDigitFormatter(0).format(5));
        assertEquals("05", new TwoDigitFormatter(1).format(5));
        // Two-digit values are unchanged; only one-digit values gain a leading zero.
        assertEquals("12", new TwoDigitFormatter(1).format(12));
    }
}
