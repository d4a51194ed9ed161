// Stand-in for the camera pipeline's surface manager: not rebuilt, only its type is used.
package m;

public class m0_2 {
}
