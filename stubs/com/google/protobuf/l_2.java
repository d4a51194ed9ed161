// Stand-in for the protocol buffer runtime's immutable byte string.
package com.google.protobuf;

public class l_2 {
    public final byte[] bytes;

    public l_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
