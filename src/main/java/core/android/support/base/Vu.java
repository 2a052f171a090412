package core.android.support.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * BaseActivity calls init with a null container before reading getView.
 */
public interface Vu {

	/**
	 * VU initialization.
	 * 
	 * @param inflater
	 *            the inflater
	 * @param container
	 *            the view container
	 */
	void init(LayoutInflater inflater, ViewGroup container);

	/**
	 * Return the root view.
	 *
	 */
	View getView();
}
