/*
 * Drives the navigation drawer menu: it shows the logged-in user's phone number and sends each
 * menu entry to an activity. The host context must implement IDrawerClose, because onAttach casts
 * it. The fragment registers with the default EventBus in onCreate and unregisters in onDestroy.
 * While registered, LoginEvent refreshes the name label from SessionManager and LogoutEvent resets
 * it to a fixed label. Every entry except radio3 and radio6 checks the PreferenceUtils login
 * status first and opens LoginActivity when the user is not logged in.
 */
package com.valdevel.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valdevel.R;
import com.valdevel.activity.LoginActivity;
import com.valdevel.activity.NewsActivity;
import com.valdevel.activity.OrderActivity;
import com.valdevel.activity.SettingActivity;
import com.valdevel.activity.WebActivity;
import com.valdevel.bean.User;
import com.valdevel.inter.IDrawerClose;
import com.valdevel.third.LoginEvent;
import com.valdevel.third.LogoutEvent;
import com.valdevel.utils.Global;
import com.valdevel.utils.PreferenceUtils;
import com.valdevel.utils.SessionManager;

import de.greenrobot.event.EventBus;

public class NavigationDrawerFragment extends BaseFragment {
    /**
     * The host activity, assigned in onAttach and used to close the drawer.
     */
    IDrawerClose mIDrawerClose;
    User user;
    TextView mTvname;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement IDrawerClose, this cast throws ClassCastException when
        // the fragment attaches.
        mIDrawerClose = (IDrawerClose) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy, so events reach this fragment only between
        // onCreate and onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * de.greenrobot EventBus delivers events to methods named onEvent, choosing the method by
     * parameter type.
     */
    public void onEvent(LoginEvent event) {
        // The session is read again here; if no user is found, the label stays unchanged.
        user = SessionManager.getInstance().getUserInfo();
        if (user != null) {
            mTvname.setText(user.getPhone());
        }
    }

    public void onEvent(LogoutEvent event) {
        // On logout the label is reset to a fixed text and not cleared.
        mTvname.setText("回收达人");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {

        // The label starts from the current session when the view is built, so events only have to
        // handle later changes.
        user = SessionManager.getInstance().getUserInfo();
        mTvname = (TextView) view.findViewById(R.id.name);
        if (user != null) {
            mTvname.setText(user.getPhone());
        }

        view.findViewById(R.id.radio6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This entry only closes the drawer and opens nothing.
                mIDrawerClose.drawerClose();


            }
        });
        //设置
        view.findViewById(R.id.radio4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Settings require a login; users who are not logged in are sent to LoginActivity,
                // and the drawer stays open.
                if (!PreferenceUtils.getLoginStatus(getActivity())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // The drawer is closed first, and SettingActivity starts 200 ms later, once
                    // the close has already begun. The new Handler posts to the UI thread because
                    // click callbacks run there.
                    mIDrawerClose.drawerClose();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(getActivity(), SettingActivity.class));
                        }
                    }, 200);
                }
            }
        });
        //最新动态
        view.findViewById(R.id.radio3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the news screen needs no login.
                startActivity(new Intent(getActivity(), NewsActivity.class));
            }
        });
        //我的积分
        view.findViewById(R.id.radio2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PreferenceUtils.getLoginStatus(getActivity())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // The page address is a fixed web path with Global.H5_CODE appended as the
                    // code query value; WebActivity reads it from the "url" extra.
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    //url直接组建
                    intent.putExtra("url", "https://www.recycle.example/web/mobile/mall/index?code=" + Global.H5_CODE);
                    startActivity(intent);
                }
            }
        });
        view.findViewById(R.id.radio1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PreferenceUtils.getLoginStatus(getActivity())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // This uses the same pattern as the entry above, with a different fixed path
                    // and the same Global.H5_CODE value.
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    //url直接组建
                    intent.putExtra("url", "https://www.recycle.example/web/mobile/score/lottery?code=" + Global.H5_CODE);
                    startActivity(intent);

                }
            }
        });
        //订单
        view.findViewById(R.id.radio0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PreferenceUtils.getLoginStatus(getActivity())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // Orders open directly once the login check passes; no drawer close or delay
                    // is used here.
                    Intent intent = new Intent(getActivity(), OrderActivity.class);
                    startActivity(intent);
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from holding this fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
