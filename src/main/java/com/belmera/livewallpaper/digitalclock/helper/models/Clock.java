/*
 * An immutable clock value with six int fields, carried between screens as a Parcelable. iconCard
 * is copied from imageRes and never written separately. Equality, the hash and the text all use
 * the six constructor values, so two clocks are equal only when the id and every resource match.
 */
package com.belmera.livewallpaper.digitalclock.helper.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One analog clock of a catalog: its id (the position in its list) and the drawables of its
 * background, hour, minute and second hands, plus the card image shown in the lists.
 */
public final class Clock implements Parcelable {
    public final int id;
    public final int backgroundRes;
    public final int hourRes;
    public final int minuteRes;
    public final int secondRes;
    public final int imageRes;
    /** The list card shows the same image as imageRes. */
    public final int iconCard;

    public Clock(int id, int backgroundRes, int hourRes, int minuteRes, int secondRes, int imageRes) {
        this.id = id;
        this.backgroundRes = backgroundRes;
        this.hourRes = hourRes;
        this.minuteRes = minuteRes;
        this.secondRes = secondRes;
        this.imageRes = imageRes;
        // iconCard is not parceled; this constructor rebuilds it from imageRes when a clock is
        // read back, so it always equals imageRes.
        this.iconCard = imageRes;
    }

    public static final Parcelable.Creator<Clock> CREATOR = new Parcelable.Creator<Clock>() {
        @Override
        public Clock createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the six reads return values in the order
            // writeToParcel wrote them; adding a field means changing both methods in step.
            return new Clock(in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public Clock[] newArray(int size) {
            return new Clock[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeInt(this.backgroundRes);
        out.writeInt(this.hourRes);
        out.writeInt(this.minuteRes);
        out.writeInt(this.secondRes);
        out.writeInt(this.imageRes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Clock)) {
            return false;
        }
        Clock clock = (Clock) other;
        return this.id == clock.id && this.backgroundRes == clock.backgroundRes && this.hourRes == clock.hourRes
                && this.minuteRes == clock.minuteRes && this.secondRes == clock.secondRes && this.imageRes == clock.imageRes;
    }

    @Override
    public int hashCode() {
        // This is the 31-based hash in nested form over the six fields; int overflow wraps
        // silently. For example, id 1 with every other field 0 gives 31^5 = 28629151.
        return ((((this.id * 31 + this.backgroundRes) * 31 + this.hourRes) * 31 + this.minuteRes) * 31 + this.secondRes) * 31 + this.imageRes;
    }

    @Override
    public String toString() {
        return "Clock(id=" + this.id + ", backgroundRes=" + this.backgroundRes + ", hourRes=" + this.hourRes + ", minuteRes="
                + this.minuteRes + ", secondRes=" + this.secondRes + ", imageRes=" + this.imageRes + ")";
    }
}
