/*
 * Supplies values for two of the engine's lazy fields: variant 0 builds a RedrawTask of variant 0,
 * and any other variant returns the engine's SurfaceHolder. The Lazy that wraps each supplier
 * caches its first result, so each value is computed once per engine.
 */
package app.wallpaper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.service.wallpaper.WallpaperService;

public final class DelegateSupplier implements Function0 {
    public final int variant;
    public final ClockWallpaperEngine engine;

    public DelegateSupplier(ClockWallpaperEngine clockWallpaperEngine, int i) {
        this.variant = i;
        this.engine = clockWallpaperEngine;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                ClockWallpaperEngine engine = this.engine;
                Intrinsics.checkNotNullParameter(engine, "this$0");
                return new RedrawTask(engine, 0);
            }
            default: {
                WallpaperService.Engine engine = this.engine;
                Intrinsics.checkNotNullParameter(engine, "this$0");
                return engine.getSurfaceHolder();
            }
        }
    }
}
