package app.cache;

public class p2_2 {
    public final Input c;

    public p2_2(Input c) {
        this.c = c;
    }

    public interface Input {
        boolean a();
    }
}
