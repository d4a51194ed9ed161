// Stand-in for a document store stream (watch or write): started flag, backoff skip and how it closed.
package remote;

import io.grpc.Status;

public class WatchStream {
    public boolean started;
    public boolean backoffInhibited;
    public StreamState finalState;
    public Status closeStatus;

    public boolean isStarted() {
        return started;
    }

    public void close(StreamState finalState, Status status) {
        started = false;
        this.finalState = finalState;
        closeStatus = status;
    }

    public void inhibitBackoff() {
        backoffInhibited = true;
    }
}
