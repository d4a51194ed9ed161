// Stand-in for the document store's remote store: network switch, online state and its two streams.
package remote;

public class RemoteStore {
    public final RetryState onlineState = new RetryState();
    public final WatchStream writeStream = new WatchStream();
    public final WatchStream watchStream = new WatchStream();
    public boolean networkEnabled;

    public void stopStreams() {
        writeStream.started = false;
        watchStream.started = false;
    }

    public void startStreams() {
        networkEnabled = true;
        writeStream.started = true;
        watchStream.started = true;
    }
}
