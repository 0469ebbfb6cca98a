package com.belmera.livewallpaper.digitalclock.helper.models;

/**
 * One clock: its id and the drawables of its background, hands and card image (minimal form; the
 * clocks area holds the full Parcelable model).
 */
public final class Clock {
    public final int id;
    public final int backgroundRes;
    public final int hourRes;
    public final int minuteRes;
    public final int secondRes;
    public final int imageRes;
    public final int iconCard;

    public Clock(int id, int backgroundRes, int hourRes, int minuteRes, int secondRes, int imageRes) {
        this.id = id;
        this.backgroundRes = backgroundRes;
        this.hourRes = hourRes;
        this.minuteRes = minuteRes;
        this.secondRes = secondRes;
        this.imageRes = imageRes;
        this.iconCard = imageRes;
    }
}
