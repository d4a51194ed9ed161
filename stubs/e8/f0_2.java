// Stand-in for the language runtime's null checks.
package e8;

public class f0_2 {
    public static void j(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
