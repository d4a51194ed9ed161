// Stand-in for the flow runtime's value slot: hands out the values it was given, in order.
package cb;

import java.util.Iterator;
import java.util.List;

public final class t_2 {
    public final Iterator<?> values;

    public t_2(List<?> values) {
        this.values = values.iterator();
    }
}
