// Stand-in for the coroutine runtime's completable job: a type the flow code keeps.
package ya;

public interface w1_2 extends e1_2 {
}
