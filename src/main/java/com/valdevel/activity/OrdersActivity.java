/*
 * Shows the user's order history in a pull-to-refresh list and opens an order's detail screen when
 * a row is tapped. onCreate binds the views, attaches an OrdersAdapter built over
 * mHistoryOrderList and starts the first load. getData turns on the spinner and sends the request.
 * The parseJson override stops the spinner, rebuilds mHistoryOrderList in place from the reply and
 * notifies the adapter. A pull on the refresh layout runs the same getData path again.
 */
package com.valdevel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.valdevel.R;
import com.valdevel.adapter.OrdersAdapter;
import com.valdevel.bean.HistoryOrder;
import com.valdevel.bean.HistoryOrders;
import com.valdevel.bean.OrderItem;
import com.valdevel.utils.Global;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrdersActivity extends BaseActivity {
    @Bind(R.id.ll_order)
    ListView mListView;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    OrdersAdapter mAdapter;

    private HistoryOrders mHistoryOrders;
    private List<HistoryOrder> mHistoryOrderList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);
        ButterKnife.bind(this);
        mAdapter = new OrdersAdapter(this, mHistoryOrderList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(aty, OrderActivity.class);
                // The tapped position is used as an index into mHistoryOrderList, and that order's
                // id is passed as the order_id extra.
                intent.putExtra("order_id", mHistoryOrderList.get(position).getId());
                startActivity(intent);
            }
        });
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getData();
    }

    private void getData() {
        // The spinner is switched on through post, so it runs from the view's message queue after
        // the current code returns rather than at once.
        mRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.setRefreshing(true);
            }
        });
        getNetwork("http://www.recycle-service.example/api/mobile/deal/myOrders",
                "http://www.recycle-service.example/api/mobile/deal/myOrders");
    }

    @Override
    public void parseJson(int url_tag, JSONObject jObject, String msg, int action, Object obj) throws JSONException {
        super.parseJson(url_tag, jObject, msg, action, obj);
        // The spinner is stopped on every reply, success or failure, before the status is checked.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
        // Status 0 means success; any other status only shows the server's message and leaves the
        // current rows unchanged.
        if (jObject.optInt(Global.STATUS) == 0) {
            // The list is cleared first so that a refresh replaces the earlier rows instead of
            // appending to them.
            mHistoryOrderList.clear();
            JSONArray jsonArray = jObject.getJSONArray(Global.DATA);
            for (int i = 0; i < jsonArray.length(); i++) {
                HistoryOrder historyOrder = JSON.parseObject(jsonArray.get(i).toString(), HistoryOrder.class);
                // Each element is parsed twice: fastjson fills the HistoryOrder bean, and org.json
                // is used to reach the nested tServiceOrder object whose orderItems string holds
                // the item list.
                JSONObject jsonObject = new JSONObject(jsonArray.get(i).toString());
                List<OrderItem> orderItems = null;
                if (jsonObject.optJSONObject("tServiceOrder") != null) {
                    orderItems = JSON.parseArray(jsonObject.optJSONObject("tServiceOrder").optString("orderItems"), OrderItem.class);
                }
                // Joins the category of every item, each followed by two spaces, so categories A
                // and B give "A  B  "; with no items, realRecycle keeps whatever fastjson parsed.
                if (orderItems != null && orderItems.size() != 0) {
                    String s = "";
                    for (int j = 0; j < orderItems.size(); j++) {
                        s += orderItems.get(j).getCategory() + "  ";
                    }
                    historyOrder.setRealRecycle(s);
                }
                mHistoryOrderList.add(historyOrder);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            toast(aty, jObject.optString(Global.MESSAGE));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields through the generated binder once the activity is
        // destroyed.
        ButterKnife.unbind(this);
    }
}
