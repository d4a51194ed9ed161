// Stand-in for a surface output's event listener: kind 1 for a camera session, 2 for a dual session.
package work;

public class Task {
    public final int kind;
    public final Object session;
    public final Object output;

    public Task(int kind, Object session, Object output) {
        this.kind = kind;
        this.session = session;
        this.output = output;
    }
}
