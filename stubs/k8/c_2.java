// Stand-in for the share plugin's pending-result holder: the result and its answered-once flag.
package k8;

import java.util.concurrent.atomic.AtomicBoolean;

public class c_2 {
    public w8.g_2 a;
    public final AtomicBoolean b = new AtomicBoolean();
}
