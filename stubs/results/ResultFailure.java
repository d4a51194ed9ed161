// Stand-in for the Kotlin result's failure case.
package results;

public class ResultFailure {
    public final Throwable error;

    public ResultFailure(Throwable error) {
        this.error = error;
    }
}
