/*
 * Password-recovery fragment that only supplies LostPasswordView as its view class and keeps the
 * base binding step unchanged.
 */
package core.android.ui.fragment;

import core.android.support.base.BaseFragment;
import core.android.ui.view.LostPasswordView;

public class LostPassword extends BaseFragment<LostPasswordView> {

    @Override
    protected void onBindVu() {
        super.onBindVu();
    }

    @Override
    protected Class<LostPasswordView> getVuClass() {
        return LostPasswordView.class;
    }
}
