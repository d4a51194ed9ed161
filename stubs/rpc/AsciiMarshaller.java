// Stand-in for the RPC runtime's ASCII header value codec.
package rpc;

public class AsciiMarshaller {
}
