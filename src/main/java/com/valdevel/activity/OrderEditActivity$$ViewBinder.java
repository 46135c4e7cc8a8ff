/*
 * Connects the fields of an OrderEditActivity to views in its layout, and later releases them.
 * bind looks up each id through the Finder and casts each found view to its field's type, in the
 * order the fields are declared. unbind sets the same twenty fields back to null. The activity
 * binds right after setting its layout and unbinds in onDestroy, so the fields hold views only
 * between those two calls.
 */
package com.valdevel.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.valdevel.R;

public class OrderEditActivity$$ViewBinder<T extends OrderEditActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is missing from source, so
   * each of these ids must exist in the layout. castView then converts the view to the field's
   * declared type, and reports the same description if the types don't match.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_recycle_name, "field 'mTvRecycleName'");
    target.mTvRecycleName = finder.castView(view, R.id.tv_recycle_name, "field 'mTvRecycleName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.tv_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.label_view, "field 'mAutoLabel'");
    target.mAutoLabel = finder.castView(view, R.id.label_view, "field 'mAutoLabel'");
    view = finder.findRequiredView(source, R.id.edit_feedback, "field 'edit_feedback'");
    target.edit_feedback = finder.castView(view, R.id.edit_feedback, "field 'edit_feedback'");
    view = finder.findRequiredView(source, R.id.floatButton, "field 'mFloatingActionButton'");
    target.mFloatingActionButton = finder.castView(view, R.id.floatButton, "field 'mFloatingActionButton'");
    view = finder.findRequiredView(source, R.id.rl_address_manager, "field 'mAddressLayout'");
    target.mAddressLayout = finder.castView(view, R.id.rl_address_manager, "field 'mAddressLayout'");
    view = finder.findRequiredView(source, R.id.rl_no_address, "field 'mNoAddressLayout'");
    target.mNoAddressLayout = finder.castView(view, R.id.rl_no_address, "field 'mNoAddressLayout'");
    view = finder.findRequiredView(source, R.id.my_progress, "field 'mProgress'");
    target.mProgress = finder.castView(view, R.id.my_progress, "field 'mProgress'");
    view = finder.findRequiredView(source, R.id.rl_back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.rl_back, "field 'mBack'");
    // mBlankLayout is declared as a plain View, so the found view is assigned directly with no
    // cast.
    view = finder.findRequiredView(source, R.id.blankLayout, "field 'mBlankLayout'");
    target.mBlankLayout = view;
    view = finder.findRequiredView(source, R.id.btnRetry, "field 'mBtnRetry'");
    target.mBtnRetry = finder.castView(view, R.id.btnRetry, "field 'mBtnRetry'");
    view = finder.findRequiredView(source, R.id.tv_text_num, "field 'mTvNumber'");
    target.mTvNumber = finder.castView(view, R.id.tv_text_num, "field 'mTvNumber'");
    view = finder.findRequiredView(source, R.id.ll_action, "field 'mActionView'");
    target.mActionView = finder.castView(view, R.id.ll_action, "field 'mActionView'");
    view = finder.findRequiredView(source, R.id.switch_view, "field 'mShSwitchView'");
    target.mShSwitchView = finder.castView(view, R.id.switch_view, "field 'mShSwitchView'");
    view = finder.findRequiredView(source, R.id.rl_switch, "field 'mRlSwitch'");
    target.mRlSwitch = finder.castView(view, R.id.rl_switch, "field 'mRlSwitch'");
    view = finder.findRequiredView(source, R.id.tree_view, "field 'mTreeView'");
    target.mTreeView = finder.castView(view, R.id.tree_view, "field 'mTreeView'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
  }

  /**
   * Clears exactly the fields that bind set, so the activity keeps no view references afterward.
   * Any code that reads one of these fields after unbind gets null.
   */
  @Override public void unbind(T target) {
    target.mTvName = null;
    target.mTvRecycleName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mTitle = null;
    target.mAutoLabel = null;
    target.edit_feedback = null;
    target.mFloatingActionButton = null;
    target.mAddressLayout = null;
    target.mNoAddressLayout = null;
    target.mProgress = null;
    target.mBack = null;
    target.mBlankLayout = null;
    target.mBtnRetry = null;
    target.mTvNumber = null;
    target.mActionView = null;
    target.mShSwitchView = null;
    target.mRlSwitch = null;
    target.mTreeView = null;
    target.mScrollView = null;
  }
}
