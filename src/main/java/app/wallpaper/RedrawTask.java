/*
 * Handler runnable that starts one frame by calling launchFrame on its engine. Both variants do
 * the same thing; the number only tells apart the engine's two instances, which
 * Handler.removeCallbacks matches by object.
 */
package app.wallpaper;

import kotlin.jvm.internal.Intrinsics;

public final class RedrawTask implements Runnable {
    public final int variant;
    public final ClockWallpaperEngine engine;

    public RedrawTask(ClockWallpaperEngine clockWallpaperEngine, int i) {
        this.variant = i;
        this.engine = clockWallpaperEngine;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0: {
                ClockWallpaperEngine clockWallpaperEngine = this.engine;
                Intrinsics.checkNotNullParameter(clockWallpaperEngine, "this$0");
                clockWallpaperEngine.launchFrame();
                return;
            }
            default: {
                ClockWallpaperEngine clockWallpaperEngine = this.engine;
                Intrinsics.checkNotNullParameter(clockWallpaperEngine, "this$0");
                clockWallpaperEngine.launchFrame();
                return;
            }
        }
    }
}
