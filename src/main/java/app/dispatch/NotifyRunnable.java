/*
 * Defers delivery of one request to its owner's receiver, which is looked up when run() executes.
 * Every kind ends in that same single call.
 */
package app.dispatch;

import events.Request;

public final class NotifyRunnable implements Runnable {

    public final int kind;
    public final ActionHost owner;
    public final Request target;

    public NotifyRunnable(ActionHost owner, Request target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void run() {
        // All three branches make the same delivery call, so the value of kind doesn't change what
        // happens.
        switch (this.kind) {
            case 0: {
                owner.getReceiver().deliver(this.target);
                return;
            }
            case 1: {
                owner.getReceiver().deliver(this.target);
                return;
            }
            default: {
                owner.getReceiver().deliver(this.target);
                return;
            }
        }
    }
}
