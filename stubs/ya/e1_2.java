// Stand-in for the coroutine runtime's job: a type the flow code keeps.
package ya;

public interface e1_2 {
}
