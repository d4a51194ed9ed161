// Stand-in for the sign-in plugin's task listener.
package listeners;

import auth.ReplyAdapter;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import results.ResultBox;
import results.ResultFailure;

public class CompletionForwarder implements OnCompleteListener {
    public final ReplyAdapter adapter;

    public CompletionForwarder(int kind, ReplyAdapter adapter) {
        this.adapter = adapter;
    }

    public void onComplete(Task task) {
        adapter.invoke(new ResultBox(task.isSuccessful() ? task.getResult() : new ResultFailure(task.getException())));
    }
}
