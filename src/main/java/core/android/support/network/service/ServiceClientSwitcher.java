/*
 * Picks the HTTP client for each REST adapter from a fixed preference list, recording in Config
 * the simple class names of clients already tried. getNext first marks the previous client as
 * tried, then returns a provider for the first unmarked one; once all are marked it clears the
 * marks and searches again. Starting with no marks on a newer device, successive calls give
 * OkClient, AndroidApacheClient, UrlConnectionClient, then OkClient again.
 */
package core.android.support.network.service;

import android.os.Build;

import core.android.support.util.Config;

import retrofit.android.AndroidApacheClient;
import retrofit.client.Client;
import retrofit.client.OkClient;
import retrofit.client.UrlConnectionClient;

public class ServiceClientSwitcher {
	private static Client currentClient;
	private static Client clients[];

	static {
		// OkClient is offered only above Froyo; older devices start with AndroidApacheClient.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {
			clients = new Client[] { new OkClient(), new AndroidApacheClient(), new UrlConnectionClient() };
		} else {
			clients = new Client[] { new AndroidApacheClient(), new UrlConnectionClient() };
		}
	}

	/**
	 * get the next client
	 * 
	 * @return
	 */
	public static Client.Provider getNext() {
		if (currentClient != null) {
			Config.getInstance().writeKeyContains(currentClient.getClass().getSimpleName());
			currentClient = null;
		}
		for (Client client : clients) {
			if (!Config.getInstance().getKeyContains(client.getClass().getSimpleName())) {
				currentClient = client;
				// The provider reads the shared currentClient field on each get rather than a
				// captured client.
				return new Client.Provider() {
					@Override
					public Client get() {
						return currentClient;
					}
				};
			}
		}
		// After the marks are cleared, the recursive call finds currentClient null and restarts
		// from the first client.
		clean();
		return getNext();
	}

	private static void clean() {
		Config.getInstance().cleanAllKeys(OkClient.class.getSimpleName(), AndroidApacheClient.class.getSimpleName(),
				UrlConnectionClient.class.getSimpleName());
	}
}
