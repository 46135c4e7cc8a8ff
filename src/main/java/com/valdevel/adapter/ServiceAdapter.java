/*
 * Lists service regions with their time windows: each row shows the region name followed by a
 * colon and a time line formatted from the entry's start date and end-date string. Entries flagged
 * for highlighting are drawn in the accent colour. Each ViewHolder remembers the text colours its
 * two views had when inflated, so a recycled row that was last highlighted can return to them.
 */
package com.valdevel.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valdevel.R;
import com.valdevel.bean.ServieAreaTime;
import com.valdevel.utils.Global;

import java.util.List;

public class ServiceAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<ServieAreaTime> mServiceAreaTimeList;

    public ServiceAdapter(Context context, List<ServieAreaTime> serviceAreaTimeList) {
        this.mContext = context;
        this.mServiceAreaTimeList = serviceAreaTimeList;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mServiceAreaTimeList.size();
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
            view = mInflater.inflate(R.layout.listview_item_service, null);
            viewHolder = new ViewHolder();
            viewHolder.region = (TextView) view.findViewById(R.id.tv_region);
            viewHolder.time = (TextView) view.findViewById(R.id.tv_time);
            // Captured before any colour change, so these are the layout's own ColorStateLists;
            // reading them on a later bind could pick up the accent colour from an earlier row.
            viewHolder.regionColors = viewHolder.region.getTextColors();
            viewHolder.timeColors = viewHolder.time.getTextColors();
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        ServieAreaTime servieAreaTime = mServiceAreaTimeList.get(position);
        // Both branches set colours so reuse never leaks a highlight: a view that showed a
        // highlighted entry gets its saved colours back when bound to a plain one.
        if(servieAreaTime.isHighLight()) {
            viewHolder.region.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            viewHolder.time.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        } else {
            viewHolder.region.setTextColor(viewHolder.regionColors);
            viewHolder.time.setTextColor(viewHolder.timeColors);
        }

        viewHolder.region.setText(servieAreaTime.getRegionName() + ":");
        // Global.SERVICE_TIME is used as a String.format pattern that takes the start date first
        // and the end-date string second.
        viewHolder.time.setText(String.format(Global.SERVICE_TIME, servieAreaTime.getStartDate(), servieAreaTime.getEndDateStr()));
        return view;
    }

    public class ViewHolder {
        TextView region;
        TextView time;
        ColorStateList regionColors;
        ColorStateList timeColors;
    }
}
