// Stand-in for the billing plugin's reply helper.
package inapp;

import channels.ResultSink;

public class Replies {
    public static void deliver(ReplyPayload payload, ResultSink sink) {
        sink.success(payload);
    }
}
