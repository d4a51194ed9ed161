// Stand-in for the RPC runtime's received headers: names and ASCII values in arrival order.
package rpc;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class Metadata {
    public static final AsciiMarshaller ASCII_MARSHALLER = new AsciiMarshaller();
    public final ArrayList<String> names = new ArrayList<>();
    public final ArrayList<String> values = new ArrayList<>();
    public int size;

    /**
     * Names are kept as given, whereas gRPC lowercases and checks key names.
     */
    public void put(String name, String value) {
        names.add(name);
        values.add(value);
        size++;
    }

    public byte[] nameBytes(int i) {
        return names.get(i).getBytes(StandardCharsets.US_ASCII);
    }

    public Object get(StringKey key) {
        int i = names.lastIndexOf(key.name);
        return i < 0 ? null : values.get(i);
    }
}
