/*
 * Builds the activity's screen from a Vu: the final onCreate makes an instance of the subclass's
 * Vu class, initializes it with the activity's inflater and no container, and sets its root view
 * as content.
 */
package core.android.support.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public abstract class BaseActivity<V extends Vu> extends AppCompatActivity {
	protected static final String TAG = BaseActivity.class.getSimpleName();
	protected V vu;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = null;
		try {
			// Needs an accessible no-argument constructor; both reflection failures become
			// RuntimeExceptions, so the activity fails to create.
			vu = getVuClass().newInstance();
			vu.init(getLayoutInflater(), null);
			view = vu.getView();
		} catch (InstantiationException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		setContentView(view);
	}

	protected void onDestroyVu() {
	}

	protected void onBindVu() {
	}

	protected abstract Class<V> getVuClass();

}
