// Stand-in for the coroutine runtime's parent job.
package ya;

public class y1_2 {
}
