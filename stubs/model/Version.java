// Stand-in for the document store's snapshot version.
package model;

public record Version(long micros) implements Comparable<Version> {
    public static final Version NONE = new Version(0);

    public int compareTo(Version other) {
        return Long.compare(micros, other.micros);
    }
}
