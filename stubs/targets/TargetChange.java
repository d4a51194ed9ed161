// Stand-in for a change of one watched target.
package targets;

public class TargetChange {
}
