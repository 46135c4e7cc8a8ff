/*
 * Renders a list of Gift entries, each row showing an image loaded by URI, a title and a price.
 * Rows are inflated once and reused through a ViewHolder kept in the view tag, and getView fills
 * them from the gift at the requested index.
 */
package com.valdevel.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valdevel.R;
import com.valdevel.bean.Gift;

import java.util.List;

public class GiftAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<Gift> mGiftList;

    public GiftAdapter(Context context, List<Gift> giftList) {
        this.mContext = context;
        this.mGiftList = giftList;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mGiftList.size();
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
            view = mInflater.inflate(R.layout.listview_item_gift, null);
            viewHolder = new ViewHolder();
            viewHolder.giftImage = (SimpleDraweeView) view.findViewById(R.id.iv_gift);
            viewHolder.giftName = (TextView) view.findViewById(R.id.tv_gift_name);
            viewHolder.money = (TextView) view.findViewById(R.id.tv_price);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        Gift gift = mGiftList.get(position);
        // The gift's image path is appended to a fixed base URL with no separator added, so the
        // stored path must be relative to that base; the drawee view then loads the resulting URI.
        Uri avatarUri = Uri.parse("http://www.recycling.example/web/" + gift.getImageSrc());
        viewHolder.giftImage.setImageURI(avatarUri);
        viewHolder.giftName.setText(gift.getTitle());
        viewHolder.money.setText(gift.getPrice());
        return view;
    }

    /**
     * Child views found once per inflated row and reused on every rebind.
     */
    public class ViewHolder {
        SimpleDraweeView giftImage;
        TextView giftName;
        TextView money;
    }
}
