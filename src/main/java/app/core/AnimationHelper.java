/*
 * Holds one of several unrelated payloads chosen by the constructor, and the kind field records
 * which one it is. postSettle reads owner as a SideSheetBehavior when kind is 0 and as a
 * BottomSheetBehavior otherwise, so it fits the instances built by the two sheet constructors. It
 * records the target state and posts the stored runnable to the sheet's view for the next
 * animation frame. The scheduled flag prevents a second post while one is still queued. For side
 * sheets the posted TaskRunnable clears scheduled and may call postSettle again, so settling
 * repeats once per frame.
 */
package app.core;

import app.encoding.ByteSegment;
import app.view.ViewSupport;

import android.view.View;

import com.bumptech.glide.l_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.WeakHashMap;

public final class AnimationHelper {
    /**
     * Runnable posted by postSettle: a TaskRunnable for side sheets and an l_2 for bottom sheets.
     * Kind 2 keeps the ByteSegment array here instead, and kind 3 keeps a ByteBuffer.
     */
    public Object callback;
    public final int kind;
    public Object owner;
    /**
     * True from a post until the callback runs and clears it, so repeated postSettle calls in one
     * frame queue only one callback. For kind 2 it instead records whether segments exist and
     * enabled was set.
     */
    public boolean scheduled;
    /**
     * Read by the callback when it fires rather than when it is posted, so a later postSettle in
     * the same frame overwrites it and the newest target wins. Kinds 2 and 3 keep their int
     * argument here.
     */
    public int pendingState;

    public AnimationHelper() {
        this.kind = 1;
    }

    public void postSettle(int targetState) {
        switch (this.kind) {
            case 0 -> {
                SideSheetBehavior behavior = (SideSheetBehavior) this.owner;
                Reference viewRef = behavior.p;
                // With no reference or a collected view there is nothing to post to, so the target
                // state is not recorded either.
                if (viewRef == null || viewRef.get() == null) {
                    return;
                }
                this.pendingState = targetState;
                if (!this.scheduled) {
                    View v = (View) behavior.p.get();
                    TaskRunnable r = (TaskRunnable) this.callback;
                    WeakHashMap weakhashmap = ViewSupport.viewMap;
                    v.postOnAnimation(r);
                    this.scheduled = true;
                }
            }
            default -> {
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.owner;
                Reference viewRef = behavior.U;
                if (viewRef == null) {
                    return;
                }
                if (viewRef.get() == null) {
                    return;
                }
                this.pendingState = targetState;
                if (!this.scheduled) {
                    View v = (View) behavior.U.get();
                    l_2 r = (l_2) this.callback;
                    WeakHashMap weakhashmap = ViewSupport.viewMap;
                    v.postOnAnimation(r);
                    this.scheduled = true;
                }
            }
        }
    }

    public AnimationHelper(SideSheetBehavior sideSheetBehavior) {
        this.kind = 0;
        this.owner = sideSheetBehavior;
        this.callback = new TaskRunnable(this, 0);
    }

    public AnimationHelper(BottomSheetBehavior bottomSheetBehavior) {
        this.kind = 4;
        this.owner = bottomSheetBehavior;
        this.callback = new l_2(this, 2);
    }

    public AnimationHelper(AnimationHelper parent, ByteSegment[] segments, boolean enabled, int value) {
        this.kind = 2;
        this.owner = parent;
        this.callback = segments;
        // Example: a non-null array with enabled true gives true, while a null array gives false
        // whatever enabled is.
        this.scheduled = segments != null && enabled;
        this.pendingState = value;
    }

    public AnimationHelper(MessageDigest messageDigest, int digestSize) {
        this.kind = 3;
        // An 8-byte little-endian buffer, room for one long or two ints.
        ByteBuffer intBuffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
        this.callback = intBuffer;
        this.owner = messageDigest;
        this.pendingState = digestSize;
    }
}
