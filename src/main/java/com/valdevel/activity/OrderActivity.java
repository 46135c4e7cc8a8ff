/*
 * Shows one order's details and its progress through the accepted, arrived, finished or cancelled
 * stages. The screen gets its data either from an OrderDealResult passed in the starting Intent or
 * by requesting it by id through getNetwork. In the second case, parseJson turns the reply into
 * mOrderDealResult, order items and timestamps. Both paths end in fullUI, which scans the order's
 * log entries and reveals the matching time rows. mOrderId and mOrderDealResult are shared with
 * the click handlers: retry reloads the last requested id, and the evaluate button builds its page
 * address from the loaded order's id.
 */
package com.valdevel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.valdevel.R;
import com.valdevel.bean.OrderDealResult;
import com.valdevel.bean.OrderItem;
import com.valdevel.bean.OrderStatus;
import com.valdevel.bean.OrderTimes;
import com.valdevel.utils.Global;
import com.valdevel.utils.SystemTool;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderActivity extends BaseActivity {

    /**
     * mImAccept, mImArrived and mImFinish each get a new background in fullUI when their stage
     * appears in the log; mImCreate is never changed here.
     */
    @Bind(R.id.im_create)
    ImageView mImCreate;
    @Bind(R.id.im_accept)
    ImageView mImAccept;
    @Bind(R.id.im_arrived)
    ImageView mImArrived;
    @Bind(R.id.im_finish)
    ImageView mImFinish;
    @Bind(R.id.tv_order_accept_time)
    TextView mTvOrderAcceptTime;
    @Bind(R.id.tv_order_create_time)
    TextView mTvOrderCreateTime;
    @Bind(R.id.tv_order_arrived_time)
    TextView mTvOrderArrivedTime;
    @Bind(R.id.tv_order_finish_time)
    TextView mTvOrderFinishTime;
    @Bind(R.id.tv_order_name)
    TextView mTvOrderName;
    @Bind(R.id.tv_order_id)
    TextView mTvOrderId;
    /**
     * These rows hold each stage's time. fullUI makes the accept, arrived and finish rows visible,
     * and the finish row is shared by completed and cancelled orders.
     */
    @Bind(R.id.rl_order_accept_time)
    RelativeLayout mRlOrderAcceptTime;
    @Bind(R.id.rl_order_create_time)
    RelativeLayout mRlOrderCreateTime;
    @Bind(R.id.rl_order_arrived_time)
    RelativeLayout mRlOrderArrivedTime;
    @Bind(R.id.rl_order_finish_time)
    RelativeLayout mRlOrderFinishTime;
    @Bind(R.id.my_progress)
    RelativeLayout mProgress;
    @Bind(R.id.btn_evaluate)
    RelativeLayout mEvaluate;
    @Bind(R.id.rl_more)
    RelativeLayout mOrderListLayout;
    @Bind(R.id.blankLayout)
    View mBlankLayout;
    @Bind(R.id.no_order)
    View mNoOrder;
    @Bind(R.id.btnRetry)
    Button mBtnRetry;


    private OrderDealResult mOrderDealResult;
    /**
     * Intent extra key under which a caller can pass a ready OrderDealResult, which skips the
     * network request.
     */
    public static final String ORDER_DEAL_RESULT = "order_deal_result";
    List<OrderStatus> mHistoryOrderList;
    /**
     * Holds the last id passed to getData and is reused by the retry button; it is -1 when the
     * screen was opened without an order id.
     */
    int mOrderId;
    /**
     * Filled only from a reply whose data contains tServiceOrder. While it is null, fullUI falls
     * back to the log entries' change times.
     */
    OrderTimes orderTimes;
    List<OrderItem> orderItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        // Binding must come after setContentView and before initView, because initView
        // dereferences the bound fields at once.
        ButterKnife.bind(aty);
        initView();
    }

    public void initView() {
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBtnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBlankLayout.setVisibility(View.GONE);
                getData(mOrderId);
            }
        });
        mEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(aty, WebActivity.class);
                // Uses the order loaded so far, so it depends on mOrderDealResult having been set
                // from the Intent or from a successful reply.
                String url = String.format("http://www.recycler.example/web/mobile/rate/%1$d?code=", mOrderDealResult.getId());
                intent.putExtra("url", url + Global.H5_CODE);
                startActivity(intent);
            }
        });
        mOrderListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(aty, OrdersActivity.class);
                startActivity(intent);
            }
        });
        // A passed-in result is shown directly. orderTimes is still null at this point, so fullUI
        // takes the times from the log entries.
        mOrderDealResult = getIntent().getParcelableExtra(ORDER_DEAL_RESULT);
        if (mOrderDealResult != null) {
            mTvOrderName.setText(mOrderDealResult.getRecycleCategoryDesc());
            fullUI(mOrderDealResult);
        } else {
            // 0 is the default when the extra is missing. A nonzero id loads that order; otherwise
            // -1 is requested and the more-orders row stays visible.
            int id = getIntent().getIntExtra("order_id", 0);
            if (id != 0) { //带订单号打开时隐藏“更多订单”这一栏
                mOrderListLayout.setVisibility(View.GONE);
                getData(id);
            } else {
                getData(-1);
            }
        }

    }

    private void getData(int id) {
        // The id is stored before the request so that retry repeats the same id. The progress
        // overlay shown here is hidden again when parseJson runs.
        mOrderId = id;
        mProgress.setVisibility(View.VISIBLE);
        String url = String.format("http://www.recycler.example/api/mobile/deal/order/%1$d", id);
        // Both the formatted address and the unformatted template are passed to getNetwork.
        getNetwork(url, "http://www.recycler.example/api/mobile/deal/order/%1$d");
    }

    @Override
    public void parseJson(int status, JSONObject result, String url, int errNo, Object object) throws JSONException {
        super.parseJson(status, result, url, errNo, object);
        mProgress.setVisibility(View.INVISIBLE);
        // Status 0 means success. Any other status shows the no-order view and leaves the fields
        // as they were.
        int st = result.optInt(Global.STATUS);
        if (st == 0) {
            mOrderDealResult = JSON.parseObject(result.optString(Global.DATA), OrderDealResult.class);
            // Items and timestamps are parsed from the same nested tServiceOrder object; when that
            // object is absent, both keep their previous values.
            if (result.optJSONObject(Global.DATA).optJSONObject("tServiceOrder") != null) {
                orderItems  = JSON.parseArray(result.optJSONObject(Global.DATA).optJSONObject("tServiceOrder").optString("orderItems"), OrderItem.class);
                orderTimes = JSON.parseObject(result.optJSONObject(Global.DATA).optString("tServiceOrder"), OrderTimes.class);
            }
            if (mOrderDealResult != null) {
                if (orderItems == null) {
                    mTvOrderName.setText(mOrderDealResult.getRecycleCategoryDesc());
                } else if (orderItems.size() == 0) {
                    mTvOrderName.setText(mOrderDealResult.getRecycleCategoryDesc());
                } else {
                    // Category names are joined with two trailing spaces each, so items A and B
                    // give "A  B  ". With no items, the category description is used instead.
                    String order_name = "";
                    for (int i = 0; i < orderItems.size(); i++) {
                        order_name = order_name + orderItems.get(i).getCategory() + "  ";
                    }
                    mTvOrderName.setText(order_name);
                }
                fullUI(mOrderDealResult);
            }
        } else {
            mNoOrder.setVisibility(View.VISIBLE);
        }
    }

    private void fullUI(OrderDealResult orderDealResult) {
        // The id is printed after a fixed label and three zeros, so id 42 shows as the label
        // followed by 00042.
        mTvOrderId.setText("订单号:000" + orderDealResult.getId());
        mTvOrderCreateTime.setText("下单时间:" + orderDealResult.getCreateOrderTime());
        mHistoryOrderList = orderDealResult.getCustomerOrderLogs();
        if (mHistoryOrderList != null && mHistoryOrderList.size() > 0) {
            // Every log entry is checked in list order. When two entries match the same row, or a
            // finish entry and a cancel entry both appear, the later entry's text is the one
            // shown.
            for (int i = 0; i < mHistoryOrderList.size(); i++) {
                OrderStatus orderStatus = mHistoryOrderList.get(i);
                if ("已接".equals(orderStatus.getNewStatusStr())) {
                    // Timestamps from orderTimes are preferred and are converted by
                    // SystemTool.longToStirng; without them, the entry's own change time is shown
                    // as given.
                    if (orderTimes != null) {
                        mTvOrderAcceptTime.setText("接单时间:" + SystemTool.longToStirng(orderTimes.getAcceptedTs()));
                    } else {
                        mTvOrderAcceptTime.setText("接单时间:" + orderStatus.getChangeTime());
                    }

                    mImAccept.setBackgroundResource(R.mipmap.ic_accept_order_time);
                    mRlOrderAcceptTime.setVisibility(View.VISIBLE);
                } else if ("到达".equals(orderStatus.getNewStatusStr())) {
                    if (orderTimes != null) {
                        mTvOrderArrivedTime.setText("到达时间:" + SystemTool.longToStirng(orderTimes.getArrivedTs()));
                    } else {
                        mTvOrderArrivedTime.setText("到达时间:" + orderStatus.getChangeTime());
                    }
                    mImArrived.setBackgroundResource(R.mipmap.ic_arrived_time);
                    mRlOrderArrivedTime.setVisibility(View.VISIBLE);
                } else if ("完成".equals(orderStatus.getNewStatusStr())) {
                    if (orderTimes != null) {
                        mTvOrderFinishTime.setText("完成时间:" + SystemTool.longToStirng(orderTimes.getCompletedTs()));
                    } else {
                        mTvOrderFinishTime.setText("完成时间:" + orderStatus.getChangeTime());
                    }
                    mImFinish.setBackgroundResource(R.mipmap.ic_finished_time_2);
                    mRlOrderFinishTime.setVisibility(View.VISIBLE);
                } else if ("撤单".equals(orderStatus.getNewStatusStr())) {
                    if (orderTimes != null) {
                        mTvOrderFinishTime.setText("撤单时间:" + SystemTool.longToStirng(orderTimes.getCancelledTs()));
                    } else {
                        mTvOrderFinishTime.setText("撤单时间:" + orderStatus.getChangeTime());
                    }

                    mImFinish.setBackgroundResource(R.mipmap.ic_finished_time_2);
                    mRlOrderFinishTime.setVisibility(View.VISIBLE);

                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound fields after the base class has finished its own teardown.
        ButterKnife.unbind(aty);
    }
}
