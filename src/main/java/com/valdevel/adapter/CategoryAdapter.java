/*
 * Shows product names in a list where one row, picked by the stored position index, is drawn as
 * selected. The caller moves the selection with setPosition and reads it with getPosition. getView
 * compares each row index with that field to choose text and background colours and whether a
 * selection marker is visible. Rows are recycled through a ViewHolder whose constructor finds the
 * child views once.
 */
package com.valdevel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdevel.R;
import com.valdevel.bean.Product;

import java.util.List;

public class CategoryAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Index of the selected row; starting at 0 makes the first row selected, and a value outside
     * the list range leaves every row unselected.
     */
    private int position = 0;
    private List<Product> mProductList;

    public CategoryAdapter(Context context, List<Product> productList) {
        this.mContext = context;
        this.mProductList = productList;
        this.mInflater = LayoutInflater.from(mContext);
    }

    public int getPosition() {
        return position;
    }

    /**
     * Only stores the index; the list must be told its data changed before the highlight moves on
     * screen.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getCount() {
        return mProductList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (view == null) {
            view = mInflater.inflate(R.layout.listview_item_recycle_name, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        Product product = mProductList.get(position);
        viewHolder.txtName.setText(product.getName());
        // The parameter shadows the field, so this.position is the selection. Both branches set
        // all three properties because a recycled row may hold the other state; with selection 2,
        // row 2 gets black text on white with the marker shown, and every other row gets grey text
        // on the dark background with the marker gone.
        if (this.position == position) {
            viewHolder.txtName.setTextColor(mContext.getResources().getColor(R.color.black));
            viewHolder.view.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            viewHolder.selectView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.txtName.setTextColor(mContext.getResources().getColor(R.color.font_gray));
            viewHolder.view.setBackgroundColor(mContext.getResources().getColor(R.color.main_bg_dark));
            viewHolder.selectView.setVisibility(View.GONE);
        }

        return view;
    }


    public class ViewHolder {
        public TextView txtName;
        public View selectView;
        public RelativeLayout view;

        public ViewHolder(View view) {
            txtName = (TextView) view.findViewById(R.id.tv_name);
            selectView = view.findViewById(R.id.select_view);
            this.view = (RelativeLayout) view.findViewById(R.id.view);
        }
    }
}
