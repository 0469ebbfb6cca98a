package app.dispatch;

/**
 * The app's default role of the R8-merged library.versions.DispatchingHelper (whose other roles
 * are library code that stays out of the build): the wallpaper gallery's item listener, holding
 * the screen it belongs to. alarm.ChoiceClickListener's default kind reads target as the
 * WallpaperMainFragment to navigate from; kind is kept as the callers pass it.
 */
public class DispatchingHelper {
    /**
     * kind is stored as passed; nothing in this class reads it.
     */
    public final int kind;
    /**
     * target is not final, so the screen it points to can be replaced after construction.
     */
    public Object target;

    public DispatchingHelper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
