// Stand-in for a scheduled-work handle: k() cancels it.
package p4;

public interface c_2 {
    void k();
}
