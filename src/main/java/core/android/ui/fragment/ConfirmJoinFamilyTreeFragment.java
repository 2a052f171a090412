/*
 * Shows a join screen whose join button opens ConfirmFragment through BridgeActivity. It closes
 * its own activity when that confirm step posts a JOIN FinishActivityEvent. The fragment stays
 * subscribed to the default EventBus from onCreate to onDestroy, so it can still receive the event
 * while the other activity is in front.
 */
package core.android.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import core.android.shanglian.R;
import core.android.ui.activity.BridgeActivity;
import core.android.ui.activity.MainActivity;

import de.greenrobot.event.EventBus;

public class ConfirmJoinFamilyTreeFragment extends Fragment {



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);//注册
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register in onCreate so the bus stops holding and calling this fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this);//反注册

    }

    /**
     * EventBus delivers to methods named onEventMainThread on the main thread, so finish can be
     * called here directly. Events with other types are ignored.
     */
    public void onEventMainThread(MainActivity.FinishActivityEvent finishActivityEvent){//确认界面被点击后即要销毁此界面
        if(finishActivityEvent.getEventType()== MainActivity.FinishActivityEvent.Type.JOIN){
            getActivity().finish();
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_confirm_join, container, false);

        view.findViewById(R.id.join).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes ConfirmFragment's simple class name and a title to BridgeActivity, the
                // same pair FamilyTreeFragment sends for its addMember item.
                BridgeActivity.startActivity(ConfirmJoinFamilyTreeFragment.this.getActivity(), ConfirmFragment.class.getSimpleName(), "新增成员");
            }
        });
        return view;
    }

}
