// Stand-in for the coroutine runtime's dispatchers.
package ya;

public class n0_2 {
    public static final fb.e_2 a = new fb.e_2();
}
