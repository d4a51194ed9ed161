// Stand-in for the camera pipeline's lifecycle scope: not rebuilt, only its type is used.
package u;

public class x_2 {
}
