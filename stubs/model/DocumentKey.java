// Stand-in for a document key.
package model;

import collection.KeySet;
import java.util.Collections;

public class DocumentKey {
    public static final KeySet EMPTY_KEY_SET = new KeySet(Collections.emptySet());
    public final String path;

    public DocumentKey(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentKey && path.equals(((DocumentKey) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
