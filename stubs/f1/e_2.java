// Stand-in for the camera library's encoder data space.
package f1;

public enum e_2 {
    UNSPECIFIED,
    BT2020_HLG,
    BT2020_PQ
}
