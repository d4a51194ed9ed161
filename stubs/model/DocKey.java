// Stand-in for the document store's document key.
package model;

public record DocKey(String path) implements Comparable<DocKey> {
    public String collection() {
        return path.substring(0, Math.max(path.lastIndexOf('/'), 0));
    }

    public int compareTo(DocKey other) {
        return path.compareTo(other.path);
    }
}
