// Stand-in for the billing plugin's Dart callback API.
package inapp;

import channel.Messenger;

public class CallbackApi {
    public static final LazyCodec codec = new LazyCodec();
    public final Messenger messenger;

    public CallbackApi(Messenger messenger) {
        this.messenger = messenger;
    }
}
