/*
 * Copies six views into fields of a LoginActivity. bind looks each one up by resource id as a
 * required view and casts it to the field's type, and unbind clears the same six fields. Both
 * methods must stay in step with the @Bind fields in LoginActivity, which are filled through
 * ButterKnife.bind in onCreate and cleared through ButterKnife.unbind in onDestroy.
 */
package com.valdevel.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.valdevel.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field description is used only in the error raised when the id is missing or the
    // cast fails, so it must name the field being assigned.
    view = finder.findRequiredView(source, R.id.edt_phone_num, "field 'mEdtPhoneNum'");
    target.mEdtPhoneNum = finder.castView(view, R.id.edt_phone_num, "field 'mEdtPhoneNum'");
    view = finder.findRequiredView(source, R.id.edt_sms_code, "field 'mEdtSmsCode'");
    target.mEdtSmsCode = finder.castView(view, R.id.edt_sms_code, "field 'mEdtSmsCode'");
    view = finder.findRequiredView(source, R.id.btn_get_code, "field 'mBtnGetCode'");
    target.mBtnGetCode = finder.castView(view, R.id.btn_get_code, "field 'mBtnGetCode'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin'");
    target.mBtnLogin = finder.castView(view, R.id.btn_login, "field 'mBtnLogin'");
    view = finder.findRequiredView(source, R.id.back, "field 'mBtnBack'");
    target.mBtnBack = finder.castView(view, R.id.back, "field 'mBtnBack'");
    view = finder.findRequiredView(source, R.id.user_protocol, "field 'mProtocol'");
    target.mProtocol = finder.castView(view, R.id.user_protocol, "field 'mProtocol'");
  }

  /**
   * Nulls every bound field so the activity holds no view references after unbinding; each field
   * added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.mEdtPhoneNum = null;
    target.mEdtSmsCode = null;
    target.mBtnGetCode = null;
    target.mBtnLogin = null;
    target.mBtnBack = null;
    target.mProtocol = null;
  }
}
