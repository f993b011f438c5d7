/*
 * Overrides both time pickers of the common menu service with fixed six-entry lists built from
 * string resources instead of the arrays in ConfigHolder. The first five entries are the same in
 * both lists, and only the last differs. Each list goes to showTimeOptionPicker unchanged, so a
 * selection posts its position here, 0 to 5, along with its text.
 */
package com.fennoto.module.tradesettings.mvp;

import android.content.Context;

import com.fennoto.module.tradesettings.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringResolver;

public class SIEFA_TradeSettingsMenuService extends CommTradeSettingsMenuService {
    @Override
    public void showOnlineTimeOptions(Context context, String key, String status) {
        // Row order sets the index in the posted event, so reordering these rows changes the index
        // that receivers get.
        List<String> options = new ArrayList<>();
        options.add(StringResolver.getString(R.string.btrade_30fenzhong));
        options.add(StringResolver.getString(R.string.btrade_1xiaoshi));
        options.add(StringResolver.getString(R.string.btrade_2xiaoshi));
        options.add(StringResolver.getString(R.string.btrade_4xiaoshi));
        options.add(StringResolver.getString(R.string.btrade_8xiaoshi));
        options.add(StringResolver.getString(R.string.btrade_changqiyouxiao));
        showTimeOptionPicker(context, options, key, status);
    }

    @Override
    public void showUnlockTimeOptions(Context context, String key, String status) {
        List<String> options = new ArrayList<>();
        options.add(StringResolver.getString(R.string.btrade_30fenzhong));
        options.add(StringResolver.getString(R.string.btrade_1xiaoshi));
        options.add(StringResolver.getString(R.string.btrade_2xiaoshi));
        options.add(StringResolver.getString(R.string.btrade_4xiaoshi));
        options.add(StringResolver.getString(R.string.btrade_8xiaoshi));
        // This sixth entry is the only one that differs from the online time list.
        options.add(StringResolver.getString(R.string.btrade_meici_jiaoyi_shuru));
        showTimeOptionPicker(context, options, key, status);
    }
}
