// Stand-in for the log transport's batch of log events sent as one request body.
package cct;

import java.util.ArrayList;

public class LogBatch {
    public final ArrayList<Object> events = new ArrayList<>();
}
