// Stand-in for the coroutine runtime's job and scope factories: a scope keeps its context.
package ya;

public class d0_2 {
    public final Object context;

    d0_2(Object context) {
        this.context = context;
    }

    public static y1_2 d() {
        return new y1_2();
    }

    public static Object b(Object context) {
        return new d0_2(context);
    }
}
