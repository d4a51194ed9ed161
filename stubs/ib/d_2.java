// Stand-in for the I/O library's byte buffer: the bytes it holds and their count b.
package ib;

import java.util.Arrays;

public class d_2 {
    public byte[] a = new byte[0];
    public long b;

    public void d(d_2 source, int n) {
        f(source.e(n));
    }

    public byte[] e(int n) {
        byte[] head = Arrays.copyOf(a, n);
        a = Arrays.copyOfRange(a, n, a.length);
        b = a.length;
        return head;
    }

    public void f(byte[] bytes) {
        a = Arrays.copyOf(a, a.length + bytes.length);
        System.arraycopy(bytes, 0, a, a.length - bytes.length, bytes.length);
        b = a.length;
    }
}
