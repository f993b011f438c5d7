/*
 * Follows the same single-button flow as the other message dialogs, but inflates versionb_dialog3
 * and has no layout lookup. The constructor stores the text and listener; onCreate then finds the
 * content and confirm views, attaches the click handler and fills in the text. A confirm tap calls
 * comfirm on the current listener, then dismisses the dialog.
 */
package com.evdevan.versionb.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evdevan.versionb.R;

public class AlertDialog3 extends Dialog{

	private View parent;
	private LayoutInflater inflater;
	private Context context;
	private onClickAlertDialog3Listener listener;
	private String info = "";
	private TextView mTvInfo;
	private TextView mTvComfirm;
	private static int default_height = 336;
	private static int default_width = 530;

	public AlertDialog3(Context context, String info,
                        onClickAlertDialog3Listener listener) {
		super(context, R.style.mydialog);
		this.context = context;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.info = info;
		this.listener = listener;
	}

	/**
	 * Static accessor used by the click handler, which reads the field on every tap instead of
	 * keeping the listener it saw at setup.
	 */
	public static onClickAlertDialog3Listener getListener(AlertDialog3 dialog) {
		return dialog.listener;
	}

	private void setData() {
		mTvInfo.setText(info);
	}

	private void setListeners() {
		mTvComfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getListener(AlertDialog3.this).comfirm();
				AlertDialog3.this.dismiss();
			}
		});
	}

	private void setViews() {
		mTvInfo = (TextView) findViewById(R.id.tv_content);
		mTvComfirm = (TextView) findViewById(R.id.tv_comfin);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.versionb_dialog3);
		getWindow().setWindowAnimations(R.style.main_menu_animstyle);
		setCanceledOnTouchOutside(false);
		setViews();
		setListeners();
		setData();

	}

	/**
	 * Callable only after onCreate; before that mTvInfo has not been looked up.
	 */
	public void setInfo(String info) {
		this.info = info;
		setData();
	}

	public void setOnClickOkListener(onClickAlertDialog3Listener listener) {
		this.listener = listener;
	}

	public AlertDialog3(Context context, String info) {
		super(context, R.style.mydialog);
		this.context = context;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.info = info;
	}

	public AlertDialog3(Context context) {
		super(context);
	}

	public interface onClickAlertDialog3Listener {
		void comfirm();
	}

}
