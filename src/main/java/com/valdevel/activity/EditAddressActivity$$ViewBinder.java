/*
 * Connects EditAddressActivity's annotated view fields to the inflated layout and later releases
 * them. bind does one findRequiredView lookup by resource id in source for each field. It casts
 * the view to the field's widget type with castView and stores it directly in the target's
 * package-private field. unbind sets those same eight fields back to null. bind must run after the
 * layout is set: every lookup is required, and ButterKnife fails the binding when an id is absent.
 */
package com.valdevel.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valdevel.R;

public class EditAddressActivity$$ViewBinder<T extends com.valdevel.activity.EditAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description passed with each id only labels the field in ButterKnife's error
    // message when the view is missing or has the wrong type.
    view = (View) finder.findRequiredView(source, R.id.ll_street, "field 'mLlStreet'");
    target.mLlStreet = (LinearLayout) finder.castView(view, R.id.ll_street, "field 'mLlStreet'");
    view = (View) finder.findRequiredView(source, R.id.ll_region, "field 'mLlRegion'");
    target.mLlRegion = (LinearLayout) finder.castView(view, R.id.ll_region, "field 'mLlRegion'");
    view = (View) finder.findRequiredView(source, R.id.edt_phone, "field 'mEdtPhone'");
    target.mEdtPhone = (EditText) finder.castView(view, R.id.edt_phone, "field 'mEdtPhone'");
    view = (View) finder.findRequiredView(source, R.id.edt_name, "field 'mEdtName'");
    target.mEdtName = (EditText) finder.castView(view, R.id.edt_name, "field 'mEdtName'");
    view = (View) finder.findRequiredView(source, R.id.edt_address, "field 'mEdtAddress'");
    target.mEdtAddress = (EditText) finder.castView(view, R.id.edt_address, "field 'mEdtAddress'");
    view = (View) finder.findRequiredView(source, R.id.tv_region, "field 'mTvRegion'");
    target.mTvRegion = (TextView) finder.castView(view, R.id.tv_region, "field 'mTvRegion'");
    view = (View) finder.findRequiredView(source, R.id.tv_street, "field 'mTvStreet'");
    target.mTvStreet = (TextView) finder.castView(view, R.id.tv_street, "field 'mTvStreet'");
    view = (View) finder.findRequiredView(source, R.id.rl_save_address, "field 'mSaveAddress'");
    target.mSaveAddress = (RelativeLayout) finder.castView(view, R.id.rl_save_address, "field 'mSaveAddress'");
  }

  /**
   * Clears exactly the fields that bind assigned, so none of them still references the layout's
   * views after the activity is destroyed.
   */
  @Override public void unbind(T target) {
    target.mLlStreet = null;
    target.mLlRegion = null;
    target.mEdtPhone = null;
    target.mEdtName = null;
    target.mEdtAddress = null;
    target.mTvRegion = null;
    target.mTvStreet = null;
    target.mSaveAddress = null;
  }
}
