/*
 * Builds a fresh list of 28 LanguageItem entries in a fixed order and picks one index from the
 * given code. Depending on the shared AppFlags.selectionEnabled flag, it either marks that item
 * selected or just sets the flag. Item ids skip 2, so from Bengali on each item's list index is
 * its id minus one: index 2 is id 3. Any exception during selection is logged with the code, and
 * the list is still returned.
 */
package language;

import ads.remote.AppFlags;

import kotlin.collections.CollectionsKt;

import language.LanguageItem;

import java.util.ArrayList;
import java.util.List;

/*
 * Returns list of all supported app languages.
 * Marks the entry matching the given language code (or the first one) as selected,
 * but only once AppFlags.selectionEnabled has been set by an earlier call.
 */
public final class LanguageListProvider {
    public static List getLanguages(String currentLangCode) {
        ArrayList languageList = new ArrayList();

        // English sits first because both an empty code and an unmatched code end up at index 0.
        languageList.add(new LanguageItem(0, 2131231839, "en", "English", "US"));
        languageList.add(new LanguageItem(1, 2131231832, "af", "Afrikaans", "South Africa"));
        languageList.add(new LanguageItem(3, 2131231834, "bn", "Bengali", "Bangladesh"));
        languageList.add(new LanguageItem(4, 2131231861, "zh", "Chinese", "China"));
        languageList.add(new LanguageItem(5, 2131231835, "cs", "Czech", "Czechia"));
        languageList.add(new LanguageItem(6, 2131231836, "da", "Danish", "Danish"));
        languageList.add(new LanguageItem(7, 2131231850, "nl", "Dutch", "Dutch"));
        languageList.add(new LanguageItem(8, 2131231842, "fi", "Finnish", "Finland"));
        languageList.add(new LanguageItem(9, 2131231843, "fr", "French", "France"));
        languageList.add(new LanguageItem(10, 2131231837, "de", "German", "Germany"));
        languageList.add(new LanguageItem(11, 2131231844, "hi", "Hindi", "India"));
        languageList.add(new LanguageItem(12, 2131231845, "in", "Indonesian", "Indonesia"));
        languageList.add(new LanguageItem(13, 2131231846, "it", "Italian", "Italy"));
        languageList.add(new LanguageItem(14, 2131231847, "ja", "Japanese", "Japan"));
        languageList.add(new LanguageItem(15, 2131231848, "ko", "Korean", "Korea"));
        languageList.add(new LanguageItem(16, 2131231849, "ms", "Malay", "Malay"));
        languageList.add(new LanguageItem(17, 2131231841, "fa", "Persian", "Persian"));
        languageList.add(new LanguageItem(18, 2131231851, "pl", "Polish", "Polish"));
        languageList.add(new LanguageItem(19, 2131231852, "pt", "Portuguese", "Brazil"));
        languageList.add(new LanguageItem(20, 2131231853, "ru", "Russian", "Russia"));
        languageList.add(new LanguageItem(21, 2131231840, "es", "Spanish", "Span"));
        languageList.add(new LanguageItem(22, 2131231854, "sv", "Swedish", "Swedish"));
        languageList.add(new LanguageItem(23, 2131231855, "ta", "Tamil", "Tamil"));
        languageList.add(new LanguageItem(24, 2131231856, "th", "Thai", "Thai"));
        languageList.add(new LanguageItem(25, 2131231857, "tr", "Turkish", "Turkiye"));
        languageList.add(new LanguageItem(26, 2131231858, "uk", "Ukrainian", "Ukraine"));
        languageList.add(new LanguageItem(27, 2131231859, "ur", "Urdu", "Pakistan"));
        languageList.add(new LanguageItem(28, 2131231860, "vi", "Vietnamese", "Vietnam"));

        // Select the entry matching the given language code
        try {
            int n = 0;
            int selectedPosition;

            // Matching uses String.equals, so it is exact and case-sensitive: "fr" stops the loop
            // at index 8 (id 9), but "FR" matches nothing.
            if (currentLangCode.length() > 0) {
                selectedPosition = -1;
                int i = 0;
                for (Object o : languageList) {
                    LanguageItem item = (LanguageItem) o;
                    if (item.code.equals(currentLangCode)) {
                        selectedPosition = i;
                        break;
                    }
                    i++;
                }
            } else {
                selectedPosition = 0;
            }

            // -1 means no match; n then keeps its initial 0, so "xx" selects English.
            if (selectedPosition != -1) {
                n = selectedPosition;
            }

            // Highlight selected lang
            if (languageList.size() > n) {
                // A call that sees the flag false marks nothing and only sets it, so marking
                // happens on later calls; since the flag is static, whether an item is marked
                // depends on earlier calls that touched it.
                if (AppFlags.selectionEnabled) {
                    LanguageItem selectedItem = (LanguageItem) languageList.get(n);
                    selectedItem.selected = true;
                } else {
                    AppFlags.selectionEnabled = true;
                }
            }
        } catch (Exception e) {
            // The message carries the code that was passed in, so a failed selection can be tied
            // to its input.
            com.bumptech.glide.LogHelper.logException("DPAppLanguages: ".concat(currentLangCode), e);
        }

        // Each call creates new items, so a selection made here never carries over to an earlier
        // or later list.
        return CollectionsKt.toList(languageList);
    }
}
