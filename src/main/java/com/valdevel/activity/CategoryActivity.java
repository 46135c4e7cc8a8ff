/*
 * Shows a recycling category screen with a left list of products. For the chosen product it shows
 * either a spec list or a fixed clothes panel with a price image, along with gift and service-area
 * lists. onCreate binds the views and wires adapters and listeners through initView; if a
 * ClothingProduct arrives in the intent, fullUI loads its lists and selects the product at the
 * passed index. Tapping a product updates mIndex and the add button's text, and the add button
 * toggles that product's name as a label in mLabel. Submit turns the labels back into Product
 * objects by name for the order screen, or sends the user to log in first.
 */
package com.valdevel.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dpizarro.autolabel.library.AutoLabelUI;
import com.dpizarro.autolabel.library.AutoLabelUISettings;
import com.dpizarro.autolabel.library.Label;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valdevel.R;
import com.valdevel.adapter.CategoryAdapter;
import com.valdevel.adapter.GiftAdapter;
import com.valdevel.adapter.ServiceAdapter;
import com.valdevel.adapter.SpecAdapter;
import com.valdevel.bean.ClothingProduct;
import com.valdevel.bean.Gift;
import com.valdevel.bean.Product;
import com.valdevel.bean.ServieAreaTime;
import com.valdevel.bean.Spec;
import com.valdevel.ui.ListViewForScrollView;
import com.valdevel.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CategoryActivity extends BaseActivity {

    @Bind(R.id.recycle_name_lv)
    ListView mRecycleLV;// 回收品列表
    @Bind(R.id.lv_gift)
    ListViewForScrollView mGiftLV;
    @Bind(R.id.lv_spec)
    ListViewForScrollView mSpecLV;
    @Bind(R.id.lv_service_area_time)
    ListViewForScrollView mServiceLV;
    @Bind(R.id.tv_service_time)
    TextView mTvServiceTime;
    @Bind(R.id.scrollView)
    ScrollView mScrollView;
    @Bind(R.id.clothes_view)
    RelativeLayout mClothesView;
    @Bind(R.id.label_view)
    AutoLabelUI mLabel;
    @Bind(R.id.btn_add)
    Button mBtnAdd;
    @Bind(R.id.btn_submit_order)
    Button mBtnSubmit;
    @Bind(R.id.clothes_price)
    SimpleDraweeView mClothesPrice;

    private CategoryAdapter mAdapter;// 回收品适配器
    private GiftAdapter mGiftAdapter;
    private SpecAdapter mSpecAdapter;
    private ServiceAdapter mServiceAdapter;
    private ClothingProduct mClothingProduct;
    private List<Product> mProductList;
    /**
     * These lists are handed to their adapters in initView, so they are cleared and refilled in
     * place rather than replaced, which keeps the same objects the adapters were given.
     */
    private List<Spec> mSpecList = new ArrayList<>();
    private List<Gift> mGiftList = new ArrayList<>();
    private LinkedList<ServieAreaTime> mServiceAreaTimes = new LinkedList<>();
    /**
     * Position in mProductList of the selected product. It is set from the intent or by a tap, and
     * the add button reads it.
     */
    private int mIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.recycle_category);
        // Binding must follow setContentView, because the bound views are looked up in the layout
        // it installs, and it must precede initView, which uses those views.
        ButterKnife.bind(aty);
        // 初始化控件
        initView();
        // 自定义标签控件UI设置
        setAutoLabelUISettings();

        // 接收上一个界面传过来的数据
        mClothingProduct = getIntent().getParcelableExtra("data");
        // Defaults to 0 when no index is passed. fullUI later reads mProductList at this position,
        // so the value must fall inside the loaded product list.
        mIndex = getIntent().getIntExtra("index", 0);
        // Without a product the lists stay empty and mAdapter stays null, because only fullUI
        // creates it.
        if (mClothingProduct != null) {
            // 填充详情界面中的所有数据
            fullUI();
        }

        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity(aty);
            }
        });
    }

    /**
     * Attaches adapters to the spec, service and gift lists and sets the three click listeners.
     * The category list's adapter is attached later, in fullUI, once products exist.
     */
    private void initView() {
        // 商品规格列表
        mSpecAdapter = new SpecAdapter(this, mSpecList);
        mSpecLV.setAdapter(mSpecAdapter);
        // 服务时间和服务区域
        mServiceAdapter = new ServiceAdapter(this, mServiceAreaTimes);
        mServiceLV.setAdapter(mServiceAdapter);
        mGiftAdapter = new GiftAdapter(this, mGiftList);
        mGiftLV.setAdapter(mGiftAdapter);
        mRecycleLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 选择分类
                String label = mProductList.get(position).getName();
                mIndex = position;
                if (hasLabel(label)) {
                    mBtnAdd.setText("\u53d6\u6d88\u56de\u6536");
                } else {
                    mBtnAdd.setText("\u6dfb\u52a0\u5230\u56de\u6536\u680f");
                }
                if (label.equals("\u8863\u670d") || label.equals("\u978b\u5e3d\u7bb1\u5305") ||
                        label.equals("\u5e8a\u5355\u88ab\u8925")) {
                    mClothesView.setVisibility(View.VISIBLE);
                    mSpecLV.setVisibility(View.GONE);
                } else {
                    // The spec list is refilled in place from the tapped product, and the adapter
                    // is told to redraw.
                    mSpecList.clear();
                    List<Spec> specList = mProductList.get(position).getSpecs();
                    mSpecList.addAll(specList);
                    mSpecAdapter.notifyDataSetChanged();

                    mClothesView.setVisibility(View.GONE);
                    mSpecLV.setVisibility(View.VISIBLE);
                }
                // Scrolls back to the top and lets the adapter mark the new position as selected.
                mScrollView.scrollTo(0, 0);
                mAdapter.setPosition(position);
                mAdapter.notifyDataSetChanged();
            }
        });

        mBtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's current text acts as its state. One text means the product is not
                // yet a label, so the label is added and the text flipped; any other text removes
                // the label matching the product's name.
                if (mBtnAdd.getText().toString().equals("添加到回收栏")) {
                    mBtnAdd.setText("取消回收");
                    mLabel.addLabel(mProductList.get(mIndex).getName());
                } else {
                    mBtnAdd.setText("添加到回收栏");
                    mLabel.removeLabel(mProductList.get(mIndex).getName());
                }
            }
        });
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user who is not logged in goes to login. With at least one label, the matching
                // products go to OrderEditActivity; with none, a short toast is shown.
                if (!PreferenceUtils.getLoginStatus(aty)) {
                    startActivity(new Intent(aty, LoginActivity.class));
                } else if (mLabel.getLabelsCounter() > 0) {
                    ArrayList<Product> list = getProductList();
                    if (list != null) {
                        Intent intent = new Intent(aty, OrderEditActivity.class);
                        intent.putParcelableArrayListExtra("product", list);
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(aty, "请先选择要回收的物品", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Must run after initView, because it notifies the adapters created there. It appends to the
     * lists, so a second call would add every entry again.
     */
    private void fullUI() {
        // 填充所有数据
        if (mProductList == null) {
            mProductList = new ArrayList<>();
        }
        // 左边列表
        if (mAdapter == null) {
            mAdapter = new CategoryAdapter(this, mProductList);
            mRecycleLV.setAdapter(mAdapter);
        }
        // The price image is loaded from a URL built by appending the product's description path
        // to a fixed base.
        String uriTest = "http://www.recycle.example/web/" + mClothingProduct.getDescSrc();
        Uri uri = Uri.parse(uriTest);
        mClothesPrice.setImageURI(uri);
        // 填充一级分类名
        mProductList.addAll(mClothingProduct.getElectricProducts());
        mProductList.addAll(mClothingProduct.getClothingShoesProducts());

        mServiceAreaTimes.addAll(mClothingProduct.getSysRegionConfigs());
        mGiftList.addAll(mClothingProduct.getCoupon());

        mScrollView.scrollTo(0, 0);
        mAdapter.setPosition(mIndex);
        mAdapter.notifyDataSetChanged();

        // 取得自己所在区域的服务时间
        for (int i = 0; i < mServiceAreaTimes.size(); i++) {
            if (mServiceAreaTimes.get(i).isHighLight()) {
                mServiceAreaTimes.add(0, mServiceAreaTimes.get(i));
                mServiceAreaTimes.remove(i + 1);
            }
        }
        // The header shows the first entry's start and end times, so the list needs at least one
        // entry; get(0) on an empty list throws.
        mTvServiceTime.setText("服务时间(" + mServiceAreaTimes.get(0).getStartTime() +
                "-" + mServiceAreaTimes.get(0).getEndTime() + ")");
        // Applies the same branch as the item click listener, this time to the product at mIndex.
        String label = mProductList.get(mIndex).getName();
        if (label.equals("\u8863\u670d") || label.equals("\u978b\u5e3d\u7bb1\u5305") ||
                label.equals("\u5e8a\u5355\u88ab\u8925")) {
            mClothesView.setVisibility(View.VISIBLE);
            mSpecLV.setVisibility(View.GONE);
        } else {
            mSpecList.clear();
            List<Spec> specList = mProductList.get(mIndex).getSpecs();
            mSpecList.addAll(specList);
            mSpecAdapter.notifyDataSetChanged();

            mClothesView.setVisibility(View.GONE);
            mSpecLV.setVisibility(View.VISIBLE);
        }
        // All three adapters are notified only here, after their lists have been filled.
        mGiftAdapter.notifyDataSetChanged();
        mServiceAdapter.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Label panel settings: at most 20 labels, no remove cross, clickable labels and black text.
     */
    private void setAutoLabelUISettings() {
        AutoLabelUISettings autoLabelUISettings = new AutoLabelUISettings.Builder()
                .withBackgroundResource(R.color.font_transparent)
                .withMaxLabels(20)
                .withShowCross(false)
                .withLabelsClickables(true)
                .withTextColor(android.R.color.black)
                .withTextSize(R.dimen.label_title_size2)
                .withLabelPadding(-1)
                .build();
        mLabel.setSettings(autoLabelUISettings);
    }

    /**
     * Scans the labels linearly and compares each label's text to the name as an exact,
     * case-sensitive match.
     */
    private boolean hasLabel(String label) {
        List<Label> labels = mLabel.getLabels();
        for (int i = 0; i < labels.size(); i++) {
            if (label.equals(labels.get(i).getText().toString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps label texts back to products by name, in label order. A name shared by several products
     * adds each of them, and an empty label set gives an empty list, never null.
     */
    private ArrayList<Product> getProductList() {
        ArrayList<Product> products = new ArrayList<>();
        List<Label> labels = mLabel.getLabels();
        for (int i = 0; i < labels.size(); i++) {
            for (int j = 0; j < mProductList.size(); j++) {
                if (mProductList.get(j).getName().equals(labels.get(i).getText().toString())) {
                    products.add(mProductList.get(j));
                }
            }
        }
        return products;
    }
}
