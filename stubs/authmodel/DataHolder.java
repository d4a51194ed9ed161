// Stand-in for the plugins' two-value holder.
package authmodel;

public class DataHolder {
    public Object first;
    public Object second;

    public DataHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
