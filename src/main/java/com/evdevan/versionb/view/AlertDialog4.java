/*
 * Shows a two-button consent dialog whose text can carry tappable links, chosen by a config flag
 * and the broker key from AccountUtils. onCreate finds the views, showing a title and renaming the
 * confirm button for one broker. It then wires confirm and cancel to the listener and builds the
 * text in setData. setData turns the text between the first 《 and 》, or between ‘ and ’, into a
 * link to the link field or, for one broker, to an in-app web page. It may also link further
 * phrases found through their string resources. Confirm and cancel each call the listener, then
 * dismiss.
 */
package com.evdevan.versionb.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevan.comm.moduleconfig.BaseRouteService;
import com.evdevan.comm.utils.AccountUtils;
import com.evdevan.versionb.R;
import com.evdevan.versionb.common.VersionBConfig;

public class AlertDialog4 extends Dialog{

	private View parent;
	private LayoutInflater inflater;
	private Context context;
	private onClickAlertDialog4Listener listener;
	private String info = "";
	private String link = "";
	private TextView mTvInfo;
	private TextView mTvComfirm,mTvCancel,mTvPrivacyPolicyLink,mTvTitle;
	private LinearLayout linearLayout;
	private static int default_height = 336;
	private static int default_width = 530;

	public AlertDialog4(Context context, String info, String link, onClickAlertDialog4Listener listener) {
		super(context, R.style.mydialog);
		this.context = context;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.info = info;
		this.link = link;
		this.listener = listener;
	}

	public static onClickAlertDialog4Listener getListener(AlertDialog4 dialog) {
		return dialog.listener;
	}

	private void setData() {
		if (VersionBConfig.isShowPrivacyPolicyHyperlinks()) {
			//用于隐私声明超链接
			int screenStar = info.indexOf("《");
			int screenEnd = info.indexOf("》");
			// The quote marks are tried only when neither book-title mark is present; if just one
			// of 《 or 》 is found, the other index stays -1. Example: in "Read 《Terms》 now", 《 is
			// at 5 and 》 at 11, so the spans below cover [5, 12), both marks included.
			if(screenStar == -1 && screenEnd == -1){
				// 获取超链接开始位置，
				screenStar = info.indexOf("‘");
				// 获取超链接结束位置，
				screenEnd = info.indexOf("’");
			}
			// 对TextView对象使用spannablestring。
			SpannableString spannable = new SpannableString(info);
			// 对SpannableString对象更改部分文本的风格。
			if (TextUtils.equals(AccountUtils.getBrokerKey(), "ecg")) {
				// 创建一个URLSpan对象，并为插入到spannablestring对象中参数为超链接地址。
				URLSpan urlSpan = new URLSpan(link);
				// 设置给定标记的范围
				spannable.setSpan(urlSpan, screenStar, screenEnd + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); /*前闭后开*/

				// These phrases come from the app's strings and are searched for in info; each one
				// that is found gets its own link.
				String first_apk_xuzhi_tiaokuan_string = context.getString(R.string.broker_xuzhi_tiaokuan);
				String first_apk_mianze_fengxian_string = context.getString(R.string.broker_mianze_fengxian);

				int xuzhi_start = info.indexOf(first_apk_xuzhi_tiaokuan_string, 0);
				// 创建一个URLSpan对象，并为插入到spannablestring对象中参数为超链接地址。
				if (xuzhi_start > -1) {
					// The end index is exclusive: a phrase of length 4 found at index 10 is linked
					// over [10, 14).
					int xuzhi_end = first_apk_xuzhi_tiaokuan_string.length() + xuzhi_start;
					// The link target is a string resource whose name is built at runtime from the
					// broker_key string plus a fixed suffix and resolved with getIdentifier, so
					// each broker needs its own entry; for example, a broker_key of abc looks up
					// abc_first_open_apk_xuzhi_tiaokuan_link.
					URLSpan urlSpan_xuzhi = new URLSpan(context.getResources().getString(context.getResources().getIdentifier(
							context.getString(R.string.broker_key) + "_first_open_apk_xuzhi_tiaokuan_link", "string", context.getPackageName())));
					// 设置给定标记的范围
					spannable.setSpan(urlSpan_xuzhi, xuzhi_start, xuzhi_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); /*前闭后开*/
				}

				// Searched separately from the first phrase; since indexOf starts at 0, only the
				// first occurrence of each phrase is linked.
				int mianze_fengxian_start = info.indexOf(first_apk_mianze_fengxian_string, 0);
				// 创建一个URLSpan对象，并为插入到spannablestring对象中参数为超链接地址。
				if (mianze_fengxian_start > -1) {
					int mianze_fengxian_end = first_apk_mianze_fengxian_string.length() + mianze_fengxian_start;
					URLSpan urlSpan_mianze_fengxian = new URLSpan(context.getResources().getString(context.getResources().getIdentifier(
							context.getString(R.string.broker_key) + "_first_open_apk_mianze_fengxian_link", "string", context.getPackageName())));
					// 设置给定标记的范围
					spannable.setSpan(urlSpan_mianze_fengxian, mianze_fengxian_start, mianze_fengxian_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); /*前闭后开*/
				}
			} else if (TextUtils.equals(AccountUtils.getBrokerKey(), "fot")) {
				// 创建一个URLSpan对象，并为插入到spannablestring对象中参数为超链接地址。
				URLSpan urlSpan = new URLSpan(link);
				// 设置给定标记的范围
				spannable.setSpan(urlSpan, screenStar, screenEnd + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); /*前闭后开*/

				// Same pattern as the ecg branch, with two other phrases and their own
				// resource-name suffixes.
				String first_apk_yinsi_xieyi_string = context.getString(R.string.broker_yinsi_xieyi);
				String first_apk_mianze_fengxian_pilou_string = context.getString(R.string.broker_mianze_fengxian_pilou);

				int yinsi_xieyi_start = info.indexOf(first_apk_yinsi_xieyi_string, 0);
				// 创建一个URLSpan对象，并为插入到spannablestring对象中参数为超链接地址。
				if (yinsi_xieyi_start > -1) {
					int yinsi_xieyi_end = first_apk_yinsi_xieyi_string.length() + yinsi_xieyi_start;
					URLSpan urlSpan_yinsi_xieyi = new URLSpan(context.getResources().getString(context.getResources().getIdentifier(
							context.getString(R.string.broker_key) + "_first_open_apk_privacy_policy_link", "string", context.getPackageName())));
					// 设置给定标记的范围
					spannable.setSpan(urlSpan_yinsi_xieyi, yinsi_xieyi_start, yinsi_xieyi_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); /*前闭后开*/
				}

				int mianze_fengxian_pilou_start = info.indexOf(first_apk_mianze_fengxian_pilou_string, 0);
				// 创建一个URLSpan对象，并为插入到spannablestring对象中参数为超链接地址。
				if (mianze_fengxian_pilou_start > -1) {
					int mianze_fengxian_pilou_end = first_apk_mianze_fengxian_pilou_string.length() + mianze_fengxian_pilou_start;
					URLSpan urlSpan_mianze_fengxian_pilou = new URLSpan(context.getResources().getString(context.getResources().getIdentifier(
							context.getString(R.string.broker_key) + "_first_open_apk_mianze_fengxian_pilou_link", "string", context.getPackageName())));
					// 设置给定标记的范围
					spannable.setSpan(urlSpan_mianze_fengxian_pilou, mianze_fengxian_pilou_start, mianze_fengxian_pilou_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); /*前闭后开*/
				}
			} else if (TextUtils.equals(AccountUtils.getBrokerKey(), "ocw")) {
				// Instead of a URL span, this broker opens the page inside the app. At tap time
				// the URL is read from the broker's _first_open_apk_privacy_policy_link resource
				// and passed with the broker_yinsi_zc string as the tag, an empty title and no
				// header bytes.
				ClickableSpan clickableSpan = new ClickableSpan() {
					@Override
					public void onClick(View widget) {
						startWebViewActivity(getDialogContext(AlertDialog4.this), "", getDialogContext(AlertDialog4.this).getResources().getString(getDialogContext(AlertDialog4.this).getResources().getIdentifier(
								getDialogContext(AlertDialog4.this).getString(R.string.broker_key) + "_first_open_apk_privacy_policy_link", "string", getDialogContext(AlertDialog4.this).getPackageName())), getDialogContext(AlertDialog4.this).getString(R.string.broker_yinsi_zc), null);
					}
				};
				// 设置给定标记的范围
				spannable.setSpan(clickableSpan, screenStar, screenEnd + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); /*前闭后开*/
			} else {
				// 创建一个URLSpan对象，并为插入到spannablestring对象中参数为超链接地址。
				URLSpan urlSpan = new URLSpan(link);
				// 设置给定标记的范围
				spannable.setSpan(urlSpan, screenStar, screenEnd + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); /*前闭后开*/
				// 在规范基础上再加上颜色标记
				ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#308FFF"));
				// 设置给定标记的范围
				spannable.setSpan(colorSpan, screenStar, screenEnd + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); /*前闭后开*/
			}
			// cts is not one of the brokers named above, so by this point its first pair already
			// has the link and colour from the last branch. This step adds the same link over the
			// last 《…》 pair, which is the same range again when the text holds only one pair.
			if (TextUtils.equals(AccountUtils.getBrokerKey(), "cts")) {
				int crsStar = info.lastIndexOf("《");
				int crsEnd = info.lastIndexOf("》");
				// 创建一个URLSpan对象，并为插入到spannablestring对象中参数为超链接地址。
				URLSpan crsUrlSpan = new URLSpan(link);
				// 设置给定标记的范围
				spannable.setSpan(crsUrlSpan, crsStar, crsEnd + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); /*前闭后开*/
			}
			// LinkMovementMethod is what makes the URL and clickable spans respond to taps;
			// without it they would not react when touched.
			mTvInfo.setMovementMethod(LinkMovementMethod.getInstance());
			mTvInfo.setText(spannable);

		} else {
			// With the hyperlink flag off, the text is wrapped but gets no spans, so nothing in it
			// is tappable.
			SpannableString spannable = new SpannableString(info);
			mTvInfo.setText(spannable);
		}
	}

	private void setListeners() {
		// Confirm and cancel both fetch the listener through getListener at tap time and call it
		// before dismissing.
		mTvComfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getListener(AlertDialog4.this).comfirm();
				AlertDialog4.this.dismiss();
			}
		});
		mTvCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getListener(AlertDialog4.this).cancel();
				AlertDialog4.this.dismiss();
			}
		});
	}

	private void setViews() {
		mTvTitle = (TextView) findViewById(R.id.tv_title);
		mTvInfo = (TextView) findViewById(R.id.tv_content);
		mTvComfirm = (TextView) findViewById(R.id.tv_comfin);
		mTvCancel = (TextView) findViewById(R.id.tv_cancel);
		linearLayout = (LinearLayout) findViewById(R.id.ll);
		// 显示标题，并将确认按钮文字改为同意
		if(TextUtils.equals(AccountUtils.getBrokerKey(),"cnc")) {
			mTvTitle.setVisibility(View.VISIBLE);
			mTvComfirm.setText(R.string.agree);
		}
	}

	/**
	 * Static accessor the ocw clickable span uses to reach the dialog's context when it is tapped.
	 */
	public static Context getDialogContext(AlertDialog4 dialog) {
		return dialog.context;
	}



	/**
	 * 隐私声明跳转webview
	 *
	 * @param context   上下文
	 * @param title     标题
	 * @param url       跳转地址
	 */
	public static void startWebViewActivity(Context context, String title, String url, String strGengdanguiZeTag, byte[] head) {
		// Any exception from the route service is caught and printed, so a failed launch does not
		// propagate out of the span's onClick.
		try {

			BaseRouteService.WebViewActivityIntentMe(context, url, strGengdanguiZeTag, head,true);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.versionb_dialog4);
		getWindow().setWindowAnimations(R.style.main_menu_animstyle);
		setCanceledOnTouchOutside(false);
		setViews();
		setListeners();
		setData();

	}

	/**
	 * Rebuilds all spans from the new text; valid only after onCreate has found mTvInfo.
	 */
	public void setInfo(String info) {
		this.info = info;
		setData();
	}

	public void setOnClickOkListener(onClickAlertDialog4Listener listener) {
		this.listener = listener;
	}

	/**
	 * Leaves link empty and sets no listener; only the four-argument constructor supplies both.
	 */
	public AlertDialog4(Context context, String info) {
		super(context, R.style.mydialog);
		this.context = context;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.info = info;
	}

	public AlertDialog4(Context context) {
		super(context);
	}

	public interface onClickAlertDialog4Listener {
		void comfirm();
		void cancel();
	}

}
