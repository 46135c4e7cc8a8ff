/*
 * Shows the home product list, taken from a one-day cache when possible and from the network
 * otherwise. onCreateView builds the views and calls getData. If the cache is empty, getData calls
 * getNetwork, and the reply comes back through parseJson. Both paths end in fullUI, which parses
 * the "data" field into a ClothingProduct, refills the shared mProductList and refreshes the
 * adapter. Tapping a row sends the whole ClothingProduct and the row position to CategoryActivity.
 */
package com.valdevel.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.valdevel.R;
import com.valdevel.activity.CategoryActivity;
import com.valdevel.adapter.MainAdapterNew;
import com.valdevel.bean.ClothingProduct;
import com.valdevel.bean.Product;
import com.valdevel.utils.ACache;
import com.valdevel.utils.Global;
import com.valdevel.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新的首页
 *
 */
public class MainFragmentNew extends BaseFragment {
    private ListView mRecyclerView;
    private MainAdapterNew mAdapter;//适配器
    private List<Product> mProductList;//适配器数据
    private View mBlankLayout;//无网络、连接服务器失败时候显示的bk
    /**
     * Starts as an empty instance, so it is non-null before the first load; fullUI replaces it
     * each time data arrives.
     */
    private ClothingProduct mClothingProduct = new ClothingProduct();//所有的spec数据，包括电器和衣物
    private Button mBtnRetry;//重试
    private RelativeLayout mProgress;//加载进度

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Fresco is initialized before the layout is inflated, because its drawee views need
        // initialization first.
        Fresco.initialize(getActivity());
        View view = inflater
                .inflate(R.layout.fragment_main_new, container, false);
        initView(view);
        getData();
        return view;
    }

    private void initView(View view) {
        mProgress = (RelativeLayout) view.findViewById(R.id.my_progress);
        mRecyclerView = (ListView) view.findViewById(R.id.listView);
        mBlankLayout = view.findViewById(R.id.blankLayout);
        mBtnRetry = (Button) view.findViewById(R.id.btnRetry);
        // Retrying reruns getData, which hides the blank layout and shows the progress view again.
        mBtnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        mRecyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the combined list built in fullUI, with electric products
                // first and clothing/shoe products after them.
                Intent intent = new Intent(getActivity(), CategoryActivity.class);
                intent.putExtra("data", mClothingProduct);
                intent.putExtra("index", position);
                startActivity(intent);
            }
        });
    }

    /**
     * 如果缓存没有数据，或者超过了缓存时间，就去服务器拿取数据，同时更新缓存数据
     */
    private void getData() {
        // Each load starts by hiding the error view and showing progress.
        mBlankLayout.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
        JSONObject response;
        // The endpoint URL is the cache key; parseJson stores responses under the same key.
        String cache = ACache.get(getActivity()).getAsString("http://www.recycle.example/api/mobile/normal/getProducts");
        Log.v("-cache----", "" + cache);
        if (StringUtils.isEmpty(cache)) {//为空表示缓存的数据超过时间了
            // Here the URL is passed as both arguments. The result arrives later in parseJson,
            // which also hides the progress view.
            getNetwork("http://www.recycle.example/api/mobile/normal/getProducts",
                    "http://www.recycle.example/api/mobile/normal/getProducts");
        } else {
            // No request runs on this path, so progress is hidden right away. If the cached status
            // is nonzero or the JSON cannot be parsed, the list and the blank layout stay as they
            // were.
            mProgress.setVisibility(View.INVISIBLE);
            try {
                response = new JSONObject(cache);
                if (response.optInt(Global.STATUS) == 0) {
                    fullUI(response);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void parseJson(int status, JSONObject response, String url, int position, Object args) throws JSONException {
        // This is the network callback for getNetwork; progress is hidden whatever the status.
        mProgress.setVisibility(View.INVISIBLE);
        if (response.optInt(Global.STATUS) == 0) {
            // The UI is filled before caching. Only status-0 responses are stored, under the key
            // getData reads, for 86400 seconds (24 × 60 × 60).
            fullUI(response);
            //缓存一天
            ACache.get(getActivity()).put("http://www.recycle.example/api/mobile/normal/getProducts", response, 86400);
        } else {
            // A nonzero status shows the blank layout, whose retry button calls getData again.
            mBlankLayout.setVisibility(View.VISIBLE);
        }
    }

    private void fullUI(JSONObject response) {
        // The list and adapter are created once and share the same list instance. Later loads must
        // therefore change mProductList in place (clear/addAll) and not reassign it, or the
        // adapter would keep showing the old list.
        if (mProductList == null) {
            mProductList = new ArrayList<>();
        }
        if (mAdapter == null) {
            mAdapter = new MainAdapterNew(getActivity(), mProductList);
        }
        // The adapter is set again on every fill; since it is the same instance, the list simply
        // rebinds to it.
        mRecyclerView.setAdapter(mAdapter);
        mBlankLayout.setVisibility(View.GONE);
        mClothingProduct = JSON.parseObject(response.optString("data"), ClothingProduct.class);
        mProductList.clear();
        // The order sets the row positions. For example, with 3 electric and 2 clothing products,
        // rows 0–2 are electric and rows 3–4 are clothing.
        mProductList.addAll(mClothingProduct.getElectricProducts());
        mProductList.addAll(mClothingProduct.getClothingShoesProducts());
        mAdapter.notifyData();
    }
}
