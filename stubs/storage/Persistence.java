// Stand-in for the document store's persistence: runs labelled tasks, keeping the labels.
package storage;

import java.util.ArrayList;

public class Persistence {
    public final ArrayList<String> labels = new ArrayList<>();

    public void runTask(String label, Runnable task) {
        labels.add(label);
        task.run();
    }
}
