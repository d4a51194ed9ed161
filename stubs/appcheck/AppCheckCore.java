// Stand-in for the App Check core: its token storage, cached token, background executor, refresh and listener lists.
package appcheck;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import tokens.TokenProvider;
import tokens.TokenUpdateListener;

public class AppCheckCore implements TokenProvider {
    public final TokenStorage storage;
    public final Executor backgroundExecutor;
    public final RefreshManager refreshManager;
    public final ArrayList streamListeners = new ArrayList();
    public final ArrayList tokenListeners = new ArrayList();
    public AppCheckToken cachedToken;

    public AppCheckCore(TokenStorage storage, Executor backgroundExecutor, RefreshManager refreshManager) {
        this.storage = storage;
        this.backgroundExecutor = backgroundExecutor;
        this.refreshManager = refreshManager;
    }

    public void addTokenListener(TokenUpdateListener listener) {
        tokenListeners.add(listener);
    }
}
