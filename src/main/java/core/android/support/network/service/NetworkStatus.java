/*
 * Event object posted by NetworkReceiver; the private constructor limits status to WIFI or NORMAL,
 * and each factory call returns a new instance.
 */
package core.android.support.network.service;

public class NetworkStatus {
    public static final int WIFI = 1;
    public static final int NORMAL = 2;
    protected int status;

    public int getStatus() {
        return status;
    }

    private NetworkStatus(int status) {
        this.status = status;
    }

    public static NetworkStatus getWifi() {
        return new NetworkStatus(WIFI);
    }

    public static NetworkStatus getNormal() {
        return new NetworkStatus(NORMAL);
    }
}
