/*
 * Shows a two-button message dialog whose text comes from info and whose taps go to an
 * onClickAlertDialogListener. The constructors only store the text and listener. onCreate then
 * looks up the views, wires the buttons and fills the text, in that order, because setListeners
 * and setData both read the fields that setViews assigns. Each button calls its listener method,
 * comfirm or cancel, and then dismisses the dialog.
 */
package com.evdevan.versionb.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evdevan.versionb.R;

public class AlertDialog extends Dialog{

	private View parent;
	private LayoutInflater inflater;
	private Context context;
	private onClickAlertDialogListener listener;
	private String info = "";
	private TextView mTvInfo;
	private TextView mTvComfirm,mTvCancel;
	private static int default_height = 336;
	private static int default_width = 530;

	public AlertDialog(Context context,String info,
			onClickAlertDialogListener listener) {
		super(context, R.style.mydialog);
		this.context = context;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.info = info;
		this.listener = listener;
	}

	/**
	 * The click handlers read the listener through this accessor on every tap rather than keeping
	 * the one they saw at setup, so a listener set later by setOnClickOkListener is the one that
	 * gets the call.
	 */
	public static onClickAlertDialogListener getListener(AlertDialog dialog) {
		return dialog.listener;
	}

	private void setData() {
		mTvInfo.setText(info);
	}

	private void setListeners() {
		mTvComfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getListener(AlertDialog.this).comfirm();
				AlertDialog.this.dismiss();
			}
		});
		mTvCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getListener(AlertDialog.this).cancel();
				AlertDialog.this.dismiss();
			}
		});
	}

	private void setViews() {
		mTvInfo = (TextView) findViewById(R.id.tv_content);
		mTvComfirm = (TextView) findViewById(R.id.tv_comfin);
		mTvCancel = (TextView) findViewById(R.id.tv_cancel);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.versionb_dialog);
		getWindow().setWindowAnimations(R.style.main_menu_animstyle);
		setCanceledOnTouchOutside(false);
		setViews();
		setListeners();
		setData();

	}

	/**
	 * Valid only after onCreate has run, because setData writes into mTvInfo, which setViews
	 * assigns.
	 */
	public void setInfo(String info) {
		this.info = info;
		setData();
	}

	public void setOnClickOkListener(onClickAlertDialogListener listener) {
		this.listener = listener;
	}

	public AlertDialog(Context context, String info) {
		super(context, R.style.mydialog);
		this.context = context;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.info = info;
	}

	/**
	 * Uses the platform default theme instead of mydialog, and leaves info as the empty string
	 * with no context or listener stored.
	 */
	public AlertDialog(Context context) {
		super(context);
	}

	public interface onClickAlertDialogListener {
		void comfirm();
		void cancel();
	}

}
