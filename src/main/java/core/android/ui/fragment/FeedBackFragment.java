/*
 * Shows a feedback screen made of one EditText built in code, with a submit item in the action
 * bar. onCreateView builds the field, keeps it in editText and returns it, and
 * onOptionsItemSelected uses it as the anchor for a Snackbar.
 */
package core.android.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import core.android.shanglian.R;
import core.android.support.util.Util;

public class FeedBackFragment extends Fragment {
    /**
     * Set in onCreateView; onOptionsItemSelected needs it to be non-null to anchor the Snackbar.
     */
    EditText editText;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //可以自定义成一个view
        setHasOptionsMenu(true);//开启自定义菜单
        // One margin dimension serves as both the outer margin and the inner padding on all four
        // sides.
        int padding = getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin);
         editText = new EditText(getActivity());
        // Full width, with a fixed height taken from Util.dp2pixel(200).
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Util.dp2pixel(200));
        layoutParams.setMargins(padding, padding, padding, padding);
        editText.setLayoutParams(layoutParams);
        editText.setHint("详细描述您所遇到的问题");
        editText.setBackgroundResource(R.drawable.border_background);
        editText.setHintTextColor(getResources().getColor(R.color.buttonPrimary));
        // Gravity.TOP keeps the text and hint at the top of the tall field instead of centred
        // vertically.
        editText.setGravity(Gravity.TOP);
        editText.setPadding(padding, padding, padding, padding);
        return editText;

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The id given here, 0, is the value onOptionsItemSelected checks.
        menu.add(0,0,0,"提交").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        super.onCreateOptionsMenu(menu, inflater);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Checks id 0, the id given to the "提交" item. Only a Snackbar is shown, and the text is
        // not sent anywhere.
        if(item.getItemId()==0){
            Snackbar snackbar = Snackbar.make(editText, R.string.submit_success, Snackbar.LENGTH_SHORT);

            snackbar.show();
        }
        // The base class's result is returned even when the submit item was handled above.
        return super.onOptionsItemSelected(item);
    }
}
