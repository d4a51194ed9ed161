// Stand-in for a query's view snapshot: a holds the query it belongs to.
package j7;

public class o0_2 {
    public Object a;
}
