// Stand-in for the document store's transaction.
package engine;

import java.util.HashMap;

public class TransactionState {
    public final HashMap readVersions = new HashMap<>();
}
