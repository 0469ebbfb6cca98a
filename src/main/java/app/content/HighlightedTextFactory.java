/*
 * Wraps a string in a SpannableString and lays two foreground-colour spans over it: one from the
 * start up to the first space, and one from there to the end. Both colours are looked up from
 * R.color.highlight_text through the stored Context.
 */
package app.content;

import androidx.core.content.ContextCompat;

import kotlin.text.StringsKt;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.belmera.livewallpaper.digitalclock.R;

/*
 * Builds a SpannableString that colours the first word and the rest of the text with separate spans.
 */
public final class HighlightedTextFactory {
    public final Context context;

    public HighlightedTextFactory(Context context) {
        this.context = context;
    }

    public final SpannableString createHighlightedText(String sourceText) {
        Context context = this.context;
        context.getResources();
        SpannableString spannable = new SpannableString(sourceText);

        // index of the first space
        int spaceIndex = StringsKt.indexOf(sourceText, " ", 0, false);
        String firstWordLength;

        // With no space the whole string counts as the first word, so the second span starts and
        // ends at the string's length.
        if (spaceIndex == -1) {
            firstWordLength = sourceText;
        } else {
            firstWordLength = sourceText.substring(0, spaceIndex);
        }

        int accentColor = ContextCompat.getColor(context, R.color.highlight_text);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at either edge of a
        // span is not coloured by it.
        spannable.setSpan(new ForegroundColorSpan(accentColor), 0, firstWordLength.length(), 33);

        int textColor = ContextCompat.getColor(context, R.color.highlight_text);
        spannable.setSpan(new ForegroundColorSpan(textColor), firstWordLength.length(), sourceText.length(), 33);

        return spannable;
    }
}
