// Stand-in for the Kotlin result.
package results;

public class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }
}
