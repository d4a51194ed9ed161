// Stand-in for the Flutter basic message channel.
package channel;

import inapp.ReplyHandler;
import messaging.Codec;

public class PigeonChannel {
    public final Messenger messenger;
    public final String name;
    public final Codec codec;

    public PigeonChannel(Messenger messenger, String name, Codec codec, Object taskQueue, int kind) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(Object message, ReplyHandler reply) {
        // Unlike Flutter's BasicMessageChannel, this stub passes the message on without encoding
        // it with the codec.
        messenger.send(name, message, reply);
    }
}
