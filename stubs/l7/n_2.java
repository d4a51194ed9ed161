// Stand-in for the garbage-collection result: only the members this project calls.
package l7;

public final class n_2 {
    public final boolean hasRun;
    public final int sequenceNumbersCollected;
    public final int targetsRemoved;
    public final int documentsRemoved;

    public n_2() {
        this(false, 0, 0, 0);
    }

    public n_2(boolean hasRun, int sequenceNumbersCollected, int targetsRemoved, int documentsRemoved) {
        this.hasRun = hasRun;
        this.sequenceNumbersCollected = sequenceNumbersCollected;
        this.targetsRemoved = targetsRemoved;
        this.documentsRemoved = documentsRemoved;
    }
}
