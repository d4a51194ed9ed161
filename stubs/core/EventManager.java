// Stand-in for the document store's event manager: the live set of listeners.
package core;

import java.util.HashSet;

public class EventManager {
    public final HashSet listeners = new HashSet();
}
