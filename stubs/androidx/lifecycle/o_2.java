// Stand-in for the lifecycle library's Lifecycle.
package androidx.lifecycle;

public abstract class o_2 {
}
