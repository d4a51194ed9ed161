// Stand-in for the RPC runtime's header key.
package rpc;

public class StringKey {
    public final String name;
    public final AsciiMarshaller marshaller;

    public StringKey(String name, AsciiMarshaller marshaller) {
        this.name = name;
        this.marshaller = marshaller;
    }
}
