// Stand-in for the billing plugin's converters.
package conversion;

import billing.BillingOutcome;
import java.util.HashMap;

public class Converters {
    public static Object toReply(BillingOutcome result) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("responseCode", result.responseCode);
        map.put("debugMessage", result.debugMessage);
        return map;
    }
}
