// Stand-in for the billing plugin's lazily made message codec.
package inapp;

import messaging.Codec;

public class LazyCodec {
    Codec value;

    public synchronized Object getValue() {
        if (value == null) {
            value = new Codec();
        }
        return value;
    }
}
