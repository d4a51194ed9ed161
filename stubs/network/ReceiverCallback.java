// Stand-in for the connectivity monitor's broadcast receiver: keeps the last intent.
package network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReceiverCallback extends BroadcastReceiver {
    public Intent last;

    @Override
    public void onReceive(Context context, Intent intent) {
        last = intent;
    }
}
