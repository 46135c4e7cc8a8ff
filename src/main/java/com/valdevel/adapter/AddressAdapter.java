/*
 * Binds a linked list of Address records to list rows, each showing the customer name, a joined
 * address line, the phone number and a default-marker icon. getView reuses recycled rows through a
 * ViewHolder kept in the row's tag. It then wires three tappable areas that pass the address id
 * and row position to the IAddressManager callback. That callback must be set through
 * setIAddressManagerListener before any area is tapped, since the click handlers call it without a
 * null check.
 */
package com.valdevel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdevel.R;
import com.valdevel.bean.Address;
import com.valdevel.inter.IAddressManager;

import java.util.LinkedList;

public class AddressAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private int position = -1;
    private LinkedList<Address> mAddresses;
    private IAddressManager mIAddressManagerListener;

    /**
     * Keeps the caller's list itself, not a copy; getCount and getView read it on every call, so
     * its current size and contents decide what the list shows.
     */
    public AddressAdapter(Context context, LinkedList<Address> addressLlinkedList) {
        this.mContext = context;
        this.mAddresses = addressLlinkedList;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mAddresses.size();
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
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // The layout is inflated only when no recycled view is offered; otherwise the holder
        // stored in the tag supplies the child views, so findViewById runs once per inflated row.
        if (view == null) {
            view = mInflater.inflate(R.layout.listview_item_address_manager, null);
            viewHolder = new ViewHolder();
            viewHolder.mImageView  = (ImageView) view.findViewById(R.id.iv_set_default);
            viewHolder.tvName = (TextView) view.findViewById(R.id.tv_name);
            viewHolder.tvAddress = (TextView) view.findViewById(R.id.tv_address);
            viewHolder.tvPhone = (TextView) view.findViewById(R.id.tv_phone);
            viewHolder.rlDefault = (RelativeLayout) view.findViewById(R.id.rl_default);
            viewHolder.rlDelete = (RelativeLayout) view.findViewById(R.id.rl_delete);
            viewHolder.rlEdit = (RelativeLayout) view.findViewById(R.id.rl_edit);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // The address and position are captured by new listeners on every bind, so a recycled
        // row's old listeners are replaced and a tap always reports the data the row now shows.
        final Address address = mAddresses.get(position);
        viewHolder.tvName.setText(address.getCustomerName());
        // The four parts are joined with no separator; for example city "A", region "B", street
        // "C" and address "D" display as "ABCD".
        viewHolder.tvAddress.setText(address.getCity() + address.getRegion() + address.getStreet() + address.getAddress());
        viewHolder.tvPhone.setText(address.getTelNo());
        // Both branches set the icon because a recycled row may still carry the previous address's
        // marker.
        if (address.isLocationDefault()) {
            viewHolder.mImageView.setBackgroundResource(R.mipmap.ic_default_selected);
        } else {
            viewHolder.mImageView.setBackgroundResource(R.mipmap.icon_default_unselected);
        }
        
        viewHolder.rlDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIAddressManagerListener.setDefaultAddAddress(address.getId(), position);
            }
        });
        viewHolder.rlDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIAddressManagerListener.deleteAddress(address.getId(), position);
            }
        });
        viewHolder.rlEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIAddressManagerListener.editAddress(address.getId(), position);
            }
        });


        return view;
    }

    /**
     * Child views looked up once per inflated row and kept in the row's tag for reuse.
     */
    public class ViewHolder {
        private ImageView mImageView;
        private TextView tvName;
        private TextView tvAddress;
        private TextView tvPhone;
        private RelativeLayout rlDefault;
        private RelativeLayout rlDelete;
        private RelativeLayout rlEdit;
    }

    public void setDefault(int position) {
        this.position = position;
    }

    public void setIAddressManagerListener(IAddressManager iAddressManagerListener) {
        this.mIAddressManagerListener = iAddressManagerListener;
    }
}
