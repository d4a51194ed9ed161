// Stand-in for the sign-in plugin's reply.
package auth;

import authmodel.DataHolder;
import results.ResultBox;
import results.ResultFailure;

public class ReplyAdapter {
    public final DataHolder reply;

    public ReplyAdapter(DataHolder reply, int kind) {
        this.reply = reply;
    }

    public void invoke(Object result) {
        Object value = ((ResultBox) result).value;
        if (value instanceof ResultFailure) {
            reply.second = ((ResultFailure) value).error;
        } else {
            reply.first = value;
        }
    }
}
