package core.android.support.network.service;

import android.app.Activity;

/**
 * 服务异常提示界面
 */
public class ServiceUnavailableActivity extends Activity {
}
