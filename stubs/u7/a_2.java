// Stand-in for the event listener: only the members this project calls.
package u7;

public interface a_2 {
    void f(b_2 event);
}
