// Stand-in for the Kotlin unit value.
package results;

public class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
}
