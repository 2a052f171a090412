/*
 * Settings screen with four rows that share one click handler. Three rows open BridgeActivity with
 * a fragment name and a title. The logout row ends the current screen, posts a finish event of
 * type MAIN on the default EventBus, clears the Config cache and starts SplashActivity in a new
 * task.
 */
package core.android.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import core.android.shanglian.R;
import core.android.support.util.Config;
import core.android.ui.activity.BridgeActivity;
import core.android.ui.activity.MainActivity;
import core.android.ui.activity.SplashActivity;

import de.greenrobot.event.EventBus;

public class SettingsFragment extends Fragment implements View.OnClickListener {

    @InjectView(R.id.feedback)
    protected View feedback;
    @InjectView(R.id.help_and_service)
    protected View helpAndService;
    @InjectView(R.id.about_us)
    protected View aboutUs;
    @InjectView(R.id.logout)
    protected View logout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_settings, container, false);
        // The fields are null until this call, so listeners are set only after injection.
        ButterKnife.inject(this, contentView);
        feedback.setOnClickListener(this);
        helpAndService.setOnClickListener(this);
        aboutUs.setOnClickListener(this);
        logout.setOnClickListener(this);
        return contentView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.feedback:
                BridgeActivity.startActivity(getActivity(), "FeedBackFragment", "在线反馈");
                break;
            case R.id.help_and_service:
                BridgeActivity.startActivity(getActivity(), "HelpAndServiceFragment", "帮助与服务");
                break;
            case R.id.about_us:
                BridgeActivity.startActivity(getActivity(), "AboutUsFragment", "关于我们");
                break;
            case R.id.logout:
                // finish() only requests closing, so getActivity() still returns the activity that
                // builds the Intent below.
                getActivity().finish();
                // Subscribers on the default bus receive an anonymous FinishActivityEvent whose
                // type is MAIN.
                EventBus.getDefault().post(new MainActivity.FinishActivityEvent() {
                    @Override
                    public Type getEventType() {
                        return Type.MAIN;
                    }
                });
                Config.getInstance().clearCache();
                Intent intent = new Intent(getActivity(), SplashActivity.class);
                // Together these flags start SplashActivity as the root of a new task and clear
                // the existing one, so Back cannot reach screens from before logout.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }
}
