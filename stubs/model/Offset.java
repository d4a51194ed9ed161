// Stand-in for the document store's index offset.
package model;

public class Offset implements Comparable<Offset> {
    public final Version readTime;
    public final DocKey documentKey;
    public final int batchId;

    public Offset(Version readTime, DocKey documentKey, int batchId) {
        this.readTime = readTime;
        this.documentKey = documentKey;
        this.batchId = batchId;
    }

    /**
     * Uses the document's version, where Firestore's IndexOffset.fromDocument uses its read time.
     */
    public static Offset fromDocument(Doc doc) {
        return new Offset(doc.version, doc.key, -1);
    }

    public int compareTo(Offset other) {
        int c = readTime.compareTo(other.readTime);
        c = c != 0 ? c : documentKey.compareTo(other.documentKey);
        return c != 0 ? c : Integer.compare(batchId, other.batchId);
    }
}
