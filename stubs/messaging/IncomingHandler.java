// Stand-in for the sign-in plugin's multi-factor host handler.
package messaging;

import authmodel.DataHolder;

public interface IncomingHandler {
    void resolveMultiFactor(Object arg, DataHolder reply);
}
