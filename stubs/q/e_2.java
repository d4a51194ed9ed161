// Stand-in for the camera pipeline's graph source: b goes into the graph context, c is bound as id 11.
package q;

public class e_2 {
    public Object b;
    public Object c;
}
