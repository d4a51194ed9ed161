// Stand-in for the guarded critical section: only the members this project calls.
package r4;

public interface b_2 {
    Object b();
}
