/*
 * Posts a NetworkStatus on the default EventBus each time a broadcast arrives: WIFI when Wi-Fi is
 * enabled and holds a nonzero IP address, otherwise NORMAL.
 */
package core.android.support.network.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import de.greenrobot.event.EventBus;

public class NetworkReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		// Missing connection info counts as IP 0, which selects NORMAL.
		int ip = wifiInfo == null ? 0 : wifiInfo.getIpAddress();
		if (wifiManager.isWifiEnabled() && ip != 0) {
			EventBus.getDefault().post(NetworkStatus.getWifi());
		} else {
			EventBus.getDefault().post(NetworkStatus.getNormal());
		}
	}
}
