/*
 * Shows the user's delivery addresses in a list and lets them reload, delete, edit, pick or mark
 * one as the default. onCreate binds the views, registers with EventBus and requests the list.
 * Each server reply comes back through parseJson, which branches on the request's tag constant.
 * Delete and set-default requests first save the tapped list position in a field, and parseJson
 * reads that field when the reply arrives to update mAddresses in place before notifying mAdapter.
 * A RefreshAddressListEvent clears the list and fetches it again.
 */
package com.valdevel.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.valdevel.R;
import com.valdevel.adapter.AddressAdapter;
import com.valdevel.bean.Address;
import com.valdevel.bean.AddressList;
import com.valdevel.inter.IAddressManager;
import com.valdevel.third.RefreshAddressListEvent;
import com.valdevel.utils.Global;
import com.valdevel.utils.UIHelper;

import de.greenrobot.event.EventBus;

import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressListActivity extends BaseActivity implements View.OnClickListener, IAddressManager {

	@Bind(R.id.tv_add)
	TextView mBtnAddAddress;
	@Bind(R.id.ll_address)
	ListView mAddressLV;

	@Bind(R.id.my_progress)
	RelativeLayout mProgress;

	@Bind(R.id.blankLayout)
	View mBlankLayout;
	@Bind(R.id.no_address)
	View mNoAddressLayout;
	@Bind(R.id.btnRetry)
	Button mBtnRetry;
	@Bind(R.id.btnCreate)
	Button mBtnCreateAddress;

	@Bind(R.id.rl_back)
	RelativeLayout mBack;

	/**
	 * Holds the last parsed server response. mAddresses is the list the adapter displays, with the
	 * default address first.
	 */
	private AddressList mAddressList;
	private LinkedList<Address> mAddresses;
	private AddressAdapter mAdapter;

	private Dialog mDeleteDialog;
	private String mDeleteUrl;

	/**
	 * Positions saved when a delete or set-default request is sent and read back when its reply
	 * arrives. Only one of each is kept, so a second request sent before the first reply replaces
	 * it.
	 */
	private int mDeleteItem;
	private int mSetDefaultItem;

	/**
	 * Runs when the user confirms the dialog built in deleteAddress, and uses the URL saved there.
	 */
	View.OnClickListener deleteAddressListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			mDeleteDialog.cancel();
			showProgressBar(true,"正在删除地址");
			// The tag is the unformatted DELETE_ADDRESS template, so parseJson can match it with
			// equals even though the URL carries an id.
			getNetwork(mDeleteUrl, DELETE_ADDRESS);
		}
	};

	/**
	 * Called by EventBus for a RefreshAddressListEvent. It hides the no-address view before
	 * reloading, because parseJson only ever makes it visible.
	 */
	public void onEvent(RefreshAddressListEvent event) {

		if (mAddresses != null) {
			mAddresses.clear();
		}
		mNoAddressLayout.setVisibility(View.GONE);
		getData();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_address_manager2);
		ButterKnife.bind(this);
		// Registered here and unregistered in onDestroy, so onEvent receives events only while the
		// activity exists.
		EventBus.getDefault().register(this);
		mBack.setOnClickListener(this);
		mBtnAddAddress.setClickable(true);
		mBtnAddAddress.setOnClickListener(this);

		mBtnRetry.setOnClickListener(this);
		// The progress overlay is hidden again in parseJson when the ADDRESSES reply arrives.
		mProgress.setVisibility(View.VISIBLE);
		getData();
		mAddressLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				// When picking for an order, return the chosen address
				String from_where = getIntent().getStringExtra("from");
				// A tap returns that address with result code 0 and closes the activity only when
				// it was started with extra "from" set to "order_edit_activity". Otherwise taps do
				// nothing.
				if ("order_edit_activity".equals(from_where)) {
					Address address = (Address) mAddresses.get(position);
					Intent intent = new Intent();
					intent.putExtra("address", address);
					setResult(0, intent);
					finishActivity(aty);
				}
			}
		});
		mBtnCreateAddress.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(aty, EditAddressActivity.class);
				startActivity(intent);
			}
		});

	}

	private void getData() {
		String URL = ADDRESSES;
		getNetwork(URL, ADDRESSES);
	}

	private static final String ADDRESSES = "https://www.service.example/api/mobile/deal/addresses";
	private static final String DELETE_ADDRESS = "https://www.service.example/api/mobile/deal/deleteAddress/%1$d";
	private static final String SET_DEFAULT_LOCATION = "https://www.service.example/api/mobile/deal/setDefaultLocation/%1$d";

	@Override
	public void parseJson(int headerStatus, JSONObject respanse, String TAG,
			int pos, Object showData) throws JSONException {
		super.parseJson(headerStatus, respanse, TAG, pos, showData);
		// TAG is the second argument given to getNetwork, which here is always one of the three
		// constants.
		if (TAG.equals(ADDRESSES)) {
			mProgress.setVisibility(View.INVISIBLE);
			// A STATUS of 0 means success. Any other value shows the blank layout with its retry
			// button.
			if (respanse.optInt(Global.STATUS)==0) {
				mAddressList = JSON.parseObject(respanse.optString(Global.DATA), AddressList.class);
				if (mAddressList != null) {
					if (mAddresses == null) {
						mAddresses = new LinkedList<Address>();
					}
					if (mAdapter == null) {
						mAdapter = new AddressAdapter(aty, mAddresses);
						mAdapter.setIAddressManagerListener(this);
						mAddressLV.setAdapter(mAdapter);
					}
					if (mAddressList.getAddresses().size() == 0) {
						mNoAddressLayout.setVisibility(View.VISIBLE);
					}
					mAddresses.clear();
					// The default address goes first. Entries flagged as default are then dropped
					// from the plain list so the default address is not shown twice.
					if(mAddressList.getDefaultAddress()!=null){
						mAddresses.add(mAddressList.getDefaultAddress());
					}
					for (int i = 0;i<mAddressList.getAddresses().size();i++){
						if (mAddressList.getAddresses().get(i).isLocationDefault()){
							mAddressList.getAddresses().remove(i);
						}
					}
					mAddresses.addAll(mAddressList.getAddresses());
					fillUI();
				}
			} else {
				mBlankLayout.setVisibility(View.VISIBLE);
			}
		} else if (TAG.equals(DELETE_ADDRESS)) {
			showProgressBar(false);
			if (respanse.optInt(Global.STATUS)==0) {
				mAddresses.remove(mDeleteItem);
				mAdapter.notifyDataSetChanged();
			} else {
				toast(aty,respanse.optString(Global.MESSAGE));
			}
		}  else if (TAG.equals(SET_DEFAULT_LOCATION)) {
			showProgressBar(false);
			if (respanse.optInt(Global.STATUS)==0) {
				// Position 0 already holds the default, so it only needs the flag.
				if (mSetDefaultItem ==0){
					mAddresses.get(mSetDefaultItem).setLocationDefault(true);
					mAdapter.notifyDataSetChanged();
				}else {
					if (mAddresses.size()>1){
						mAddresses.get(mSetDefaultItem).setLocationDefault(true);
						// Inserting at 0 shifts the chosen entry up by one, hence the removal at
						// mSetDefaultItem+1. For example, [A,B,C] with position 2 becomes
						// [C,A,B,C] and then [C,A,B], after which A and B lose their flag.
						mAddresses.add(0,mAddresses.get(mSetDefaultItem));
						mAddresses.remove(mSetDefaultItem+1);
						for (int i = 1;i<mAddresses.size();i++){
							mAddresses.get(i).setLocationDefault(false);
						}
					}
					mAdapter.notifyDataSetChanged();
				}
			} else {
				toast(aty,respanse.optString(Global.MESSAGE));
			}
		}
	}

	private void fillUI() {
		mBlankLayout.setVisibility(View.GONE);
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:
			setResult(RESULT_OK);
			finishActivity(aty);
			break;
		case R.id.tv_add:
			startActivity(new Intent(this, EditAddressActivity.class));
			break;
		case R.id.btnRetry:
			mBlankLayout.setVisibility(View.GONE);
			getData();
			break;
		default:
			break;
		}
	}

	@Override
	public void setDefaultAddAddress(int id, int position) {
		// Skips the request when the tapped address is already the default.
		if (!mAddresses.get(position).isLocationDefault()){
			String URL = String.format(SET_DEFAULT_LOCATION,id);
			mSetDefaultItem = position;
			showProgressBar(true,"正在设置");
			getNetwork(URL,SET_DEFAULT_LOCATION);
		}
	}

	@Override
	public void deleteAddress(int id, int position) {
		mDeleteUrl = String.format(DELETE_ADDRESS, id);
		mDeleteItem = position;
		// Only shows the confirmation dialog; the request itself is sent from
		// deleteAddressListener.
		mDeleteDialog = UIHelper.create().deleteAddress(aty,
				deleteAddressListener);
	}

	@Override
	public void editAddress(int id, int position) {
		Intent i = new Intent(aty, EditAddressActivity.class);
		i.putExtra("address",mAddresses.get(position));
		startActivityForResult(i,0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Does nothing beyond the superclass call, so an edit result does not itself reload the
		// list.
		super.onActivityResult(requestCode,resultCode,data);
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		ButterKnife.unbind(this);
		EventBus.getDefault().unregister(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A back press without key repeat ends the activity with RESULT_OK, the same as the
		// rl_back button.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			setResult(RESULT_OK);
			finishActivity(aty);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
