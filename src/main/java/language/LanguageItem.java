package language;

/**
 * One row of the app-language list: its flag drawable, language code, name and country, and
 * whether it is the selected language.
 */
public final class LanguageItem {
    /**
     * id is not the list position, because the list skips id 2.
     */
    public final int id;
    public final int flagRes;
    public final String code;
    public final String name;
    public final String country;
    /**
     * The constructor does not set this, so it starts false. The provider marks at most one item.
     */
    public boolean selected;

    public LanguageItem(int id, int flagRes, String code, String name, String country) {
        this.id = id;
        this.flagRes = flagRes;
        this.code = code;
        this.name = name;
        this.country = country;
    }
}
