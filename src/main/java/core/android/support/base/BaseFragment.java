/*
 * Builds each fragment's view from a new instance of the class getVuClass returns. That instance
 * is created with its no-argument constructor and given the inflater and container, then onBindVu
 * runs before its view is returned. onDestroyVu runs before the framework's own view teardown.
 */
package core.android.support.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment<V extends Vu> extends Fragment {
	protected static final String TAG = BaseFragment.class.getSimpleName();
	protected V vu;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = null;
		try {
			vu = getVuClass().newInstance();
			vu.init(inflater, container);
			onBindVu();
			view = vu.getView();
		} catch (java.lang.InstantiationException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		return view;
	}

	@Override
	public void onDestroyView() {
		onDestroyVu();
		super.onDestroyView();
	}

	protected void onDestroyVu() {
	}

	protected void onBindVu() {
	}

	protected abstract Class<V> getVuClass();

}
