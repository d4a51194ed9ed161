// Stand-in for the Flutter message codec.
package messaging;

public class Codec {
}
