// Stand-in for the log transport's batch of log events sent as one request body.
package cct;

import encoders.DataEncoder;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.Function;
import json.EncoderConfig;

public class LogBatch {
    // The transport's own encoder: a batch is written as the JSON array of its events.
    public static final DataEncoder ENCODER = new DataEncoder(new EncoderConfig(
            Map.of(LogBatch.class, (Function<LogBatch, Object>) batch -> batch.events), Map.of(), null, true));
    public final ArrayList<Object> events = new ArrayList<>();
}
