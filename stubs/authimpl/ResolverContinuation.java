// Stand-in for the sign-in library's resolver step.
package authimpl;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Arrays;

public class ResolverContinuation implements Continuation {
    public final MfaResolver resolver;

    public ResolverContinuation(MfaResolver resolver, int kind) {
        this.resolver = resolver;
    }

    public Object then(Task task) {
        return task.isSuccessful() ? Tasks.forResult(Arrays.asList(resolver, task.getResult())) : Tasks.forException(task.getException());
    }
}
