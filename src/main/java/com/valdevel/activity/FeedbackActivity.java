/*
 * Collects free-text feedback, shows how many of 200 characters remain as the user types, and
 * posts the text as JSON to the feedback endpoint. onCreate binds the views and attaches the
 * watcher. onClick either closes the screen or submits non-empty text, and parseJson reports the
 * result.
 */
package com.valdevel.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valdevel.R;
import com.valdevel.utils.Global;
import com.valdevel.utils.StringUtils;
import com.valdevel.utils.UIHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户反馈
 */
public class FeedbackActivity extends BaseActivity implements View.OnClickListener {
	@Bind(R.id.edt_feedback)
	EditText mEdtFeedback;
	@Bind(R.id.tv_text_num)
	TextView mTvNumber;
	@Bind(R.id.rl_back)
	RelativeLayout mBack;
	@Bind(R.id.rl_commit)
	RelativeLayout mCommit;
	/**
	 * Format for the remaining-character label; %1$d receives 200 minus the current text length.
	 */
	String mNumberString = "(%1$d字以内)";
	String temp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		ButterKnife.bind(aty);
		mBack.setOnClickListener(this);
		mCommit.setOnClickListener(this);
		mEdtFeedback.addTextChangedListener(watcher);
	}

	/**
	 * Assigned as a field initializer, so the watcher already exists when onCreate registers it.
	 */
	private TextWatcher watcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// Updates the label only while the text has at most 200 characters, so 150 typed
			// characters give 50. Above 200 the last shown count stays.
			if ((200 - s.length()) >= 0) {
				temp = String.format(mNumberString, 200 - s.length());
				mTvNumber.setText(temp);
			}

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:
			finishActivity(aty);
			break;
		case R.id.rl_commit:
			if (StringUtils.isEmpty(mEdtFeedback.getText().toString())) {
				toast(aty, "请输入您的建议");
			} else {
				feedback(mEdtFeedback.getText().toString());
			}
			break;
		default:
			break;
		}

	}

	/**
	 * Builds a body with the single key feedback and posts it; parseJson hides the progress bar
	 * shown here.
	 */
	public void feedback(String context) {
		showProgressBar(true, "正在提交中");
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("feedback", context);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		postNetwork("http://www.recycle.example/api/mobile/deal/createFeedback", jsonObject,
				"http://www.recycle.example/api/mobile/deal/createFeedback");

	}

	@Override
	public void parseJson(int urlSourceType, JSONObject response, String url,
			int pos, Object params) throws JSONException {
		super.parseJson(urlSourceType, response, url, pos, params);
		showProgressBar(false);
		// Treats any reply as the feedback result without checking url. Success shows a one-button
		// dialog and leaves the screen open.
		if (response.optInt(Global.STATUS) == 0) {
			UIHelper.create().singleBtnDialog(aty, "提交成功,感谢您的反馈");
		} else {
			toast(aty, "提交失败");
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ButterKnife.unbind(aty);
	}
}
