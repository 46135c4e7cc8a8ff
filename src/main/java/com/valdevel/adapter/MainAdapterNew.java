/*
 * Lists products, each row showing the product name, an image loaded from a fixed base URL plus
 * the product's image path, and one line naming all of the product's specs. getView recycles rows
 * through a ViewHolder whose constructor looks up the child views once. notifyData is a public
 * wrapper that lets callers have the list redraw after they change the shared product list.
 */
package com.valdevel.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.percent.PercentFrameLayout;
import android.support.percent.PercentRelativeLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valdevel.R;
import com.valdevel.bean.Product;
import com.valdevel.bean.Spec;

import java.util.List;

public class MainAdapterNew extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<Product> mProductList;

    public MainAdapterNew(Context context, List<Product> productList) {
        this.mContext = context;
        this.mProductList = productList;
        this.mInflater = LayoutInflater.from(mContext);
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
        if(view==null){
            view = mInflater.inflate(R.layout.row_main, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }
        Product product = mProductList.get(position);
        viewHolder.txtName.setText(product.getName());
        Uri avatarUri = Uri.parse("http://www.recycling.example/web/" + product.getImage());
        viewHolder.imgFront.setImageURI(avatarUri);
        // getSpecs must return a non-null list, because size() is called on it directly.
        List<Spec> specs = product.getSpecs();
        StringBuilder s = new StringBuilder("");
        // Each spec name is followed by three spaces, the last one included; specs "S" and "L"
        // give "S   L   ". An empty list gives an empty string, which also clears text left on a
        // recycled row.
        for (int j = 0; j < specs.size(); j++) {
            s.append(specs.get(j).getName()).append("   ");
        }
        viewHolder.tvSpec.setText(s.toString());
        return view;
    }

    public class ViewHolder {
        public TextView txtName;
        public SimpleDraweeView imgFront;
        public PercentFrameLayout percentFrameImage;
        public PercentRelativeLayout percentRelativeLayout;
        public TextView tvSpec;

        /**
         * Looks up the child views of the inflated row_main layout once, so a rebind only sets
         * values.
         */
        public ViewHolder(View view) {
            txtName = (TextView) view.findViewById(R.id.tv_title);
            imgFront = (SimpleDraweeView) view.findViewById(R.id.av_goods);
            percentFrameImage = (PercentFrameLayout) view.findViewById(R.id.percent_frame_image);
            percentRelativeLayout = (PercentRelativeLayout) view.findViewById(R.id.product_item);
            tvSpec = (TextView) view.findViewById(R.id.tv_spec);
        }
    }

    /**
     * Delegates to notifyDataSetChanged so the list re-reads getCount and rebinds visible rows
     * after the product list has been changed in place.
     */
    public void notifyData(){
        notifyDataSetChanged();
    }
}
