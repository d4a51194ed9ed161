// Stand-in for the document store's document.
package model;

public class Doc {
    public static final int INVALID = 0;
    public static final int FOUND = 1;
    public static final int MISSING = 2;
    public final DocKey key;
    public final Version version;
    public int state;
    public boolean pendingWrites;

    public Doc(DocKey key, int state, Version version) {
        this.key = key;
        this.state = state;
        this.version = version;
    }

    public static Doc invalid(DocKey key) {
        return new Doc(key, INVALID, Version.NONE);
    }

    public boolean isFound() {
        return state == FOUND;
    }

    public boolean isMissing() {
        return state == MISSING;
    }

    public boolean hasPendingWrites() {
        return pendingWrites;
    }
}
