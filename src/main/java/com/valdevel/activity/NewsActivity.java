/*
 * Shows a pull-to-refresh list of news items loaded from one endpoint. getData turns on the
 * refresh indicator and issues a GET. parseJson stops the indicator and, on status 0, replaces the
 * list contents with the parsed items and notifies the adapter; on any other status it toasts the
 * server message. Tapping an item opens WebActivity with that item's url and the item itself.
 */
package com.valdevel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.valdevel.R;
import com.valdevel.adapter.NewsAdapter;
import com.valdevel.bean.News;
import com.valdevel.utils.Global;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsActivity extends BaseActivity{
	
	@Bind(R.id.ll_order)ListView mListView;
	@Bind(R.id.swipe_refresh_layout)SwipeRefreshLayout mRefreshLayout;
	
	/**
	 * The adapter is given this same list instance, so the list must be changed in place and never
	 * reassigned, or the adapter would keep showing the old list.
	 */
	private List<News> mNewsList = new ArrayList<News>();
	NewsAdapter mAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_record);
		ButterKnife.bind(this);
		((TextView)findViewById(R.id.title_name)).setText("绿桥发布");
		
		mAdapter = new NewsAdapter(this,mNewsList);
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent intent = new Intent(aty,WebActivity.class);
				intent.putExtra("url", mNewsList.get(position).getUrl());
				// The News object is cast to Parcelable for the extra, so News must implement
				// Parcelable or this throws ClassCastException.
				intent.putExtra("news",(Parcelable) mNewsList.get(position));
				startActivity(intent);
			}
		});
		
		mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			
			@Override
			public void onRefresh() {//正在刷新
				getData();
			}
		});
		
		findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				NewsActivity.this.finish();
			}
		});
		
		getData();
	}
	
	private void getData(){
		// Posting queues the call on the view's message queue instead of running it directly
		// inside onCreate or the refresh callback.
		mRefreshLayout.post(new Runnable() { 
		    @Override 
		    public void run() { 
		     mRefreshLayout.setRefreshing(true);
		  } 
		});
		// The URL doubles as the request tag.
		getNetwork("http://www.app-host.example/mobile/artical/all",
				"http://www.app-host.example/mobile/artical/all");
	}
	
	@Override
	public void parseJson(int code, JSONObject response, String tag, int pos,
			Object data) throws JSONException {
		super.parseJson(code, response, tag, pos, data);
		
		// The indicator is stopped for every reply, whether it succeeds or fails.
		if (mRefreshLayout.isRefreshing()) {
			mRefreshLayout.setRefreshing(false);// 停止刷新
		}
		if(response.optInt(Global.STATUS)==0){
			// Clearing before addAll makes each refresh replace the list instead of appending to
			// it, so repeated pulls do not duplicate items.
			mNewsList.clear();
			List<News> list = JSON.parseArray(response.optString(Global.DATA), News.class);
			mNewsList.addAll(list);
			mAdapter.notifyDataSetChanged();
		}else{
			toast(aty, response.optString(Global.MESSAGE));
		}
		
	}

	@Override  
	protected void onDestroy() {  
	    super.onDestroy();  
	    // Nulls both bound view fields after the base teardown.
	    ButterKnife.unbind(this);  
	} 

}
