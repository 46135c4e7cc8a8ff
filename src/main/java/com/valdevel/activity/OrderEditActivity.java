/*
 * Shows an order form for the products passed in the starting intent, loads the default address
 * and remark tips from the server, and posts the order. onCreate binds views and wires listeners.
 * initView reads the products and sets the has1/has2 flags, and getData requests the form data.
 * parseJson handles every response by comparing its url with the request strings: the init
 * response fills the address and labels, a create-order response opens OrderActivity or shows an
 * error, and any other response is treated as an appointment result. mDefaultAddress is shared by
 * the address picker result, the init response and submitOrder.
 */
package com.valdevel.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.avos.avoscloud.AVAnalytics;
import com.dpizarro.autolabel.library.AutoLabelUI;
import com.dpizarro.autolabel.library.AutoLabelUISettings;
import com.dpizarro.autolabel.library.Label;
import com.valdevel.R;
import com.valdevel.bean.Address;
import com.valdevel.bean.AddressInfo.OrderTimeError;
import com.valdevel.bean.OrderDealResult;
import com.valdevel.bean.OrderEdit;
import com.valdevel.bean.Product;
import com.valdevel.bean.User;
import com.valdevel.ui.SwitchView;
import com.valdevel.utils.Global;
import com.valdevel.utils.PreferenceUtils;
import com.valdevel.utils.SessionManager;
import com.valdevel.utils.UIHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderEditActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Chooses which endpoint submitOrder posts to: the float button uses TYPE_NORMAL and
     * appointmentListener uses TYPE_APPOINTMENT.
     */
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_APPOINTMENT = 2;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_recycle_name)
    TextView mTvRecycleName;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.tv_title)
    TextView mTitle;
    @Bind(R.id.label_view)
    AutoLabelUI mAutoLabel;
    @Bind(R.id.edit_feedback)
    EditText edit_feedback;
    @Bind(R.id.floatButton)
    Button mFloatingActionButton;
    @Bind(R.id.rl_address_manager)
    RelativeLayout mAddressLayout;
    @Bind(R.id.rl_no_address)
    RelativeLayout mNoAddressLayout;
    @Bind(R.id.my_progress)
    RelativeLayout mProgress;
    @Bind(R.id.rl_back)
    RelativeLayout mBack;
    @Bind(R.id.blankLayout)
    View mBlankLayout;
    @Bind(R.id.btnRetry)
    Button mBtnRetry;
    @Bind(R.id.tv_text_num)
    TextView mTvNumber;
    @Bind(R.id.ll_action)
    LinearLayout mActionView;
    @Bind(R.id.switch_view)
    SwitchView mShSwitchView;
    @Bind(R.id.rl_switch)
    RelativeLayout mRlSwitch;
    @Bind(R.id.tree_view)
    RelativeLayout mTreeView;
    @Bind(R.id.scrollView)
    ScrollView mScrollView;

    /**
     * Intent extra key under which the caller passes the selected products as a parcelable list.
     * initView reads it.
     */
    public final static String PRODUCT = "product";


    private ArrayList<Product> mSelectedProducts;

    /**
     * has1 is set when a selected product has id 1, and has2 when any product has another id.
     * Together they choose the order's "type" value.
     */
    private boolean has1 = false;
    private boolean has2 = false;

    /**
     * Set from the init response and from the address picker. submitOrder reads its fields, so the
     * float button refuses to submit while it is null.
     */
    private Address mDefaultAddress;
    private OrderEdit mOrderEdit;
    private OrderDealResult mOrderDealResult;
    private OrderTimeError mOrderTimeError;


    private String temp;
    /**
     * Template for the remaining-characters label; %1$d receives 100 minus the remark length.
     */
    private String mNumberString = "(%1$d字以内)";
    private boolean isAerialWork = false;
    private Dialog mAppointmentDialog;
    User user;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_edit_new);
        // Must run before anything below touches a bound field, because the fields are null until
        // then.
        ButterKnife.bind(this);
        setAutoLabelUISettings();
        mShSwitchView.setChecked(false);
        user = SessionManager.getInstance().getUserInfo();
        mTitle.setText("订单编辑");
        mBack.setOnClickListener(this);
        mNoAddressLayout.setOnClickListener(this);
        mAddressLayout.setOnClickListener(this);
        mFloatingActionButton.setOnClickListener(this);
        mBtnRetry.setOnClickListener(this);

        mAutoLabel.setOnLabelClickListener(new AutoLabelUI.OnLabelClickListener() {
            @Override
            public void onClickLabel(View v) {
                // Appends only while the text is at most 100 characters, but each append adds two
                // spaces plus the label. So 100 characters plus a 4-character label becomes 106.
                if (edit_feedback.getText().toString().length() <= 100) {
                    edit_feedback.setText(edit_feedback.getText().toString() + "  " + ((Label) v).getText());
                }
            }
        });
        edit_feedback.addTextChangedListener(watcher);
        // Keeps isAerialWork in step with the switch so submitOrder sends the current state.
        mShSwitchView.setOnCheckedChangeListener(new SwitchView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(View view, boolean isChecked) {
                if (isChecked) {
                    isAerialWork = true;
                } else {
                    isAerialWork = false;
                }
            }
        });
        mTreeView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs on every layout pass. It compares the root view's height with the tree
                // view's height, then scrolls the form to the bottom when the difference exceeds
                // 100 and to the top otherwise.
                int heightDiff = mTreeView.getRootView().getHeight() - mTreeView.getHeight();
                if (heightDiff > 100) { // if more than 100 pixels, its probably a keyboard...
                    mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                } else {
                    mScrollView.fullScroll(ScrollView.FOCUS_UP);
                }

            }
        });

        // initView runs first so the product flags and names are set from the intent before the
        // init request starts.
        initView();
        getData();
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rl_back:
                finishActivity(aty);
                break;
            case R.id.rl_address_manager:
                startAddressListActivity();
                break;
            case R.id.rl_no_address:
                startAddressListActivity();
                break;
            case R.id.floatButton:
                if (mDefaultAddress == null) {
                    toast(aty, "请选择地址");
                } else {
                    submitOrder(TYPE_NORMAL);
                }
                break;
            case R.id.btnRetry:
                // Hides the error layout and repeats the init request, which shows the progress
                // overlay again.
                mBlankLayout.setVisibility(View.GONE);
                getData();
                break;
            default:
                break;
        }
    }


    private void initView() {
        if (getIntent() != null) {
            // The loop below joins product names with a separator. For products A and B, name
            // becomes "A、B、" and the trailing separator is cut later.
            mSelectedProducts = getIntent().getParcelableArrayListExtra(PRODUCT);
            String name = "";
            for (int i = 0; i < mSelectedProducts.size(); i++) {
                if ("空调".equals(mSelectedProducts.get(i).getName())) {
                    mRlSwitch.setVisibility(View.VISIBLE);
                }

                name += mSelectedProducts.get(i).getName() + "、";
                // With ids 1 and 5, both flags end up true, so submitOrder sends type 3.
                if (mSelectedProducts.get(i).getId() == 1) {
                    has1 = true;
                } else {
                    has2 = true;
                }
            }
            // Cuts the last character, turning "A、B、" into "A、B".
            name = name.substring(0, name.length() - 1);
            mTvRecycleName.setText(name);
        }
    }


    private void getData() {
        mProgress.setVisibility(View.VISIBLE);
        // parseJson later compares its url argument with this same string to pick the init branch.
        getNetwork("http://www.recycle-service.example/api/mobile/deal/initRecycleCreate",
                "http://www.recycle-service.example/api/mobile/deal/initRecycleCreate");
    }

    private TextWatcher watcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
            // Updates only while the length is at most 100. With 30 characters the label gets 70;
            // past 100 it keeps its last value.
            if (100 - s.length() >= 0) {
                temp = String.format(mNumberString, (100 - s.length()));
                mTvNumber.setText(temp);
            }
        }
    };

    View.OnClickListener appointmentListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Closes the dialog before posting, so the appointment request runs with the dialog
            // gone.
            mAppointmentDialog.cancel();
            submitOrder(TYPE_APPOINTMENT);
        }
    };

    private void submitOrder(int type) {
        // The progress bar shown here is hidden in parseJson when the response arrives.
        showProgressBar(true, "正在提交订单");
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("accountName", mTvName.getText().toString());
            // City id and name are fixed literals whatever the address holds. The remaining
            // location fields come from mDefaultAddress, which must be non-null here.
            jsonObject.put("cityId", 1);
            jsonObject.put("city", "杭州");
            jsonObject.put("regionId", mDefaultAddress.getRegionId());
            jsonObject.put("region", mDefaultAddress.getRegion());
            jsonObject.put("streetId", mDefaultAddress.getStreetId());
            jsonObject.put("street", mDefaultAddress.getStreet());
            jsonObject.put("address", mDefaultAddress.getAddress());
            jsonObject.put("phone", mDefaultAddress.getTelNo());
            jsonObject.put("recycleCategoryDesc", mTvRecycleName.getText().toString());
            // Only id 1 gives type 1, only other ids give 2, and both give 3. If neither flag is
            // set, the body has no "type" key.
            if (has1 && !has2) {
                jsonObject.put("type", 1);
            }
            if (!has1 && has2) {
                jsonObject.put("type", 2);
            }
            if (has1 && has2) {
                jsonObject.put("type", 3);
            }
            jsonObject.put("isAerialWork", isAerialWork);
            jsonObject.put("remarks", edit_feedback.getText().toString());
            // Both endpoints get the same body; only the target differs.
            if (type == TYPE_NORMAL) {
                postNetwork("http://www.recycle-service.example/api/mobile/deal/createOrder", jsonObject,
                        "http://www.recycle-service.example/api/mobile/deal/createOrder");
            } else {
                postNetwork("http://www.recycle-service.example/api/mobile/deal/appointment", jsonObject,
                        "http://www.recycle-service.example/api/mobile/deal/appointment");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void parseJson(int type, JSONObject response, String url, int loadMode, Object response2) throws JSONException {
        // Every response first hides both progress indicators, whichever request it answers.
        super.parseJson(type, response, url, loadMode, response2);
        mProgress.setVisibility(View.INVISIBLE);
        showProgressBar(false);
        Log.v("ssss", response.toString());
        if (url.equals("http://www.recycle-service.example/api/mobile/deal/initRecycleCreate")) {
            // Status 0 means success. The data is parsed into OrderEdit, and its default address
            // may be null, in which case fillUI shows the no-address row.
            if (response.optInt(Global.STATUS) == 0) {
                mActionView.setVisibility(View.VISIBLE);
                mOrderEdit = JSON.parseObject(response.optString(Global.DATA), OrderEdit.class);
                mDefaultAddress = mOrderEdit.getDefaultAddress();
                mBlankLayout.setVisibility(View.GONE);
                mFloatingActionButton.setVisibility(View.VISIBLE);
                setLabel(mOrderEdit.getTips());
                fillUI(mDefaultAddress);
            } else {
                UIHelper.create().singleBtnDialog(aty, response.optString(Global.MESSAGE));
            }
        } else if (url.equals("http://www.recycle-service.example/api/mobile/deal/createOrder")) {
            if (response.optInt(Global.STATUS) == 0) {
                AVAnalytics.onEvent(OrderEditActivity.this, "order_success");
                mOrderDealResult = JSON.parseObject(response.optString(Global.DATA), OrderDealResult.class);
                if (mOrderDealResult != null) {
                    Intent intent = new Intent(aty, OrderActivity.class);
                    intent.putExtra("order_deal_result", mOrderDealResult);
                    // Saves the new order id under the current user's id string, then opens
                    // OrderActivity and closes this screen.
                    PreferenceUtils.setOrderId(aty, user.getId() + "", mOrderDealResult.getId());
                    startActivity(intent);
                    finishActivity(aty);
                }

            } else if (response.optInt(Global.STATUS) == 1) {
                if (response.has("data")) {
                    mOrderTimeError = JSON.parseObject(response.optString(Global.DATA), OrderTimeError.class);
                    if (mOrderTimeError != null) {
                        if (mOrderTimeError.getType().equals("date_invalid")) {
                            UIHelper.create().singleBtnDialog(aty, mOrderTimeError.getMsg());
                        } else if (mOrderTimeError.getType().equals("monday_rest")) {
                            UIHelper.create().singleBtnDialog(aty, "很抱歉,绿源回收周一休息");
                        } else if (mOrderTimeError.getType().equals("time_invalid")) {
                            UIHelper.create().singleBtnDialog(aty, mOrderTimeError.getMsg());
                        }
                    }

                } else {
                    AVAnalytics.onEvent(OrderEditActivity.this, "order_fail");
                    toast(aty, response.optString(Global.MESSAGE));
                }

            }

        } else {
            // Reached for any url other than the two above, which here means appointment
            // responses.
            if (response.optInt(Global.STATUS) == 0) {
                UIHelper.create().singleBtnDialog(aty, "预约成功,感谢您的支持");
            } else {
                toast(aty, response.optString(Global.MESSAGE));
            }

        }


    }

    /**
     * A null address switches to the no-address row. Otherwise city, region, street and address
     * are joined with no separators.
     */
    private void fillUI(Address address) {

        if (address == null) {
            mAddressLayout.setVisibility(View.GONE);
            mNoAddressLayout.setVisibility(View.VISIBLE);
        } else {
            mAddressLayout.setVisibility(View.VISIBLE);
            mNoAddressLayout.setVisibility(View.GONE);
            mTvAddress.setText(address.getCity() + address.getRegion() + address.getStreet() + address.getAddress());
            mTvPhone.setText(address.getTelNo());
            mTvName.setText(address.getCustomerName());

        }

    }


    /**
     * Allows at most 6 labels, with no close cross, and makes them clickable so the click listener
     * in onCreate can append their text.
     */
    private void setAutoLabelUISettings() {
        AutoLabelUISettings autoLabelUISettings = new AutoLabelUISettings.Builder()
                .withBackgroundResource(R.drawable.shape_tip_bg)
                .withMaxLabels(6)
                .withShowCross(false)
                .withLabelsClickables(true)
                .withTextColor(android.R.color.darker_gray)
                .withTextSize(R.dimen.label_title_size)
                .withLabelPadding(15)
                .build();
        mAutoLabel.setSettings(autoLabelUISettings);
    }

    /**
     * Adds the server tips in list order.
     */
    private void setLabel(List<String> label) {
        for (int i = 0; i < label.size(); i++) {
            mAutoLabel.addLabel(label.get(i));
        }
    }


    private void startAddressListActivity() {
        Intent intent = new Intent(aty, AddressListActivity.class);
        intent.putExtra("from", "order_edit_activity");
        // Request code 1. onActivityResult does not check it.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only result code 0 with data attached, then replaces the current address and
        // redraws the address rows.
        if (resultCode == 0 && data != null) {
            mDefaultAddress = data.getParcelableExtra("address");
            fillUI(mDefaultAddress);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields once the activity is destroyed.
        ButterKnife.unbind(this);
    }
}
