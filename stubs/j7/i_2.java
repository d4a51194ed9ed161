// Stand-in for a query's listener info: its listeners and the last snapshot seen.
package j7;

import java.util.ArrayList;

public class i_2 {
    public final ArrayList<a0_2> a = new ArrayList<>();
    public o0_2 b;
}
