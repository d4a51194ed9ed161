// Stand-in for the registry's table of defaults.
package registry;

import android.util.SparseArray;

public class Defaults {
    public static final SparseArray ENTRIES = new SparseArray();
}
