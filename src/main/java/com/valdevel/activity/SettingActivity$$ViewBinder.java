/*
 * Wires SettingActivity's seven view fields to the settings layout. bind finds each required view
 * by its id in source, casts it to RelativeLayout or TextView and stores it in the matching field,
 * passing the quoted field name to the lookup for its error text. unbind sets every one of the
 * seven fields back to null, so the activity stops referencing its views after ButterKnife.unbind
 * is called in onDestroy.
 */
package com.valdevel.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valdevel.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_feedback, "field 'rl_feedback'");
    target.rl_feedback = (RelativeLayout) finder.castView(view, R.id.rl_feedback, "field 'rl_feedback'");
    view = finder.findRequiredView(source, R.id.rl_about_huge, "field 'rl_about_huge'");
    target.rl_about_huge = (RelativeLayout) finder.castView(view, R.id.rl_about_huge, "field 'rl_about_huge'");
    view = finder.findRequiredView(source, R.id.rl_address_manager, "field 'rl_address_manager'");
    target.rl_address_manager = (RelativeLayout) finder.castView(view, R.id.rl_address_manager, "field 'rl_address_manager'");
    view = finder.findRequiredView(source, R.id.rl_order, "field 'rl_order'");
    target.rl_order = (RelativeLayout) finder.castView(view, R.id.rl_order, "field 'rl_order'");
    view = finder.findRequiredView(source, R.id.rl_update, "field 'rl_update'");
    target.rl_update = (RelativeLayout) finder.castView(view, R.id.rl_update, "field 'rl_update'");
    view = finder.findRequiredView(source, R.id.loginOut, "field 'loginOut'");
    target.loginOut = (RelativeLayout) finder.castView(view, R.id.loginOut, "field 'loginOut'");
    // The version label is the only TextView; the other six bound views are clickable
    // RelativeLayout rows.
    view = finder.findRequiredView(source, R.id.tv_version, "field 'mTvVersion'");
    target.mTvVersion = (TextView) finder.castView(view, R.id.tv_version, "field 'mTvVersion'");
  }

  @Override public void unbind(T target) {
    target.rl_feedback = null;
    target.rl_about_huge = null;
    target.rl_address_manager = null;
    target.rl_order = null;
    target.rl_update = null;
    target.loginOut = null;
    target.mTvVersion = null;
  }
}
