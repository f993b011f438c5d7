/*
 * Shows a one-button message dialog built from the versionb_dialog2 layout. The constructor stores
 * the text and an onClickAlertDialog2Listener. onCreate then finds the views, wires the button and
 * sets the text, in that order, since the later two steps use the fields the first one assigns. A
 * confirm tap calls the listener's comfirm and then dismisses the dialog.
 */
package com.evdevan.versionb.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevan.versionb.R;

public class AlertDialog2 extends Dialog{

	private View parent;
	private LayoutInflater inflater;
	private Context context;
	private onClickAlertDialog2Listener listener;
	private String info = "";
	private LinearLayout linearLayout;
	private TextView mTvInfo;
	private TextView mTvComfirm;
	private static int default_height = 336;
	private static int default_width = 530;

	public AlertDialog2(Context context, String info,
                        onClickAlertDialog2Listener listener) {
		super(context, R.style.mydialog);
		this.context = context;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.info = info;
		this.listener = listener;
	}

	/**
	 * Looked up each time the button is tapped, so a listener replaced through
	 * setOnClickOkListener after the dialog is shown still receives the call.
	 */
	public static onClickAlertDialog2Listener getListener(AlertDialog2 dialog) {
		return dialog.listener;
	}

	private void setData() {
		mTvInfo.setText(info);
	}

	private void setListeners() {
		mTvComfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener runs before dismiss, so the dialog is still showing while it runs.
				getListener(AlertDialog2.this).comfirm();
				AlertDialog2.this.dismiss();
			}
		});
	}

	private void setViews() {
		mTvInfo = (TextView) findViewById(R.id.tv_content);
		mTvComfirm = (TextView) findViewById(R.id.tv_comfin);
		linearLayout = (LinearLayout) findViewById(R.id.ll);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.versionb_dialog2);
		getWindow().setWindowAnimations(R.style.main_menu_animstyle);
		setCanceledOnTouchOutside(false);
		setViews();
		setListeners();
		setData();

	}

	/**
	 * Works only once onCreate has assigned mTvInfo; each call replaces the shown text right away.
	 */
	public void setInfo(String info) {
		this.info = info;
		setData();
	}

	public void setOnClickOkListener(onClickAlertDialog2Listener listener) {
		this.listener = listener;
	}

	public AlertDialog2(Context context, String info) {
		super(context, R.style.mydialog);
		this.context = context;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.info = info;
	}

	public AlertDialog2(Context context) {
		super(context);
	}

	public interface onClickAlertDialog2Listener {
		void comfirm();
	}

}
