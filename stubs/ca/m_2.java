// Stand-in for the collections runtime's joinToString: bits of defaults pick ", ", "", "" and no transform.
package ca;

import java.util.function.Function;

public final class m_2 {
    public static String l0(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function<Object, CharSequence> transform, int defaults) {
        StringBuilder out = new StringBuilder((defaults & 2) != 0 ? "" : prefix);
        String between = "";
        // No limit or truncation, unlike Kotlin's joinToString: every item is joined.
        for (Object item : items) {
            out.append(between).append((defaults & 8) != 0 ? String.valueOf(item) : transform.apply(item));
            between = (defaults & 1) != 0 ? ", " : separator.toString();
        }
        return out.append((defaults & 4) != 0 ? "" : postfix).toString();
    }
}
