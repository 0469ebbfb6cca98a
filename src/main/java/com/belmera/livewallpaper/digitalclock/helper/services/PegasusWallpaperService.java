/*
 * Live wallpaper service that answers each engine request with a new ClockWallpaperEngine bound to
 * this service.
 */
package com.belmera.livewallpaper.digitalclock.helper.services;

import app.wallpaper.ClockWallpaperEngine;

import android.service.wallpaper.WallpaperService;

public final class PegasusWallpaperService extends WallpaperService {
    @Override
    public final WallpaperService.Engine onCreateEngine() {
        return new ClockWallpaperEngine(this);
    }
}
