// Stand-in for the billing client's product cache: only the members this project calls.
package n9;

import java.util.HashMap;
import java.util.Map;

public class j_2 {
    public final Map f = new HashMap<>();
}
