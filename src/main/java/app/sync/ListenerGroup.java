/*
 * Groups three n1.i sources taken from an r1.p_2 configuration. It registers each source with an
 * s1.b_2 registry and subscribes itself to all three. Change notifications from the sources reach
 * b, which relays them in insertion order to the listeners collected through addListener.
 */
package app.sync;

import java.util.ArrayList;
import java.util.List;

public final class ListenerGroup implements BatchListener, n1.a_2 {
    /**
     * Listeners in the order they were added; only addListener appends to this list and only b
     * reads it.
     */
    public final ArrayList enabled = new ArrayList();
    public final boolean active;
    public final int interval;
    public final n1.i firstSource;
    public final n1.i secondSource;
    public final n1.i thirdSource;

    public ListenerGroup(s1.b_2 registry, r1.p_2 config) {
        this.active = config.e;
        this.interval = config.a;
        this.firstSource = config.b.b();
        this.secondSource = config.c.b();
        this.thirdSource = config.d.b();
        registry.d(this.firstSource);
        registry.d(this.secondSource);
        registry.d(this.thirdSource);
        this.firstSource.a(this);
        this.secondSource.a(this);
        this.thirdSource.a(this);
    }

    // Passes a change of any source on to every added listener.
    @Override
    public final void b() {
        // The loop rereads the size on every pass, so a listener added during dispatch is notified
        // in the same pass.
        int i = 0;
        while (true) {
            ArrayList arrayList = this.enabled;
            if (i < arrayList.size()) {
                ((n1.a_2) arrayList.get(i)).b();
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public final void onBatchReady(List batch, List otherBatch) {

    }

    /**
     * Duplicates are not filtered, so a listener added twice is notified twice per change.
     */
    public final void addListener(n1.a_2 listener) {
        this.enabled.add(listener);
    }
}
