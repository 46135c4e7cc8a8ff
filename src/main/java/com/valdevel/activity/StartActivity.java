/*
 * Splash screen that shows a background image, then after 1.5 seconds restores any saved login,
 * clears the cache once per day and opens MainActivityNew. settingBackground runs first in
 * onCreate. The delayed runnable, posted to a Handler created on the main thread, does the session
 * and cache work and then finishes this activity.
 */
package com.valdevel.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.valdevel.MyApp;
import com.valdevel.R;
import com.valdevel.bean.User;
import com.valdevel.utils.ACache;
import com.valdevel.utils.Global;
import com.valdevel.utils.LoginBackground;
import com.valdevel.utils.PreferenceUtils;
import com.valdevel.utils.SessionManager;
import com.valdevel.utils.SystemTool;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动页面
 */
public class StartActivity extends BaseActivity {
    private ImageView mImage;
    public  ImageLoader imageLoader = ImageLoader.getInstance();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        mImage = (ImageView)findViewById(R.id.iv_huge_logo);
        settingBackground();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (PreferenceUtils.getLoginStatus(aty)) {
                    //use json to get userInfo
                    try {
                        // If the status flag is set but no login info is saved, the flag is
                        // cleared so the next start treats the user as logged out.
                        if (PreferenceUtils.getLoginInfo(aty) != null) {
                            JSONObject obj = new JSONObject(PreferenceUtils.getLoginInfo(aty));
                            // The token, h5Code and user are all read from the data object of the
                            // saved login reply and placed into Global and SessionManager.
                            Global.AUTH_TOKEN = obj.optJSONObject(Global.DATA).optString("X-AUTH-TOKEN");
                            Global.H5_CODE = obj.optJSONObject(Global.DATA).optString("h5Code");
                            User user = JSON.parseObject(obj.getJSONObject(Global.DATA).optString("user"), User.class);
                            SessionManager.getInstance().setUserInfo(user);
                        } else {
                            PreferenceUtils.setLoginStatus(aty, false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The stamp is stored in yyyyMMdd form, so the cache is cleared on the first start
                // of each new calendar day and the stamp is then set to today.
                if (!PreferenceUtils.getCacheDate(aty).equals(SystemTool.getDataTime("yyyyMMdd"))) {
                    ACache.get(aty).clear();
                    PreferenceUtils.setCacheDate(aty, SystemTool.getDataTime("yyyyMMdd"));
                }
                showActivity(aty, MainActivityNew.class);
                finishActivity(aty);
            }
        }, 1500);
    }
    private void settingBackground() {
        DisplayImageOptions enterOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).build();
        LoginBackground.PhotoItem photoItem = new LoginBackground(this).getPhoto();
        File cacheFile = photoItem.getCacheFile(this);
        // The memory cache is cleared before loading so that a changed background file is read
        // again rather than served from memory.
        imageLoader.clearMemoryCache();
        // Uses the cached background file when it exists, loaded synchronously on the main thread;
        // otherwise it loads a fixed drawable URI decoded at the screen's pixel size.
        if (cacheFile.exists()) {
            mImage.setImageBitmap(imageLoader.loadImageSync("file://" + cacheFile.getPath(), enterOptions));
        } else {
            ImageSize imageSize = new ImageSize(MyApp.sWidthPix, MyApp.sHeightPix);
            mImage.setImageBitmap(imageLoader.loadImageSync("drawable://2130903043", imageSize));
        }
    }
}
