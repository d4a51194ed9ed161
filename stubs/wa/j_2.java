// Stand-in for the language runtime's text helpers.
package wa;

public class j_2 {
    public static boolean U(CharSequence text, CharSequence part) {
        return text.toString().contains(part);
    }

    public static int X(CharSequence text, String part, int from, int defaults) {
        return text.toString().indexOf(part, from);
    }
}
