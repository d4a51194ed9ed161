// Stand-in for the camera pipeline's use-case runtime: not rebuilt, only its type is used.
package r;

public class l3 {
}
