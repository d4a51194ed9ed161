// Stand-in for one unit of work.
package tasks;

public interface Runner {
    void run();
}
