/*
 * Drives a phone-number login that uses an SMS code. Clicks on the get-code and login buttons
 * validate the inputs, build a JSON body from the text fields and send it through postNetwork,
 * with the request URL itself as the tag. parseJson tells the two replies apart by that tag. A
 * successful code request starts the resend countdown, and a successful login stores the token and
 * user in global, session and preference state, clears the cache, posts a LoginEvent and closes
 * the screen.
 */
package com.valdevel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.avos.avoscloud.AVAnalytics;
import com.valdevel.R;
import com.valdevel.bean.User;
import com.valdevel.third.LoginEvent;
import com.valdevel.ui.CodeCountTimer;
import com.valdevel.utils.ACache;
import com.valdevel.utils.Global;
import com.valdevel.utils.PreferenceUtils;
import com.valdevel.utils.SessionManager;
import com.valdevel.utils.StringUtils;
import com.valdevel.utils.SystemTool;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

	@Bind(R.id.edt_phone_num)EditText mEdtPhoneNum;
	@Bind(R.id.edt_sms_code)EditText mEdtSmsCode;
	@Bind(R.id.btn_get_code)Button mBtnGetCode;
	@Bind(R.id.btn_login)RelativeLayout mBtnLogin;
	@Bind(R.id.back)
	ImageView mBtnBack;
	@Bind(R.id.user_protocol)
	RelativeLayout mProtocol;
	
	/**
	 * Created in initView, started only after a successful code request and cancelled in
	 * onDestroy, so it must exist before either of those runs.
	 */
	private CodeCountTimer timer;
	private String str_phone;
	private String str_sms_code;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login_2);
		// Binding must follow setContentView, because the views are looked up in the inflated
		// layout, and must precede initView, which dereferences them.
		ButterKnife.bind(this);
		initView();
	}

	private void initView() {
		mBtnGetCode.setOnClickListener(this);
		mBtnLogin.setOnClickListener(this);
		mBtnBack.setOnClickListener(this);
		mProtocol.setOnClickListener(this);
		
		// 60*1000 is a 60000 ms span, stepped every 1000 ms.
		timer = new CodeCountTimer(mBtnGetCode,60*1000,1000);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_get_code:
			str_phone = mEdtPhoneNum.getText().toString();
			// The checks run in order, so an empty field gets the empty-number prompt rather than
			// the format prompt; only a number that passes both reaches getCode.
			if(StringUtils.isEmpty(str_phone)){
				Toast.makeText(aty, "请输入手机号码", Toast.LENGTH_SHORT).show();
			}else if(!StringUtils.isMobile(str_phone)){
				Toast.makeText(aty, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
			}else{
				getCode();
			}
			break;

		case R.id.btn_login:
			str_phone = mEdtPhoneNum.getText().toString();
			str_sms_code = mEdtSmsCode.getText().toString();
			// Login needs all three checks to pass; the SMS code is tested only for emptiness.
			if(StringUtils.isEmpty(str_phone)){
				Toast.makeText(aty, "请输入手机号码", Toast.LENGTH_SHORT).show();
			}else if(!StringUtils.isMobile(str_phone)){
				Toast.makeText(aty, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
			}else if(StringUtils.isEmpty(str_sms_code)){
				Toast.makeText(aty, "请输入验证码", Toast.LENGTH_SHORT).show();
			}else{
				login();
			}
			
			break;

		case R.id.back :
			finishActivity(aty);
			break;
		// Opens the terms page in WebActivity, passing its address under the "url" extra.
		case R.id.user_protocol:
			Intent i_0 = new Intent(this,WebActivity.class);
			i_0.putExtra("url", "http://www.app-host.example/web/mobile/terms");
			startActivity(i_0);
			break;
		}
	}

	private void getCode() {
		showProgressBar(true, "正在获取验证码");
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject();
			jsonObject.put("phone", mEdtPhoneNum.getText().toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The same URL is passed as both endpoint and tag, and parseJson compares the tag against
		// this exact string, so the two must change together.
		postNetwork("http://www.app-host.example/mobile/auth/requestSmsCode",
				jsonObject, "http://www.app-host.example/mobile/auth/requestSmsCode");
	}

	private void login() {
		showProgressBar(true, "正在登录中");
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject();
			jsonObject.put("phone", mEdtPhoneNum.getText().toString());
			jsonObject.put("code", mEdtSmsCode.getText().toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Same pairing as in getCode: this tag string must match the login branch in parseJson.
		postNetwork("http://www.app-host.example/mobile/auth/login", jsonObject,
				"http://www.app-host.example/mobile/auth/login");
	}

	@Override
	public void parseJson(int code, JSONObject response, String tag, int pos,
			Object data) throws JSONException {
		// The progress bar is hidden first for every response, whichever branch follows.
		showProgressBar(false);
		if(tag.equals("http://www.app-host.example/mobile/auth/requestSmsCode")){//获取验证码
			// Status 0 is success, and only then does the resend countdown start; the server's
			// data text is shown in both cases.
			if (response.optInt(Global.STATUS) == 0) {
				
				timer.start();
			}
			Toast.makeText(aty, response.optString(Global.DATA), Toast.LENGTH_SHORT).show();
		} else if (tag.equals("http://www.app-host.example/mobile/auth/login")) {//登录
			if (response.optInt(Global.STATUS) == 0) {//成功
				AVAnalytics.onEvent(this, "login_success");
				// On success the data object supplies the auth token, the H5 code and a user JSON
				// string, which fastjson maps onto User before it is stored in the session.
				Global.AUTH_TOKEN = response.optJSONObject(Global.DATA).optString("X-AUTH-TOKEN");
				Global.H5_CODE = response.optJSONObject(Global.DATA).optString("h5Code");
				User user = JSON.parseObject(response.optJSONObject(Global.DATA).optString("user"), User.class);
				SessionManager.getInstance().setUserInfo(user);
				PreferenceUtils.setLoginDate(aty, SystemTool.getDataTime("yyyyMMdd"));
				PreferenceUtils.setLoginStatus(aty, true);
				// The whole response text is saved as login info, then the ACache store is cleared
				// and a LoginEvent is posted before the screen closes, so subscribers already see
				// the new global token and session user.
				PreferenceUtils.setLoginInfo(aty, response.toString());
				ACache.get(aty).clear();
				EventBus.getDefault().post(new LoginEvent());
				finishActivity(aty);
			} else { //错误
				AVAnalytics.onEvent(this, "login_fail");
				toast(aty,response.optString("message"));
			}
		}
	}

	@Override  
	protected void onDestroy() {  
	    // The countdown is cancelled first; unbind then nulls the view fields, so nothing after it
	    // may touch them.
	    timer.cancel();
	    super.onDestroy();  
	    ButterKnife.unbind(this);  
	}  

}
