package com.fennoto.module.tradecashio2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennoto.module.tradecashio2.databinding.TradecashioCashinSubmitResultItemBinding;

import unnamed.SkinManager;

/**
 * The rows of a submitted deposit or withdrawal on its result page: each field's name and value, as the
 * record detail shows them, in the result page's row layout.
 */
public class CashIOSubmitResultAdapter extends CashIORecordDetailAdapter {

    public CashIOSubmitResultAdapter(Context context) {
        super(context);
    }

    @Override
    protected View inflateRow(ViewGroup parent) {
        TradecashioCashinSubmitResultItemBinding binding = TradecashioCashinSubmitResultItemBinding.inflate(LayoutInflater.from(context), parent, false);
        binding.setIsNight(SkinManager.isNightSkin());
        return binding.getRoot();
    }
}
