// Stand-in for the audio settings: capture sample rate b, sample rate c, channel count d.
package b1;

public class l_2 {
    public int b;
    public int c;
    public int d;
}
