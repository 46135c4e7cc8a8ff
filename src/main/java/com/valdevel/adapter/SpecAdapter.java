/*
 * Lists specs, each row showing an image built from a fixed base URL plus the spec's image path,
 * the spec name, and three lines that each join a value with a fixed suffix: price, other gift and
 * ticket count. A divider view is shown under every row except the last. Rows are reused through a
 * ViewHolder kept in the view tag.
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
import com.valdevel.bean.Spec;

import java.util.List;

public class SpecAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<Spec> mSpecList;

    public SpecAdapter(Context context, List<Spec> specList) {
        this.mContext = context;
        this.mSpecList = specList;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mSpecList.size();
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
            view = mInflater.inflate(R.layout.listview_item_spec_new, null);
            viewHolder = new ViewHolder();
            viewHolder.goodsImage = (SimpleDraweeView) view.findViewById(R.id.av_goods);
            viewHolder.goodsName = (TextView) view.findViewById(R.id.tv_title);
            viewHolder.money = (TextView) view.findViewById(R.id.tv_money);
            viewHolder.moneyTicket = (TextView) view.findViewById(R.id.tv_money_ticket);
            viewHolder.ticket = (TextView) view.findViewById(R.id.tv_ticket);
            viewHolder.line = view.findViewById(R.id.line);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        Spec spec = mSpecList.get(position);
        Uri avatarUri = Uri.parse("http://www.recycling.example/web/" + spec.getImage());
        viewHolder.goodsImage.setImageURI(avatarUri);
        viewHolder.goodsName.setText(spec.getName());
        // Each value is joined with a literal suffix by string concatenation, so a null value
        // shows as the text "null" before the suffix.
        viewHolder.money.setText(spec.getPrice() + "元现金");
        viewHolder.moneyTicket.setText(spec.getOtherGift() + "优惠券");
        viewHolder.ticket.setText(spec.getTicket() + "张奖券");
        // The divider is set in both branches because a recycled view from the last row may later
        // show a middle row; with 4 specs, index 3 hides the line and indices 0 to 2 show it. The
        // size is read on every bind, so after items are appended the former last row shows its
        // line once it is redrawn.
        if(position == mSpecList.size() - 1) {
            viewHolder.line.setVisibility(View.GONE);
        } else {
            viewHolder.line.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Child views found once per inflated row and reused on every rebind.
     */
    public class ViewHolder {
        SimpleDraweeView goodsImage;
        TextView goodsName;
        TextView money;
        TextView moneyTicket;
        TextView ticket;
        View line;
    }
}
