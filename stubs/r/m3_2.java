// Stand-in for the camera pipeline's capture state: not rebuilt, only its type is used.
package r;

public class m3_2 {
}
