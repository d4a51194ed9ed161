// Throwaway scratch for app.cache.PipelineTask until branch issue5 compiles with app/cache; deleted after that merge.
package app.cache;

public class PipelineTask {
    public PipelineTask(int kind, Object first, Object second) {
    }
}
