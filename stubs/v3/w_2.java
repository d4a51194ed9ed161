// Stand-in for the billing logger: records each failure it is given (error code, operation, result).
package v3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class w_2 {
    public final ArrayList<List<Object>> a = new ArrayList<>();

    public void R(int errorCode, int operation, z_2 result) {
        a.add(Arrays.asList(errorCode, operation, result));
    }
}
