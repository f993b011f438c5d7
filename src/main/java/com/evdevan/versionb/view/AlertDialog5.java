/*
 * Shows a one-button message dialog built from versionb_dialog5. It has its own nested listener
 * interface, which shares its name with the one in AlertDialog2 but is a separate type. The
 * constructor stores the text and listener. onCreate then looks up the views, attaches the confirm
 * handler and sets the text, in that order, because the later steps read the fields the first one
 * assigns.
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

public class AlertDialog5 extends Dialog{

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

	public AlertDialog5(Context context, String info,
						onClickAlertDialog2Listener listener) {
		super(context, R.style.mydialog);
		this.context = context;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.info = info;
		this.listener = listener;
	}

	/**
	 * Read on each tap, so setOnClickOkListener can swap or clear the listener after the dialog is
	 * shown.
	 */
	public static onClickAlertDialog2Listener getListener(AlertDialog5 dialog) {
		return dialog.listener;
	}

	private void setData() {
		mTvInfo.setText(info);
	}

	private void setListeners() {
		// The listener runs first, then dismiss. With no listener set, a tap only dismisses.
		mTvComfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Held in a local so that the null check and the call use the same reference.
				onClickAlertDialog2Listener current = getListener(AlertDialog5.this);
				if (current != null) {
					current.comfirm();
				}
				AlertDialog5.this.dismiss();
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
		setContentView(R.layout.versionb_dialog5);
		getWindow().setWindowAnimations(R.style.main_menu_animstyle);
		setCanceledOnTouchOutside(false);
		setViews();
		setListeners();
		setData();

	}

	/**
	 * Needs onCreate to have run first, since setData writes straight into mTvInfo.
	 */
	public void setInfo(String info) {
		this.info = info;
		setData();
	}

	public void setOnClickOkListener(onClickAlertDialog2Listener listener) {
		this.listener = listener;
	}

	public AlertDialog5(Context context, String info) {
		super(context, R.style.mydialog);
		this.context = context;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.info = info;
	}

	/**
	 * Uses the default theme instead of mydialog, with empty info and no listener, so a confirm
	 * tap only dismisses.
	 */
	public AlertDialog5(Context context) {
		super(context);
	}

	public interface onClickAlertDialog2Listener {
		void comfirm();
	}

}
