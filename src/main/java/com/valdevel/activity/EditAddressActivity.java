/*
 * Lets the user add a new address or edit one passed in through the intent. The district and
 * street are chosen from dialogs, and the name, phone and detailed address are typed. onCreate
 * binds the views, fills them from an incoming Address, and loads the district/street tree either
 * from the ACache entry keyed by the address-info URL or from the network; parseJson handles the
 * network reply and caches it. The dialogs write the chosen names into the text views and the ids
 * into mRegionId, mCurRegionId and mStreetId. onClick validates the form, then saveAddress posts
 * to the add or edit endpoint; a successful reply posts RefreshAddressListEvent and closes the
 * screen.
 */
package com.valdevel.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.valdevel.R;
import com.valdevel.adapter.RegionDialogAdapter;
import com.valdevel.adapter.StreetDialogAdapter;
import com.valdevel.bean.Address;
import com.valdevel.bean.AddressInfo.AddressInfo;
import com.valdevel.bean.AddressInfo.Citie;
import com.valdevel.bean.AddressInfo.Region;
import com.valdevel.bean.AddressInfo.Street;
import com.valdevel.third.RefreshAddressListEvent;
import com.valdevel.utils.ACache;
import com.valdevel.utils.Global;
import com.valdevel.utils.StringUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加地址
 */
public class EditAddressActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Intent extra key for a Parcelable Address; when it is absent the screen adds a new address
	 * instead of editing one.
	 */
	public static final String ADDRESS = "address";

	@Bind(R.id.ll_street)
	LinearLayout mLlStreet;

	@Bind(R.id.ll_region)
	LinearLayout mLlRegion;

	@Bind(R.id.edt_phone)
	EditText mEdtPhone;

	@Bind(R.id.edt_name)
	EditText mEdtName;

	@Bind(R.id.edt_address)
	EditText mEdtAddress;

	@Bind(R.id.tv_region)
	TextView mTvRegion;

	@Bind(R.id.tv_street)
	TextView mTvStreet;

	@Bind(R.id.rl_save_address)
	RelativeLayout mSaveAddress;

	/**
	 * Districts of the first city in the loaded AddressInfo. The list stays empty until that data
	 * arrives, and the district dialog opens only when it is non-empty.
	 */
	private List<Region> mRegions = new ArrayList<Region>();
	private List<Street> mStreets = new ArrayList<Street>();
	private AddressInfo mAddressInfo;

	/**
	 * Ids sent with the save request. They start at 0 and are set from the incoming Address or
	 * from the dialog choices; mCurRegionId selects which district's streets the street dialog
	 * lists.
	 */
	private int mRegionId;
	private int mStreetId;
	private int mCurRegionId;

	/**
	 * The address being edited, or null when adding. It decides the endpoint, whether an id is
	 * sent, and which locationDefault value goes out.
	 */
	private Address mAddress;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_address_edit);
		// Binding must come before the listener calls below, since the bound fields are null until
		// then.
		ButterKnife.bind(aty);
		mLlStreet.setOnClickListener(this);
		mLlRegion.setOnClickListener(this);
		findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mSaveAddress.setOnClickListener(this);
		initView();
		getAddressInfo();
	}

	private void initView() {
		// A missing extra gives null, which leaves every field at its layout default for a new
		// address.
		mAddress = (Address) getIntent().getParcelableExtra(ADDRESS);
		if (mAddress != null) {
			fillUI();
		}

	}

	/**
	 * 填充地址
	 */
	private void fillUI() {
		mTvRegion.setText(mAddress.getRegion());
		// Both district ids take the stored value, so tapping the street row without reopening the
		// district dialog lists the saved district's streets.
		mRegionId = mAddress.getRegionId();
		mCurRegionId = mRegionId;
		mTvStreet.setText(mAddress.getStreet());
		mStreetId = mAddress.getStreetId();
		mEdtAddress.setText(mAddress.getAddress());
		mEdtName.setText(mAddress.getCustomerName());
		mEdtPhone.setText(mAddress.getTelNo());
	}

	private void getAddressInfo() {
		String url = "http://www.recycle.example/api/mobile/normal/addressinfo";
		// parseJson stores a successful reply under the request URL itself, so a cache hit here
		// skips the network entirely.
		String json = ACache.get(aty).getAsString(url);
		Log.v("cache---", "" + json);
		if (!StringUtils.isEmpty(json)) {
			try {
				JSONObject response = new JSONObject(json);
				if (response.optInt(Global.STATUS) == 0) {
					mAddressInfo = JSON.parseObject(
							response.optString(Global.DATA), AddressInfo.class);
					if (mAddressInfo != null) {
						// Only the first city's districts are used. The cached body is the full
						// reply, so it is unwrapped through STATUS and DATA just like a fresh one.
						mRegions = ((Citie) mAddressInfo.getCities().get(0)).getRegions();
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			// With no cached copy the list is fetched; parseJson handles the reply, fills mRegions
			// and writes the cache.
			getNetwork(url, "http://www.recycle.example/api/mobile/normal/addressinfo");
		}
	}

	private void saveAddress() {
		showProgressBar(true, "正在保存地址");
		try {
			JSONObject jsonObject = new JSONObject();
			// City id and name are fixed values. The district and street ids go out as strings, so
			// mRegionId 5 becomes "5".
			jsonObject.put("cityId", 1);
			jsonObject.put("city", "杭州");
			jsonObject.put("customerName", mEdtName.getText().toString());
			jsonObject.put("regionId", mRegionId + "");
			jsonObject.put("region", mTvRegion.getText().toString());
			jsonObject.put("streetId", mStreetId + "");
			jsonObject.put("street", mTvStreet.getText().toString());
			jsonObject.put("address", mEdtAddress.getText().toString());
			jsonObject.put("telNo", mEdtPhone.getText().toString());
			// A new address is sent with locationDefault false; an edit sends the stored id and
			// keeps the address's existing default flag.
			if (mAddress == null) {
				jsonObject.put("locationDefault", false);
				postNetwork("http://www.recycle.example/api/mobile/deal/addAddress", jsonObject,
						"http://www.recycle.example/api/mobile/deal/addAddress");
			} else {
				jsonObject.put("id", mAddress.getId());
				jsonObject.put("locationDefault", mAddress.isLocationDefault());
				postNetwork("http://www.recycle.example/api/mobile/deal/editAddress", jsonObject,
						"http://www.recycle.example/api/mobile/deal/editAddress");
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void parseJson(int urlSourceType, JSONObject response, String url,
			int pos, Object params) throws JSONException {
		// Hides the progress bar for every reply, whichever request produced it, before branching
		// on the URL.
		super.parseJson(urlSourceType, response, url, pos, params);
		showProgressBar(false);
		// Branches by comparing url with the endpoint strings this class passes to its requests; a
		// reply for any other URL does nothing more here.
		if (url.equals("http://www.recycle.example/api/mobile/normal/addressinfo")) {
			if (response.optInt(Global.STATUS) == 0) {
				mAddressInfo = JSON.parseObject(
						response.optString(Global.DATA), AddressInfo.class);
				if (mAddressInfo != null) {
					mRegions = ((Citie) mAddressInfo.getCities().get(0)).getRegions();
					// The whole response object is cached for 24 * 60 * 60 = 86400 seconds, under
					// the same key getAddressInfo reads.
					ACache.get(aty).put("http://www.recycle.example/api/mobile/normal/addressinfo",
							response, 24 * 60 * 60);// 缓存一天
				}
			} else {
				toast(aty, response.optString(Global.MESSAGE));
			}

		} else if (url.equals("http://www.recycle.example/api/mobile/deal/addAddress")
				|| url.equals("http://www.recycle.example/api/mobile/deal/editAddress")) {
			if (response.optInt(Global.STATUS) == 0) {
				// A successful add or edit notifies RefreshAddressListEvent subscribers before
				// this screen closes. A failure shows the server's message and keeps the form.
				EventBus.getDefault().post(new RefreshAddressListEvent());
				finishActivity(aty);
			} else {
				toast(aty, response.optString(Global.MESSAGE));
			}

		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_region:
			getRegion();
			break;
		case R.id.ll_street:
			// The street row will not open while the district text still shows this placeholder,
			// because the street list is looked up by the chosen district.
			if ("请选择区".equals(mTvRegion.getText().toString())) {
				toast(aty, "请先选择区");
				return;
			}
			getStreet();
			break;
		case R.id.rl_save_address:
			// Checks run in a fixed order and stop at the first failure, each with its own toast:
			// phone present, name present, district chosen, street chosen, detailed address
			// present, and only then the phone format via StringUtils.isMobile. Text equal to a
			// layout hint or placeholder counts as empty. For example, a full form with phone
			// "123" passes every presence check and is rejected only by the format check.
			if (StringUtils.isEmpty(mEdtPhone.getText().toString())
					|| getResources().getString(R.string.input_phone_hint)
							.equals(mEdtPhone.getText().toString())) {
				toast(aty, "请输入手机号码");
				break;
			} else if (!StringUtils.isEmpty(mEdtName.getText().toString())
					&& !getResources().getString(R.string.input_name).equals(
							mEdtName.getText().toString())) {

				if (getResources().getString(R.string.region).equals(
						mTvRegion.getText().toString())) {
					toast(aty, "请选择区");
					break;
				} else if (getResources().getString(R.string.street).equals(
						mTvStreet.getText().toString())) {
					toast(aty, "请选择街道");
					break;
				} else if (!StringUtils.isEmpty(mEdtAddress.getText()
						.toString())
						&& !getResources().getString(
								R.string.input_address_hint).equals(
								mEdtAddress.getText().toString())) {
					if (!StringUtils.isMobile(mEdtPhone.getText().toString())) {
						toast(aty, "请输入正确的手机号码");
						break;
					} else {
						saveAddress();
						break;
					}
				} else {
					toast(aty, "请填写详细地址");
					break;
				}
			} else {

				toast(aty, "请输入您的名字");
				break;
			}
		default:
			break;
		}
	}

	private void getRegion() {
		// Does nothing while the district list is empty, for example before the address data has
		// loaded.
		if (mRegions.size() > 0) {
			getDegionDialogView(aty, mRegions, "请选择区", mTvRegion, 1);
		}

	}

	private void getStreet() {
		// Takes the streets of the first district whose id equals mCurRegionId and stops searching
		// there.
		for (int i = 0; i < mRegions.size(); i++) {
			if (mCurRegionId == mRegions.get(i).getId()) {
				mStreets = mRegions.get(i).getStreets();
				break;
			}
		}
		if (mStreets.size() > 0) {
			getStreetDialogView(aty, mStreets, "请选择街道", mTvStreet, 2);
		}

	}

	private void getDegionDialogView(Context context, final List<Region> list,
			String s, final TextView textView, final int flag) {
		View mView;
		LayoutInflater mInflater;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mView = mInflater.inflate(R.layout.activity_choose_dialog, null);
		final Dialog street_dialog = new Dialog(context, R.style.dialog);
		street_dialog.setContentView(mView);
		TextView tv_dialog_title = (TextView) mView
				.findViewById(R.id.tv_dialog_title);
		tv_dialog_title.setText(s);
		ListView listView = (ListView) mView.findViewById(R.id.lv_item);
		RegionDialogAdapter mRegionDialogAdapter = new RegionDialogAdapter(
				context, list);
		listView.setAdapter(mRegionDialogAdapter);
		Window window = street_dialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		Display d = window.getWindowManager().getDefaultDisplay();
		// The dialog is 90% of the display width, so 972 px on a 1080 px display, and sits at the
		// bottom of the window.
		lp.width = (int) (d.getWidth() * 0.9f);
		window.setAttributes(lp);
		window.setGravity(Gravity.BOTTOM);
		street_dialog.setCancelable(true);
		street_dialog.setCanceledOnTouchOutside(true);
		street_dialog.show();
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapter, View view,
					int position, long id) {
				street_dialog.cancel();
				// Flag 1 marks the district dialog. If the chosen name differs from the one shown,
				// the street and detailed address are reset: changing from district A to B forces
				// a new street choice, while picking A again keeps both.
				if (flag == 1) {
					// 区变化时清空已选街道和详细地址
					if (!textView.getText().toString()
							.equals(list.get(position).getName())) {
						mTvStreet.setText("请选择街道");
						mEdtAddress.setText("");

					}

				}
				// Both district ids are updated together, so the next street dialog and the save
				// request use the same district.
				mCurRegionId = list.get(position).getId();
				textView.setText(list.get(position).getName());
				mRegionId = list.get(position).getId();
			}
		});

	}

	private void getStreetDialogView(Context context, final List<Street> list,
			String s, final TextView textView, final int flag) {
		View mView;
		LayoutInflater mInflater;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mView = mInflater.inflate(R.layout.activity_choose_dialog, null);
		final Dialog street_dialog = new Dialog(context, R.style.dialog);
		street_dialog.setContentView(mView);
		TextView tv_dialog_title = (TextView) mView
				.findViewById(R.id.tv_dialog_title);
		tv_dialog_title.setText(s);
		ListView listView = (ListView) mView.findViewById(R.id.lv_item);
		StreetDialogAdapter mRegionDialogAdapter = new StreetDialogAdapter(
				context, list);
		listView.setAdapter(mRegionDialogAdapter);
		Window window = street_dialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		Display d = window.getWindowManager().getDefaultDisplay();
		lp.width = (int) (d.getWidth() * 0.9f);
		window.setAttributes(lp);
		window.setGravity(Gravity.BOTTOM);
		street_dialog.setCancelable(true);
		street_dialog.setCanceledOnTouchOutside(true);
		street_dialog.show();
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapter, View view,
					int position, long id) {
				street_dialog.cancel();
				// Any street choice clears the detailed address, even picking the same street
				// again, before the new name and id are stored.
				mEdtAddress.setText("");
				textView.setText(list.get(position)
						.getName());
				mStreetId = list.get(position)
						.getId();
			}
		});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ButterKnife.unbind(aty);

	}

}
