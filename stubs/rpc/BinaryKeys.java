// Stand-in for the RPC runtime's table of characters allowed in header names.
package rpc;

import java.util.BitSet;

public class BinaryKeys {
    public static final BitSet VALID_CHARS = new BitSet(128);

    static {
        VALID_CHARS.set('0', '9' + 1);
        VALID_CHARS.set('a', 'z' + 1);
        VALID_CHARS.set('-');
        VALID_CHARS.set('_');
        VALID_CHARS.set('.');
    }
}
