// Stand-in for the recurrence mode: only the members this project calls.
package n9;

public enum i0_2 {
    INFINITE_RECURRING,
    FINITE_RECURRING,
    NON_RECURRING
}
