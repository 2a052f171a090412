/*
 * Turns clicks on the search screen's buttons into launches of FamilySearchActivity. onBindVu
 * hands this fragment to the view as its click listener through setSearchButtonClickListener, and
 * onClick picks the extras by view id. findByName opens the activity with no extras. findByStep
 * and steps1 to steps5 select tab 1 and pass a position string.
 */
package core.android.ui.fragment;

import android.content.Intent;
import android.view.View;

import core.android.shanglian.R;
import core.android.support.base.BaseFragment;
import core.android.ui.activity.FamilySearchActivity;
import core.android.ui.view.FamilyTreeSearchView;

public class FamilyTreeSearchFragment extends BaseFragment<FamilyTreeSearchView> implements View.OnClickListener {

    @Override
    protected void onBindVu() {
        super.onBindVu();
        vu.setSearchButtonClickListener(this);
    }

    @Override
    protected Class<FamilyTreeSearchView> getVuClass() {
        return FamilyTreeSearchView.class;
    }

    @Override
    public void onClick(View v) {
        // Position values: findByStep and steps1 both send "0", steps2 sends "1", and so on up to
        // "4" for steps5. Ids not listed fall to default and do nothing.
        switch (v.getId()) {
            case R.id.findByName:
                // The intent variable declared here is reused by the later cases, since all cases
                // of a switch share one scope.
                Intent intent = new Intent(getActivity(), FamilySearchActivity.class);
                startActivity(intent);
                break;
            case R.id.findByStep:
                intent = new Intent(getActivity(), FamilySearchActivity.class);
                intent.putExtra(FamilySearchActivity.DEFAULT_SELECTED_TAG, 1);
                // position is put as a String, so the receiver must read it with getStringExtra;
                // getIntExtra would find no int under this key.
                intent.putExtra("position", "0");
                startActivity(intent);
                break;
            case R.id.steps1:
                intent = new Intent(getActivity(), FamilySearchActivity.class);
                intent.putExtra(FamilySearchActivity.DEFAULT_SELECTED_TAG, 1);
                intent.putExtra("position", "0");
                startActivity(intent);
                break;
            case R.id.steps2:
                intent = new Intent(getActivity(), FamilySearchActivity.class);
                intent.putExtra(FamilySearchActivity.DEFAULT_SELECTED_TAG, 1);
                intent.putExtra("position", "1");
                startActivity(intent);
                break;
            case R.id.steps3:
                intent = new Intent(getActivity(), FamilySearchActivity.class);
                intent.putExtra(FamilySearchActivity.DEFAULT_SELECTED_TAG, 1);
                intent.putExtra("position", "2");
                startActivity(intent);
                break;
            case R.id.steps4:
                intent = new Intent(getActivity(), FamilySearchActivity.class);
                intent.putExtra(FamilySearchActivity.DEFAULT_SELECTED_TAG, 1);
                intent.putExtra("position", "3");
                startActivity(intent);
                break;
            case R.id.steps5:
                intent = new Intent(getActivity(), FamilySearchActivity.class);
                intent.putExtra(FamilySearchActivity.DEFAULT_SELECTED_TAG, 1);
                intent.putExtra("position", "4");
                startActivity(intent);
                break;
            default:
                break;

        }
    }
}
