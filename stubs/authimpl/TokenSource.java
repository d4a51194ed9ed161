// Stand-in for the sign-in provider.
package authimpl;

import java.util.ArrayList;

public class TokenSource {
    public final ArrayList<Object> listeners = new ArrayList<>();
    public Object currentUser;

    public void addListener(Object listener) {
        listeners.add(listener);
    }
}
