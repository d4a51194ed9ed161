// Stand-in for the flow runtime's collector slot: claimed from and freed back to a shared flow.
package cb;

public abstract class d_2 {
    public abstract boolean a(b_2 registry);

    public abstract fa.c_2[] b(b_2 registry);
}
