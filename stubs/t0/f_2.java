// Stand-in for the renderer's input format: only the members this project calls.
package t0;

public enum f_2 {
    DEFAULT,
    YUV
}
