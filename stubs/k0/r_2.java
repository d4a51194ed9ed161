// Stand-in for the coroutine runtime's context joining: a context is the list of its elements.
package k0;

import java.util.Arrays;

public class r_2 {
    public static Object u(ya.y1_2 job, Object dispatcher) {
        return Arrays.asList(job, dispatcher);
    }
}
