/*
 * Settings screen whose rows open other screens, start an update check or log the user out.
 * onCreate binds the views, shows the app version name and registers the activity itself as the
 * click listener for six rows. onClick then dispatches on the clicked view's id. The back row has
 * its own listener that only finishes the screen.
 */
package com.valdevel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valdevel.R;
import com.valdevel.third.LogoutEvent;
import com.valdevel.utils.ACache;
import com.valdevel.utils.Global;
import com.valdevel.utils.PreferenceUtils;
import com.valdevel.utils.SessionManager;
import com.valdevel.utils.SystemTool;
import com.valdevel.utils.UpdateService;

import de.greenrobot.event.EventBus;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.rl_feedback)
    RelativeLayout rl_feedback;
    @Bind(R.id.rl_about_huge)
    RelativeLayout rl_about_huge;
    @Bind(R.id.rl_address_manager)
    RelativeLayout rl_address_manager;
    @Bind(R.id.rl_order)
    RelativeLayout rl_order;
    @Bind(R.id.rl_update)
    RelativeLayout rl_update;
    @Bind(R.id.loginOut)
    RelativeLayout loginOut;
    @Bind(R.id.tv_version)
    TextView mTvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.tv_title)).setText("设置");
        // Concatenating with an empty string turns the version name into text, so a null name
        // would show as "null".
        mTvVersion.setText("" + SystemTool.getAppVersionName(aty));
        rl_feedback.setOnClickListener(this);
        rl_about_huge.setOnClickListener(this);
        rl_address_manager.setOnClickListener(this);
        rl_order.setOnClickListener(this);
        loginOut.setOnClickListener(this);
        rl_update.setOnClickListener(this);
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the six rows registered in onCreate reach this switch, and each of them has a case.
        switch (v.getId()) {
            case R.id.rl_address_manager:
                Intent intent = new Intent(aty, AddressListActivity.class);
                // The address list is the only target launched with an extra, from set to
                // setting_activity.
                intent.putExtra("from", "setting_activity");
                startActivity(intent);
                break;
            case R.id.rl_order:
                startActivity(new Intent(aty, OrdersActivity.class));
                break;
            case R.id.rl_update:
                checkUpdate();
                break;
            case R.id.rl_feedback:
                startActivity(new Intent(aty, FeedbackActivity.class));
                break;
            case R.id.rl_about_huge:
                startActivity(new Intent(aty, AboutActivity.class));
                break;
            case R.id.loginOut:
                // Logout clears each place the session is kept in this code: saved login info and
                // status, the ACache store and the in-memory user. It posts LogoutEvent before the
                // global token and H5 code are reset, then closes this screen and shows a toast.
                PreferenceUtils.setLoginInfo(aty, null);
                PreferenceUtils.setLoginStatus(aty, false);
                ACache.get(aty).clear();
                SessionManager.getInstance().setUserInfo(null);
                EventBus.getDefault().post(new LogoutEvent());
                Global.AUTH_TOKEN = "";
                Global.H5_CODE = "";
                finishActivity(aty);
                toast(aty, "您已退出登录");
                break;
        }
    }

    void checkUpdate() {
        Intent intent = new Intent(this, UpdateService.class);
        // Starts UpdateService for this user-started check with EXTRA_BACKGROUND passed as false.
        intent.putExtra("EXTRA_BACKGROUND", false);
        startService(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
