package app.ads3;

import N6.t_2;
import N6.u_2;

import android.util.Log;

import ads.remote.AppFlags;
import app.calendar.CalendarStore;
import app.emoji.EmojiConfig;
import app.placeholder.AdPlaceholderCallback;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * The constructor arguments are not kept; they only choose kind. EmojiConfig gives 0,
 * AdPlaceholderCallback 1, CalendarStore 2, and CalendarStore with a byte 3.
 */
public final class AdLoadCallback extends AbstractCoroutineContextElement implements u_2 {
    // Chosen by the constructor; selects which in-progress flag a failure clears
    public final int kind;

    public AdLoadCallback(CalendarStore calendarStore) {
        super(t_2.a);
        this.kind = 2;
    }

    @Override
    public final void b(Throwable e, CoroutineContext context) {
        switch (this.kind) {
            case 0:
                Log.e("adStatus", String.valueOf(e.getMessage()));
                e.getMessage();
                return;
            case 1:
                Log.e("adStatus", String.valueOf(e.getMessage()));
                e.getMessage();
                AppFlags.adInProgress = false;
                return;
            case 2:
                Log.e("adStatus", String.valueOf(e.getMessage()));
                e.getMessage();
                return;
            default:
                Log.e("adStatus", String.valueOf(e.getMessage()));
                e.getMessage();
                AppFlags.bannerInProgress = false;
                return;
        }
    }

    public AdLoadCallback(CalendarStore calendarStore, byte unused) {
        super(t_2.a);
        this.kind = 3;
    }

    public AdLoadCallback(EmojiConfig emojiConfig) {
        super(t_2.a);
        this.kind = 0;
    }

    public AdLoadCallback(AdPlaceholderCallback adPlaceholderCallback) {
        super(t_2.a);
        this.kind = 1;
    }
}
