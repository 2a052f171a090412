package core.android.support;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import core.android.support.util.Config;

/**
 * The running application: Config is ready once it is created, and it tells the network state.
 */
public class ShangLianApplication extends Application {
    /**
     * Set in onCreate, so getAppContext returns null until the application has been created.
     */
    private static ShangLianApplication instance;

    public static ShangLianApplication getAppContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Config.init(this);
    }

    /**
     * The active network's type name, such as WIFI or MOBILE; "" when there is none.
     */
    public String getNetworkType() {
        NetworkInfo info = getActiveNetworkInfo();
        return info == null ? "" : info.getTypeName();
    }

    /**
     * True only for an active network that is connected; a network that is still connecting counts
     * as none.
     */
    public boolean hasNetwork() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active, which both callers check for.
        return manager.getActiveNetworkInfo();
    }
}
