// Stand-in for the connectivity monitor's network callback.
package network;

import android.net.ConnectivityManager;

public class NetworkCallback extends ConnectivityManager.NetworkCallback {
}
