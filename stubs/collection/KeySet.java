// Stand-in for the immutable set of document keys.
package collection;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import model.DocumentKey;

public class KeySet {
    public final Set<DocumentKey> keys;

    public KeySet(Set<DocumentKey> keys) {
        this.keys = keys;
    }

    public KeySet insert(DocumentKey key) {
        Set<DocumentKey> copy = new LinkedHashSet<>(keys);
        copy.add(key);
        // Keeps insertion order, unlike the store's key set, which is sorted by key.
        return new KeySet(Collections.unmodifiableSet(copy));
    }
}
