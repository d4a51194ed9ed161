// Stand-in for the sign-in backend client.
package authapi;

import com.google.android.gms.internal.firebase_auth_api.m0_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;

public class AuthApiClient {
    public final ArrayList<m0_2> requests = new ArrayList<>();

    public Task execute(m0_2 request) {
        requests.add(request);
        return Tasks.forResult(request);
    }
}
