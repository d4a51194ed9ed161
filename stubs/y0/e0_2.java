// Stand-in for the audio encoder: executors, release future and the encoding task it was started with: only the members this project calls.
package y0;

public final class e0_2 {
    public final b1.e_2 F;
    public final l0.h_2 d;
    public final h6.c_2 I = new h6.c_2();
    public n0.c_2 K;

    public e0_2(b1.e_2 F, l0.h_2 d) {
        this.F = F;
        this.d = d;
    }
}
