/*
 * Hosts the main screen in a drawer layout. The left drawer opens on creation and again from a
 * menu button, and a phone button asks UIHelper for a call dialog. Creation also starts
 * UpdateService and runs a LoginBackground update. Back presses use a two-step exit: the first
 * press arms a flag and posts a 2000 ms reset to the main looper. A second press before the reset
 * calls AppManager's finishAllActivity and then finishes this activity.
 */
package com.valdevel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.valdevel.AppManager;
import com.valdevel.R;
import com.valdevel.inter.IDrawerClose;
import com.valdevel.utils.LoginBackground;
import com.valdevel.utils.UIHelper;
import com.valdevel.utils.UpdateService;

public class MainActivityNew extends FragmentActivity implements IDrawerClose{
    private boolean isOnKeyBacking;
    /**
     * This handler is bound to the main looper, so the reset runnable runs on the UI thread, the
     * same thread as onKeyDown, and the flag needs no locking.
     */
    protected final Handler mMainLoopHandler = new Handler(Looper.getMainLooper());
    private final Runnable onBackTimeRunnable = new Runnable() {

        @Override
        public void run() {
            isOnKeyBacking = false;
        }
    };
    private DrawerLayout mDrawerLayout;
    View.OnClickListener callListener = new View.OnClickListener(
    ) {

        @Override
        public void onClick(View v) {
            UIHelper.create().getCallDialogView(MainActivityNew.this);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initViews();
        checkUpdate();
        LoginBackground backTask = new LoginBackground(this);
        backTask.update();
    }

    private void initViews() {
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The drawer opens as soon as the screen is built; drawerClose is the hook that closes it.
        mDrawerLayout.openDrawer(Gravity.LEFT);
        findViewById(R.id.rl_menu).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDrawerLayout.openDrawer(Gravity.LEFT);
            }
        });
        findViewById(R.id.rl_phone).setOnClickListener(callListener);
    }

    private void checkUpdate() {
        Intent intent = new Intent(this, UpdateService.class);
        // Starts UpdateService with three boolean extras, all set to true.
        intent.putExtra("EXTRA_BACKGROUND", true);
        intent.putExtra("EXTRA_WIFI", true);
        intent.putExtra("EXTRA_DEL_OLD_APK", true);
        startService(intent);
    }

    @Override
    public void drawerClose() {
        mDrawerLayout.closeDrawer(Gravity.LEFT);
    }

    /**
     * Confirm back exit.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 0 ms arms the flag and schedules the reset for 2000 ms. A press
            // at 1500 ms lands here, drops the pending reset and exits. A press at 2500 ms finds
            // the flag already cleared and only re-arms it.
            if (isOnKeyBacking) {
                mMainLoopHandler.removeCallbacks(onBackTimeRunnable);
                isOnKeyBacking = false;
                AppManager.getAppManager().finishAllActivity();
                finish();
            } else {
                isOnKeyBacking = true;
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                mMainLoopHandler.postDelayed(onBackTimeRunnable, 2000);
            }
        } else {
            // Returning true consumes only the back key; every other key gets the default
            // handling.
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

}
