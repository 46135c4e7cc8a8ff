/*
 * Fills the eleven view fields of a CategoryActivity from its layout and clears them again. bind
 * looks up each view by resource id in the given source, requires it to be present, and casts it
 * to the field's declared type, while unbind sets the same fields back to null. The activity must
 * have set its content view before bind runs, because every lookup is mandatory.
 */
package com.valdevel.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.valdevel.R;

public class CategoryActivity$$ViewBinder<T extends com.valdevel.activity.CategoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent, and its error
    // message reports the quoted field name. castView then converts the View to the field's
    // declared type, such as ListView for mRecycleLV.
    view = finder.findRequiredView(source, R.id.recycle_name_lv, "field 'mRecycleLV'");
    target.mRecycleLV = finder.castView(view, R.id.recycle_name_lv, "field 'mRecycleLV'");
    view = finder.findRequiredView(source, R.id.lv_gift, "field 'mGiftLV'");
    target.mGiftLV = finder.castView(view, R.id.lv_gift, "field 'mGiftLV'");
    view = finder.findRequiredView(source, R.id.lv_spec, "field 'mSpecLV'");
    target.mSpecLV = finder.castView(view, R.id.lv_spec, "field 'mSpecLV'");
    view = finder.findRequiredView(source, R.id.lv_service_area_time, "field 'mServiceLV'");
    target.mServiceLV = finder.castView(view, R.id.lv_service_area_time, "field 'mServiceLV'");
    view = finder.findRequiredView(source, R.id.tv_service_time, "field 'mTvServiceTime'");
    target.mTvServiceTime = finder.castView(view, R.id.tv_service_time, "field 'mTvServiceTime'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.clothes_view, "field 'mClothesView'");
    target.mClothesView = finder.castView(view, R.id.clothes_view, "field 'mClothesView'");
    view = finder.findRequiredView(source, R.id.label_view, "field 'mLabel'");
    target.mLabel = finder.castView(view, R.id.label_view, "field 'mLabel'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd'");
    target.mBtnAdd = finder.castView(view, R.id.btn_add, "field 'mBtnAdd'");
    view = finder.findRequiredView(source, R.id.btn_submit_order, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit_order, "field 'mBtnSubmit'");
    view = finder.findRequiredView(source, R.id.clothes_price, "field 'mClothesPrice'");
    target.mClothesPrice = finder.castView(view, R.id.clothes_price, "field 'mClothesPrice'");
  }

  @Override
  public void unbind(T target) {
    // Each field that bind set is cleared here, so the target stops holding the views once it is
    // unbound, and any later access to them sees null.
    target.mRecycleLV = null;
    target.mGiftLV = null;
    target.mSpecLV = null;
    target.mServiceLV = null;
    target.mTvServiceTime = null;
    target.mScrollView = null;
    target.mClothesView = null;
    target.mLabel = null;
    target.mBtnAdd = null;
    target.mBtnSubmit = null;
    target.mClothesPrice = null;
  }
}
