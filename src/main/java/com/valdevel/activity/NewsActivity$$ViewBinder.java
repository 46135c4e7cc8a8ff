/*
 * Fills NewsActivity's refresh-layout and list-view fields by resource id, each as a required
 * view. unbind nulls both so the activity drops its view references.
 */
package com.valdevel.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.valdevel.R;

public class NewsActivity$$ViewBinder<T extends NewsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.ll_order, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.ll_order, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.mRefreshLayout = null;
    target.mListView = null;
  }
}
