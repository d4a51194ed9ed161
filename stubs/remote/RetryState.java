// Stand-in for the online-state tracker: 1 unknown, 2 online, 3 offline.
package remote;

public class RetryState {
    public int state;

    public void setState(int state) {
        this.state = state;
    }
}
