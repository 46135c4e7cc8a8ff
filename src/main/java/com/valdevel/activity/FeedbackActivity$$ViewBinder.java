/*
 * Connects FeedbackActivity's four annotated view fields to its layout. bind looks up each one by
 * resource id as a required view, casts it to the field's widget type and assigns it on the
 * target; unbind sets the same fields to null. ButterKnife fails bind if any of these ids is
 * missing from source.
 */
package com.valdevel.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valdevel.R;

public class FeedbackActivity$$ViewBinder<T extends com.valdevel.activity.FeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.rl_back, "field 'mBack'");
    target.mBack = (RelativeLayout) finder.castView(view, R.id.rl_back, "field 'mBack'");
    view = (View) finder.findRequiredView(source, R.id.rl_commit, "field 'mCommit'");
    target.mCommit = (RelativeLayout) finder.castView(view, R.id.rl_commit, "field 'mCommit'");
    view = (View) finder.findRequiredView(source, R.id.edt_feedback, "field 'mEdtFeedback'");
    target.mEdtFeedback = (EditText) finder.castView(view, R.id.edt_feedback, "field 'mEdtFeedback'");
    view = (View) finder.findRequiredView(source, R.id.tv_text_num, "field 'mTvNumber'");
    target.mTvNumber = (TextView) finder.castView(view, R.id.tv_text_num, "field 'mTvNumber'");
  }

  @Override public void unbind(T target) {
    target.mBack = null;
    target.mCommit = null;
    target.mEdtFeedback = null;
    target.mTvNumber = null;
  }
}
