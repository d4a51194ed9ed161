// Stand-in for the helpers of enums stored as 1-based ints.
package cache;

public class IntEnums {
    public static int ordinal(int value) {
        return value - 1;
    }

    public static boolean matches(int a, int b) {
        return a == b;
    }
}
