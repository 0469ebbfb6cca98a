/*
 * Back-press callback whose type decides how it treats its target. Type 0 finishes a
 * PremiumActivity; type 1 flushes a PremiumStateHolder and then either pops its back stack or
 * passes the press on to its dispatcher; any other type pops the last entry of a ChatInputBridge.
 * The target must be of the class its type expects, or the cast throws ClassCastException.
 */
package app.premium;

import backpress.BackPressCallback;

import com.belmera.livewallpaper.digitalclock.ui.fragments.premium.PremiumActivity;

import navigation.ChatInputBridge;
import navigation.ChatMessage;

import runtime.NullChecks;

import state.PremiumStateHolder;

public final class PremiumBackCallback extends BackPressCallback {
    public final int type;
    public final Object target;

    public PremiumBackCallback(Object target, int type) {
        super(false);
        this.type = type;
        this.target = target;
    }

    public PremiumBackCallback(PremiumActivity premiumActivity) {
        super(true);
        this.type = 0;
        this.target = premiumActivity;
    }

    @Override
    public final void handleBackPress() {
        switch (this.type) {
            case 0:
                ((PremiumActivity) this.target).finish();
                return;
            case 1:
                {
                    PremiumStateHolder stateHolder = (PremiumStateHolder) this.target;
                    stateHolder.flush(true);
                    // The holder's own stack is popped only while its back handler is enabled;
                    // otherwise the press goes to the dispatcher.
                    if (stateHolder.backHandler.enabled) {
                        stateHolder.popBackStack();
                    } else {
                        stateHolder.dispatcher.dispatchBack();
                    }
                    return;
                }
            default:
                ChatInputBridge chatInputBridge = (ChatInputBridge) this.target;
                // An empty entry list makes the press do nothing; notifyChanged runs only when pop
                // returns true for the last entry's id.
                if (!chatInputBridge.entries.isEmpty()) {
                    ChatMessage e = chatInputBridge.lastEntry();
                    NullChecks.checkNotNull(e);
                    if (chatInputBridge.pop(e.id, true, false)) {
                        chatInputBridge.notifyChanged();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
