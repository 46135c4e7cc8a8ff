/*
 * Connects the AddressListActivity's view fields to the views in its layout, and clears them
 * again. bind looks up each view by its resource id within source and stores it in the matching
 * field of target. unbind sets the same eight fields back to null. ButterKnife.bind and
 * ButterKnife.unbind in the activity drive the two calls.
 */
package com.valdevel.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valdevel.R;

public class AddressListActivity$$ViewBinder<T extends AddressListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so the quoted field name is what ButterKnife reports if the layout
   * lacks that id. castView then converts the View to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_add, "field 'mBtnAddAddress'");
    target.mBtnAddAddress = finder.castView(view, R.id.tv_add, "field 'mBtnAddAddress'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'mAddressLV'");
    target.mAddressLV = finder.castView(view, R.id.ll_address, "field 'mAddressLV'");
    view = finder.findRequiredView(source, R.id.my_progress, "field 'mProgress'");
    target.mProgress = finder.castView(view, R.id.my_progress, "field 'mProgress'");
    view = finder.findRequiredView(source, R.id.blankLayout, "field 'mBlankLayout'");
    // mBlankLayout and mNoAddressLayout are declared as plain View, so the found view is stored
    // without a cast.
    target.mBlankLayout = view;
    view = finder.findRequiredView(source, R.id.no_address, "field 'mNoAddressLayout'");
    target.mNoAddressLayout = view;
    view = finder.findRequiredView(source, R.id.btnRetry, "field 'mBtnRetry'");
    target.mBtnRetry = finder.castView(view, R.id.btnRetry, "field 'mBtnRetry'");
    view = finder.findRequiredView(source, R.id.btnCreate, "field 'mBtnCreateAddress'");
    target.mBtnCreateAddress = finder.castView(view, R.id.btnCreate, "field 'mBtnCreateAddress'");
    view = finder.findRequiredView(source, R.id.rl_back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.rl_back, "field 'mBack'");
  }

  /**
   * After this, the target holds no references to the views it was bound to.
   */
  @Override public void unbind(T target) {
    target.mBtnAddAddress = null;
    target.mAddressLV = null;
    target.mProgress = null;
    target.mBlankLayout = null;
    target.mNoAddressLayout = null;
    target.mBtnRetry = null;
    target.mBtnCreateAddress = null;
    target.mBack = null;
  }
}
