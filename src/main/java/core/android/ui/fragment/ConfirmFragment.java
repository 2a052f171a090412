/*
 * Shows a confirm screen with a single action bar item. Selecting it closes the host activity and
 * posts a JOIN FinishActivityEvent on the default EventBus, which ConfirmJoinFamilyTreeFragment
 * listens for so it can close its own activity.
 */
package core.android.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import core.android.shanglian.R;
import core.android.ui.activity.MainActivity;

import de.greenrobot.event.EventBus;

public class ConfirmFragment extends Fragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       return inflater.inflate(R.layout.fragment_confirm,container,false);

    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The item gets group, id and order all 0; onOptionsItemSelected does not check the id, so
        // any item routed here takes the confirm path.
        menu.add(0,0,0,"确认").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
       // finish only schedules the close, so the event post below still runs.
       getActivity().finish();
        // The anonymous subclass fixes the type to JOIN, the value ConfirmJoinFamilyTreeFragment
        // compares against.
        EventBus.getDefault().post(new MainActivity.FinishActivityEvent(){
            @Override
            public Type getEventType() {
               return Type.JOIN;
            }
        });
        return super.onOptionsItemSelected(item);
    }


}
