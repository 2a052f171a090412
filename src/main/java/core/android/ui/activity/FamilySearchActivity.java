/*
 * Hosts a two-tab search screen that swaps a name-search fragment or a step-search fragment into
 * R.id.container and marks the matching button as selected. onCreate inflates the layout, injects
 * the views, hides the action bar and picks the first tab from the launch intent. Button clicks
 * then replace the fragment again. The step search reads its starting position from the intent's
 * "position" extra, which the step button overwrites with "0".
 */
package core.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import core.android.shanglian.R;
import core.android.ui.fragment.SearchByNameFragment;
import core.android.ui.fragment.SearchByStepFragment;

public class FamilySearchActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Only the presence of this extra matters, so any value opens the step tab first.
     */
    public static final String DEFAULT_SELECTED_TAG = "TAB";

    @InjectView(R.id.findByName)
    protected Button findByName;
    @InjectView(R.id.findByStep)
    protected Button findByStep;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_search);
        // Injection must come before the listener setup and the first tab choice, since both use
        // the buttons.
        ButterKnife.inject(this);
        initActionBar();
        findByName.setOnClickListener(this);
        findByStep.setOnClickListener(this);
        if (getIntent().hasExtra(DEFAULT_SELECTED_TAG))
            initSearchByStep();
        else
            initSearchByName();
    }

    private void initActionBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("全谱查询");
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The title and up arrow are set but the bar is then hidden, so going back relies on
            // the iconBack view bound to back().
            actionBar.hide();
        }
    }

    @OnClick(R.id.iconBack)
    protected void back() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.findByName:
                initSearchByName();
                break;
            case R.id.findByStep:
                // Writing the extra before initSearchByStep makes every button-driven step search
                // start at "0", replacing any position the activity was launched with.
                getIntent().putExtra("position", "0");
                initSearchByStep();
                toggleSelectedButton(1);
                break;
        }
    }

    private void initSearchByName() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, new SearchByNameFragment(), "findByName")
                .commit();
        toggleSelectedButton(0);
    }

    private void initSearchByStep() {
        Intent intent = getIntent();
        // getExtras() is non-null on both paths in, because onCreate only calls this when an extra
        // exists and the step button adds one first.
        String position = intent.getExtras().getString("position");
        // without a passed position the step search starts at "0"
        if (position == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, new SearchByStepFragment("0"), "findByStep")
                    .commit();
            toggleSelectedButton(1);
        } else {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, new SearchByStepFragment(position), "findByStep")
                    .commit();
            toggleSelectedButton(1);
        }
    }

    private void toggleSelectedButton(int index) {
        findByName.setSelected(index == 0);
        findByStep.setSelected(index == 1);
    }
}
