// Stand-in for the camera pipeline's torch control: not rebuilt, only its type is used.
package s;

public class e_2 {
}
