// Stand-in for the tracked target state: the target changes applied to it.
package local;

import java.util.ArrayList;
import targets.TargetChange;

public class TargetSet {
    public final ArrayList<TargetChange> applied = new ArrayList<>();

    public void apply(TargetChange change) {
        applied.add(change);
    }
}
