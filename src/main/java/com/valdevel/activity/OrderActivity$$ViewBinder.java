/*
 * Copies the order screen's views into an OrderActivity's fields and clears them again, as the
 * ButterKnife binder for that activity. bind walks twenty layout ids in a fixed sequence. For each
 * one it looks the view up in the given source through the Finder, casts it to the field's
 * declared type and stores it on the target. unbind later sets the same twenty fields back to null
 * so the activity no longer holds the views. The target's fields are written directly, so they
 * must be reachable from this package.
 */
package com.valdevel.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valdevel.R;

/**
 * The type parameter is bounded by OrderActivity so that every field written below exists with the
 * type castView has to produce; a subclass of the activity can use the same binder.
 */
public class OrderActivity$$ViewBinder<T extends com.valdevel.activity.OrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever the Finder searches, such as the activity or a view. The description string
   * in each call names the field if the id cannot be found, so the layout must contain all twenty
   * ids for binding to complete.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch reference is reused for every lookup, and each pair of lines overwrites it
    // before the next field is assigned.
    View view;
    view = finder.findRequiredView(source, R.id.im_create, "field 'mImCreate'");
    target.mImCreate = finder.castView(view, R.id.im_create, "field 'mImCreate'");
    view = finder.findRequiredView(source, R.id.im_accept, "field 'mImAccept'");
    target.mImAccept = finder.castView(view, R.id.im_accept, "field 'mImAccept'");
    view = finder.findRequiredView(source, R.id.im_arrived, "field 'mImArrived'");
    target.mImArrived = finder.castView(view, R.id.im_arrived, "field 'mImArrived'");
    view = finder.findRequiredView(source, R.id.im_finish, "field 'mImFinish'");
    target.mImFinish = finder.castView(view, R.id.im_finish, "field 'mImFinish'");
    view = finder.findRequiredView(source, R.id.tv_order_accept_time, "field 'mTvOrderAcceptTime'");
    target.mTvOrderAcceptTime = finder.castView(view, R.id.tv_order_accept_time, "field 'mTvOrderAcceptTime'");
    view = finder.findRequiredView(source, R.id.tv_order_create_time, "field 'mTvOrderCreateTime'");
    target.mTvOrderCreateTime = finder.castView(view, R.id.tv_order_create_time, "field 'mTvOrderCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_order_arrived_time, "field 'mTvOrderArrivedTime'");
    target.mTvOrderArrivedTime = finder.castView(view, R.id.tv_order_arrived_time, "field 'mTvOrderArrivedTime'");
    view = finder.findRequiredView(source, R.id.tv_order_finish_time, "field 'mTvOrderFinishTime'");
    target.mTvOrderFinishTime = finder.castView(view, R.id.tv_order_finish_time, "field 'mTvOrderFinishTime'");
    view = finder.findRequiredView(source, R.id.tv_order_name, "field 'mTvOrderName'");
    target.mTvOrderName = finder.castView(view, R.id.tv_order_name, "field 'mTvOrderName'");
    view = finder.findRequiredView(source, R.id.tv_order_id, "field 'mTvOrderId'");
    target.mTvOrderId = finder.castView(view, R.id.tv_order_id, "field 'mTvOrderId'");
    view = finder.findRequiredView(source, R.id.rl_order_accept_time, "field 'mRlOrderAcceptTime'");
    target.mRlOrderAcceptTime = finder.castView(view, R.id.rl_order_accept_time, "field 'mRlOrderAcceptTime'");
    view = finder.findRequiredView(source, R.id.rl_order_create_time, "field 'mRlOrderCreateTime'");
    target.mRlOrderCreateTime = finder.castView(view, R.id.rl_order_create_time, "field 'mRlOrderCreateTime'");
    view = finder.findRequiredView(source, R.id.rl_order_arrived_time, "field 'mRlOrderArrivedTime'");
    target.mRlOrderArrivedTime = finder.castView(view, R.id.rl_order_arrived_time, "field 'mRlOrderArrivedTime'");
    view = finder.findRequiredView(source, R.id.rl_order_finish_time, "field 'mRlOrderFinishTime'");
    target.mRlOrderFinishTime = finder.castView(view, R.id.rl_order_finish_time, "field 'mRlOrderFinishTime'");
    // The progress overlay is declared as a RelativeLayout, so castView must produce that type; a
    // view of another class under this id would fail the cast.
    view = finder.findRequiredView(source, R.id.my_progress, "field 'mProgress'");
    target.mProgress = finder.castView(view, R.id.my_progress, "field 'mProgress'");
    view = finder.findRequiredView(source, R.id.btn_evaluate, "field 'mEvaluate'");
    target.mEvaluate = finder.castView(view, R.id.btn_evaluate, "field 'mEvaluate'");
    view = finder.findRequiredView(source, R.id.rl_more, "field 'mOrderListLayout'");
    target.mOrderListLayout = finder.castView(view, R.id.rl_more, "field 'mOrderListLayout'");
    // mBlankLayout and mNoOrder are declared as plain View, so the found view is stored as it is,
    // with no cast.
    view = finder.findRequiredView(source, R.id.blankLayout, "field 'mBlankLayout'");
    target.mBlankLayout = view;
    view = finder.findRequiredView(source, R.id.no_order, "field 'mNoOrder'");
    target.mNoOrder = view;
    view = finder.findRequiredView(source, R.id.btnRetry, "field 'mBtnRetry'");
    target.mBtnRetry = finder.castView(view, R.id.btnRetry, "field 'mBtnRetry'");
  }

  /**
   * Clears the same twenty fields that bind filled, in the same order. Any field added to bind
   * needs a matching null here, or its view stays referenced after unbinding.
   */
  @Override public void unbind(T target) {
    target.mImCreate = null;
    target.mImAccept = null;
    target.mImArrived = null;
    target.mImFinish = null;
    target.mTvOrderAcceptTime = null;
    target.mTvOrderCreateTime = null;
    target.mTvOrderArrivedTime = null;
    target.mTvOrderFinishTime = null;
    target.mTvOrderName = null;
    target.mTvOrderId = null;
    target.mRlOrderAcceptTime = null;
    target.mRlOrderCreateTime = null;
    target.mRlOrderArrivedTime = null;
    target.mRlOrderFinishTime = null;
    target.mProgress = null;
    target.mEvaluate = null;
    target.mOrderListLayout = null;
    target.mBlankLayout = null;
    target.mNoOrder = null;
    target.mBtnRetry = null;
  }
}
