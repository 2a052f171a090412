package core.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows one fragment of core.android.ui.fragment, named by its simple class name, under a title in
 * the action bar.
 */
public class BridgeActivity extends AppCompatActivity {
    /**
     * The fragment name is appended to this prefix. Only classes in that package can be opened,
     * and Fragment.instantiate needs their public no-argument constructor.
     */
    private static final String FRAGMENT_PACKAGE = "core.android.ui.fragment.";
    private static final String EXTRA_FRAGMENT = "fragment";
    private static final String EXTRA_TITLE = "title";

    public static void startActivity(Context context, String fragmentName, String title) {
        Intent intent = new Intent(context, BridgeActivity.class);
        intent.putExtra(EXTRA_FRAGMENT, fragmentName);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs a theme with an action bar, since getSupportActionBar is used without a null
        // check.
        getSupportActionBar().setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            // A missing fragment extra turns into the class name "core.android.ui.fragment.null",
            // so instantiate fails.
            Fragment fragment = Fragment.instantiate(this, FRAGMENT_PACKAGE + getIntent().getStringExtra(EXTRA_FRAGMENT));
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commit();
        }
    }
}
