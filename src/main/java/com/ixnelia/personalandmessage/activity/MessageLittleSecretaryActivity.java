/*
 * Shows the list of secretary message categories, styles it for day or night skin, and routes each
 * row tap to either a push-message list or a web page. onCreate inflates the layout into the
 * binding before applySkin and setListener run, because both read views from that binding. Every
 * category row follows one pattern: members open PersonalPushListActivity for that row's push type
 * together with the time of their previous visit, and the stored timestamp is then moved to now;
 * non-members are sent to the simulated H5 page instead.
 */
package com.ixnelia.personalandmessage.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.personalandmessage.R;
import com.example.personalandmessage.databinding.PersonalActivityLittleSecretaryMsgBinding;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.moduleconfig.BaseRouteService;
import com.evdevan.comm.utils.AccountUtils;
import com.evdevan.comm.utils.ChangeSkinUtils;
import com.evdevan.comm.utils.IBarUtil;
import com.evdevan.comm.utils.JDate;
import com.evdevan.comm.utils.shareprefe.JYB_User;
import com.velverio.market.module.base.ui.MarketBaseActivity;

import unnamed.AipoSimulateH5Url;
import unnamed.PushType;

/**
 * 小秘书消息页
 */
public class MessageLittleSecretaryActivity extends MarketBaseActivity implements View.OnClickListener{

	/**
	 * Data-binding object for the layout; it is null until onCreate calls
	 * DataBindingUtil.setContentView, so no method that reads it may run before that.
	 */
	public PersonalActivityLittleSecretaryMsgBinding binding;

	/**
	 * Order matters here: skin and listeners both dereference binding, so they must follow
	 * setContentView.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.personal_activity_little_secretary_msg);
		
		applySkin();
		setListener();
		
	}

	/** 换肤 */
	public final void applySkin() {
		
		// Applies the item-click background for the current skin to all eight category rows; the
		// divider and title colours below follow the same skin flag.
		ChangeSkinUtils.getInstance().setBaseBackgroundItemClickDrawable(binding.rlAnpanmingxitixing, BaseConfig.IS_NIGHT_SKIN);
		ChangeSkinUtils.getInstance().setBaseBackgroundItemClickDrawable(binding.rlAnpantixing, BaseConfig.IS_NIGHT_SKIN);
		ChangeSkinUtils.getInstance().setBaseBackgroundItemClickDrawable(binding.rlDavdongtai, BaseConfig.IS_NIGHT_SKIN);
		ChangeSkinUtils.getInstance().setBaseBackgroundItemClickDrawable(binding.rlMazhandongtai, BaseConfig.IS_NIGHT_SKIN);
		ChangeSkinUtils.getInstance().setBaseBackgroundItemClickDrawable(binding.rlMazhanedutixing, BaseConfig.IS_NIGHT_SKIN);
		ChangeSkinUtils.getInstance().setBaseBackgroundItemClickDrawable(binding.rlPeishoujieguo, BaseConfig.IS_NIGHT_SKIN);
		ChangeSkinUtils.getInstance().setBaseBackgroundItemClickDrawable(binding.rlXingudianping, BaseConfig.IS_NIGHT_SKIN);
		ChangeSkinUtils.getInstance().setBaseBackgroundItemClickDrawable(binding.rlZhongqianyuce, BaseConfig.IS_NIGHT_SKIN);
		
		ChangeSkinUtils.getInstance().setBaseDividerColor_040910(binding.divider1, BaseConfig.IS_NIGHT_SKIN);
		ChangeSkinUtils.getInstance().setBaseDividerColor_040910(binding.divider2, BaseConfig.IS_NIGHT_SKIN);
		ChangeSkinUtils.getInstance().setBaseDividerColor_040910(binding.divider3, BaseConfig.IS_NIGHT_SKIN);
		ChangeSkinUtils.getInstance().setBaseDividerColor_040910(binding.divider4, BaseConfig.IS_NIGHT_SKIN);
		ChangeSkinUtils.getInstance().setBaseDividerColor_040910(binding.divider5, BaseConfig.IS_NIGHT_SKIN);
		ChangeSkinUtils.getInstance().setBaseDividerColor_040910(binding.divider6, BaseConfig.IS_NIGHT_SKIN);
		ChangeSkinUtils.getInstance().setBaseDividerColor_040910(binding.divider7, BaseConfig.IS_NIGHT_SKIN);
		ChangeSkinUtils.getInstance().setBaseDividerColor_040910(binding.divider8, BaseConfig.IS_NIGHT_SKIN);
		
		ChangeSkinUtils.getInstance().setBase333Color(binding.tvAnpanmingxitixing, BaseConfig.IS_NIGHT_SKIN);
		ChangeSkinUtils.getInstance().setBase333Color(binding.tvAnpantixing, BaseConfig.IS_NIGHT_SKIN);
		ChangeSkinUtils.getInstance().setBase333Color(binding.tvDavdongtai, BaseConfig.IS_NIGHT_SKIN);
		ChangeSkinUtils.getInstance().setBase333Color(binding.tvMazhandongtai, BaseConfig.IS_NIGHT_SKIN);
		ChangeSkinUtils.getInstance().setBase333Color(binding.tvMazhanedutixing, BaseConfig.IS_NIGHT_SKIN);
		ChangeSkinUtils.getInstance().setBase333Color(binding.tvPeishoujieguo, BaseConfig.IS_NIGHT_SKIN);
		ChangeSkinUtils.getInstance().setBase333Color(binding.tvXingudianping, BaseConfig.IS_NIGHT_SKIN);
		ChangeSkinUtils.getInstance().setBase333Color(binding.tvZhongqianyuce, BaseConfig.IS_NIGHT_SKIN);
		
		// The page background and status-bar treatment are chosen once here from the global skin
		// flag; a later skin change is not picked up unless applySkin runs again.
		if (BaseConfig.IS_NIGHT_SKIN) {// 夜间
			binding.contentLayout.setBackgroundColor(context.getResources().getColor(com.evdevan.comm.R.color.night_base_item_click_color));
			IBarUtil.dealNightTheme(this, R.color.night_base_bg, binding.titleBar.getTvStatusBar());
		} else {// 日间
			binding.contentLayout.setBackgroundColor(context.getResources().getColor(com.evdevan.comm.R.color.color_F9F9F9));
			IBarUtil.dealLightThemeWithTitleImg(this, binding.titleBar.getTvStatusBar());
		}
		
	}

	/**
	 * Registers this activity as the single click handler for the eight rows and the title-bar
	 * back button; onClick tells them apart by view id.
	 */
	private void setListener(){
		binding.rlAnpanmingxitixing.setOnClickListener(this);
		binding.rlAnpantixing.setOnClickListener(this);
		binding.rlDavdongtai.setOnClickListener(this);
		binding.rlMazhandongtai.setOnClickListener(this);
		binding.rlMazhanedutixing.setOnClickListener(this);
		binding.rlPeishoujieguo.setOnClickListener(this);
		binding.rlXingudianping.setOnClickListener(this);
		binding.rlZhongqianyuce.setOnClickListener(this);
		binding.titleBar.ib_title_left.setOnClickListener(this);
	}

	/**
	 * Each category branch checks membership, then either opens the push list or falls back to the
	 * simulated H5 page, so a new row needs its own id branch and its own preference key.
	 */
	@Override
	public void onClick(View v){
		int id = v.getId();
		if(id == R.id.ib_title_left) { //左上角返回
			finish();

		}else if(id == R.id.rl_mazhanedutixing) { //孖展额度提醒
			// The date handed to the list is read before the stored time is overwritten, so the
			// list receives the previous visit. On a first visit the key is absent, and the
			// default System.currentTimeMillis() makes the date equal to now. For example, if the
			// key holds t0 from yesterday, the list gets yesterday's date and the key becomes the
			// current time; swapping the two lines would always pass the current time.
			if (AccountUtils.isAipoVip(context)) {
				PersonalPushListActivity.launch(context, PushType.MARGIN_AMOUNT, JDate.timeMillisFormatDate(JYB_User.getInstance(context).getLong("save_pushtype_marginamount_lasttime", System.currentTimeMillis())));
				JYB_User.getInstance(context).setLong("save_pushtype_marginamount_lasttime", System.currentTimeMillis());
			} else {
				// Non-members see no list and the stored timestamp is left untouched, so a later
				// visit as a member still counts from the last member visit.
				BaseRouteService.NewStockSimulateAIPOH5ActivityIntentMe(context, AipoSimulateH5Url.getUrl());
			}
		}else if(id == R.id.rl_mazhandongtai) {//孖展动态
			if (AccountUtils.isAipoVip(context)) {
				PersonalPushListActivity.launch(context, PushType.STOCK_MARGIN, JDate.timeMillisFormatDate(JYB_User.getInstance(context).getLong("save_pushtype_stockmargin_lasttime", System.currentTimeMillis())));
				JYB_User.getInstance(context).setLong("save_pushtype_stockmargin_lasttime", System.currentTimeMillis());
			} else {
				BaseRouteService.NewStockSimulateAIPOH5ActivityIntentMe(context, AipoSimulateH5Url.getUrl());
			}
		}else if(id == R.id.rl_xingudianping) {//新股点评
			if (AccountUtils.isAipoVip(context)) {
				PersonalPushListActivity.launch(context, PushType.NEW_STOCK, JDate.timeMillisFormatDate(JYB_User.getInstance(context).getLong("save_pushtype_newstock_lasttime", System.currentTimeMillis())));
				JYB_User.getInstance(context).setLong("save_pushtype_newstock_lasttime", System.currentTimeMillis());
			} else {
				BaseRouteService.NewStockSimulateAIPOH5ActivityIntentMe(context, AipoSimulateH5Url.getUrl());
			}
		}else if(id == R.id.rl_zhongqianyuce) { //中签预测
			if (AccountUtils.isAipoVip(context)) {
				PersonalPushListActivity.launch(context, PushType.STOCK_WIN_PREDICTION, JDate.timeMillisFormatDate(JYB_User.getInstance(context).getLong("save_pushtype_stockwinprediction_lasttime", System.currentTimeMillis())));
				JYB_User.getInstance(context).setLong("save_pushtype_stockwinprediction_lasttime", System.currentTimeMillis());
			} else {
				BaseRouteService.NewStockSimulateAIPOH5ActivityIntentMe(context, AipoSimulateH5Url.getUrl());
			}
		}else if(id == R.id.rl_peishoujieguo) { //配售结果
			if (AccountUtils.isAipoVip(context)) {
				PersonalPushListActivity.launch(context, PushType.PLACING_RESULT, JDate.timeMillisFormatDate(JYB_User.getInstance(context).getLong("save_pushtype_placingresult_lasttime", System.currentTimeMillis())));
				JYB_User.getInstance(context).setLong("save_pushtype_placingresult_lasttime", System.currentTimeMillis());
			} else {
				BaseRouteService.NewStockSimulateAIPOH5ActivityIntentMe(context, AipoSimulateH5Url.getUrl());
			}
		}else if(id == R.id.rl_anpantixing) { //暗盘提醒
			if (AccountUtils.isAipoVip(context)) {
				PersonalPushListActivity.launch(context, PushType.STOCK_QUOTATION, JDate.timeMillisFormatDate(JYB_User.getInstance(context).getLong("save_pushtype_stockquotation_lasttime", System.currentTimeMillis())));
				JYB_User.getInstance(context).setLong("save_pushtype_stockquotation_lasttime", System.currentTimeMillis());
			} else {
				BaseRouteService.NewStockSimulateAIPOH5ActivityIntentMe(context, AipoSimulateH5Url.getUrl());
			}
		}else if(id == R.id.rl_anpanmingxitixing) { //暗盘明细提醒
			if (AccountUtils.isAipoVip(context)) {
				PersonalPushListActivity.launch(context, PushType.DARKEN_INFO, JDate.timeMillisFormatDate(JYB_User.getInstance(context).getLong("save_pushtype_pushdarkendinfo_lasttime", System.currentTimeMillis())));
				JYB_User.getInstance(context).setLong("save_pushtype_pushdarkendinfo_lasttime", System.currentTimeMillis());
			} else {
				BaseRouteService.NewStockSimulateAIPOH5ActivityIntentMe(context, AipoSimulateH5Url.getUrl());
			}
		}else if(id == R.id.rl_davdongtai) { //大V动态
			if (AccountUtils.isAipoVip(context)) {
				PersonalPushListActivity.launch(context, PushType.BIG_V, JDate.timeMillisFormatDate(JYB_User.getInstance(context).getLong("save_all_bigvpush_lasttime", System.currentTimeMillis())));
				JYB_User.getInstance(context).setLong("save_all_bigvpush_lasttime", System.currentTimeMillis());
			} else {
				BaseRouteService.NewStockSimulateAIPOH5ActivityIntentMe(context, AipoSimulateH5Url.getUrl());
			}
		}
		
	}
	
}
