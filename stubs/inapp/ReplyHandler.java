// Stand-in for the billing plugin's channel reply handler.
package inapp;

import app.callbacks.ResultAdapter;

public class ReplyHandler {
    public final ResultAdapter adapter;
    public final String channelName;

    public ReplyHandler(ResultAdapter adapter, String channelName, int kind) {
        this.adapter = adapter;
        this.channelName = channelName;
    }
}
