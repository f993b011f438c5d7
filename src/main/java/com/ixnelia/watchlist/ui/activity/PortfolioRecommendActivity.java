/*
 * Screen that shows up to five recommended subjects in a pull-to-refresh list with a header and a
 * blank/fail placeholder view. Each onResume requests subjects of type "recommend"; the callback
 * trims the result into the shared subjects vector and posts message 0, or toasts and posts 1 on
 * failure. The handler then sets the placeholder image and text, hands subjects to the adapter,
 * ends the refresh gesture and stops the loading animation. A pull to refresh reloads only when
 * subjects is empty; otherwise it posts 3, which shows the network-error text without touching the
 * adapter. onStop stops the animation and clears the pending subjects task.
 */
package com.ixnelia.watchlist.ui.activity;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevan.comm.http.JybApiUtils;
import com.evdevan.comm.service.base.ReqCallBack;
import com.evdevan.comm.service.response.Response;
import com.evdevan.comm.service.stockPickingService.RequestSubjectsList;
import com.evdevan.comm.service.stockPickingService.ResponseSubjectsList;
import com.evdevan.comm.utils.ChangeSkinUtils;
import com.evdevan.comm.utils.JToast;
import com.evdevan.comm.utils.language.LanguageTransferUtils;
import com.velverio.market.applaction.MarketApplication;
import com.velverio.market.module.base.ui.MarketBaseActivity;
import com.velverio.market.module.stockselection.logic.StockSelectionLogic;
import com.pulltorefresh.library.PullToRefreshBase;
import com.pulltorefresh.library.PullToRefreshListView;
import com.ixnelia.module_watchlist.R;

import java.util.Vector;

import unnamed.SubjectAdapter;

public class PortfolioRecommendActivity extends MarketBaseActivity
	implements View.OnClickListener,AdapterView.OnItemClickListener{
	
	
	public PullToRefreshListView pullToRefreshView;
	public ListView listView;
	public SubjectAdapter adapter;
	public Vector subjects;
	public ImageButton titleLeftButton;
	public ImageView loadingView;
	public LayoutInflater layoutInflater;
	public ImageView blankImage,failImage;
	public TextView contentText;
	public RelativeLayout titleBar;
	public TextView statusBar;
	public View blankView;

	
	/**
	 * Message codes: 0 after a successful load, 1 after a failed request, 3 for a pull while data
	 * is already shown. Each case ends the refresh gesture and stops the loading animation.
	 */
	public Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				blankImage.setVisibility(View.VISIBLE);
				failImage.setVisibility(View.GONE);
				contentText.setVisibility(View.VISIBLE);
				contentText.setText(context.getResources().getString(R.string.mu_qing_meiyou_renhe_tuijian));
				adapter.setData(subjects);
				pullToRefreshView.onRefreshComplete();
				hideLoadingAnimation();
				break;
			case 1:
				blankImage.setVisibility(View.GONE);
				failImage.setVisibility(View.VISIBLE);
				contentText.setVisibility(View.VISIBLE);
				contentText.setText(LanguageTransferUtils.getInstance(MarketApplication.baseContext).BASE_NET_WORK_ERROR3);
				adapter.setData(subjects);
				pullToRefreshView.onRefreshComplete();
				hideLoadingAnimation();
				break;
			case 3:
				blankImage.setVisibility(View.GONE);
				failImage.setVisibility(View.VISIBLE);
				contentText.setVisibility(View.VISIBLE);
				contentText.setText(LanguageTransferUtils.getInstance(MarketApplication.baseContext).BASE_NET_WORK_ERROR3);
				pullToRefreshView.onRefreshComplete();
				hideLoadingAnimation();
				break;

			default:
				break;
			}
		}
	};

	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.portfolio_activity_recommend);
		// Order matters: the blank view must exist before initListView sets it as the empty view,
		// setViews must find the buttons and list before setListeners and init use them, and
		// subjects must exist before the adapter is built around it.
		initBlankView();
		setTitleBackPress();
		setStatusBarTheme();
		initSubjects();
		setViews();
		changeViewSkin();
		setListeners();
		init();
		setStatusBarTheme();
	}
	
	private void changeViewSkin()
	{
	}
	
	private void hideLoadingAnimation()
	{
		// Assumes the loading image's drawable is an AnimationDrawable; INVISIBLE keeps its layout
		// space.
		AnimationDrawable drawable =  (AnimationDrawable)loadingView.getDrawable();
		drawable.stop();
		loadingView.setVisibility(View.INVISIBLE);
	}

	
	private void initSubjects()
	{
		subjects = new Vector();
	}
	
	private void init()
	{
		initListView();
		AnimationDrawable drawable =  (AnimationDrawable)loadingView.getDrawable();
		drawable.start();
	}

	private void initBlankView() {
		layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent; it is attached later as the list's empty view, with all three
		// children hidden until the handler shows one state.
		blankView =layoutInflater.inflate(R.layout.base_request_blank_layout, null);
		blankImage = (ImageView) blankView.findViewById(R.id.iv_blank);
		failImage = (ImageView) blankView.findViewById(R.id.iv_fail);
		contentText = (TextView) blankView.findViewById(R.id.tv_content);

		blankImage.setVisibility(View.GONE);
		failImage.setVisibility(View.GONE);
		contentText.setVisibility(View.GONE);

		ChangeSkinUtils.getInstance().changeBlankViewSkin(blankImage,failImage,contentText);

	}

	private void setListeners()
	{
		titleLeftButton.setOnClickListener(this);
	}
	
	private void setViews()
	{
		titleBar=(RelativeLayout) findViewById(R.id.rl_title_bar);
		statusBar=(TextView) findViewById(R.id.tv_status_bar);
		// mTranslucent comes from the base activity; when set, the status-bar placeholder is sized
		// to the real status-bar height, otherwise it is removed.
		if(mTranslucent)
		{
			statusBar.getLayoutParams().height=getStatusBarHeight();
		}
		else
		{
			statusBar.setVisibility(View.GONE);
		}
		titleLeftButton = (ImageButton)findViewById(R.id.ib_title_left);
		pullToRefreshView = (PullToRefreshListView)findViewById(R.id.rtfl_lv);
		loadingView = (ImageView)findViewById(R.id.iv_loading);
	}
	

	
	public final void loadSubjects()
	{
		RequestSubjectsList req = new RequestSubjectsList();
		// The session is added before the type is set, and the result arrives only through the
		// callback below.
		req = JybApiUtils.putSession(context, req);
		req.m_type = "recommend";
		StockSelectionLogic.getInstance(this).querySubjectsList(req, new ReqCallBack() {

			@Override
			public void success(Response response) {
				ResponseSubjectsList res = (ResponseSubjectsList) response;
				onSubjectsLoaded(res);
			}

			@Override
			public void fail(Response response) {
				JToast.toast(PortfolioRecommendActivity.this, response.m_msg);
				handler.sendEmptyMessage(1);
			}
			
		});
	}
	
	private void onSubjectsLoaded(ResponseSubjectsList res)
	{
		// Show at most five recommended subjects
		if(res.m_subjects.size()>5){
			subjects.clear();
			for(int i=0;i<5;i++){
				subjects.add(res.m_subjects.get(i));
			}
		}
		else{
			subjects=res.m_subjects;
		}

		handler.sendEmptyMessage(0);
	}
	
	public final void initListView()
	{
	
		adapter = new SubjectAdapter(this, subjects);
		
		View headView = View.inflate(this, R.layout.portfolio_recommend_headview, null);
		
		listView = pullToRefreshView.getRefreshableView();
		listView.setFooterDividersEnabled(false);
		listView.setHeaderDividersEnabled(false);
		// The header is added before the adapter is set, as ListView needs.
		listView.addHeaderView(headView);
		pullToRefreshView.setAdapter(adapter);
		
		pullToRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
			@Override
			public void onRefresh(PullToRefreshBase refreshView) {
				// For example, with 5 subjects already shown, a pull only posts 3 and no request
				// is made; with 0 subjects it requests again.
				if(subjects.size()>0)
				{
					handler.sendEmptyMessage(3);
				}
				else
				{
					loadSubjects();
				}
			}
		});
		pullToRefreshView.setOnItemClickListener(this);
		pullToRefreshView.setEmptyView(blankView);
	}
	
	public void onClick(View view) {
		int id = view.getId();
		if(id == R.id.ib_title_left)
		{
			this.finish();
		}
	}

	/**
	 * Item taps are registered but do nothing.
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {	
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so returning to the screen requests the subjects again.
		loadSubjects();
	}
	@Override
	public void onStop() {
		super.onStop();
		hideLoadingAnimation();
		// Clears the pending subjects request held by StockSelectionLogic when the screen is no
		// longer visible.
		StockSelectionLogic.getInstance(this).SubjectsListTaskClear();
	}
	
}
