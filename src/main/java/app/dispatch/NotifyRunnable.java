package app.dispatch;

import events.Request;

/**
 * Hands the request to the owner's receiver. Every kind, including an unknown one, takes the same
 * path, so kind does not change the outcome.
 */
public final class NotifyRunnable implements Runnable {

    public final int kind;
    public final ActionHost owner;
    public final Request target;

    public NotifyRunnable(ActionHost obj, Request Request, int n) {
        this.kind = n;
        this.owner = obj;
        this.target = Request;
    }

    @Override
    public final void run() {
        int n = this.kind;
        Request Request = this.target;
        switch (n) {
            case 0: {
                owner.getReceiver().deliver(Request);
                return;
            }
            case 1: {
                owner.getReceiver().deliver(Request);
                return;
            }
            default: {
                owner.getReceiver().deliver(Request);
                return;
            }
        }
    }
}
