/*
 * Builds the tip text the host shows when the permission state changes. If the message contains
 * the configured link text, that substring becomes a blue, non-underlined clickable span that
 * opens the app settings screen. Item clicks are ignored.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fennoto.module.tradecomm.R;
import com.fennoto.module.tradecomm.bean.local.BrokerPersonalCenterItem;

public class LinkTextAdapter extends BrokerPersonalCenterPresenter {
    public LinkTextAdapter(AdapterHost host) {
        super(host);
    }

    /**
     * Left empty, so tapping an item has no effect here.
     */
    @Override
    public void onItemClick(Context context, int position, View view, BrokerPersonalCenterItem item) {

    }

    @Override
    public void onPermissionStateChanged(final Context context, String data) {
        String linkStr = AppConfig.getInstance().linkText;
        SpannableString spannableString = new SpannableString(data);
        // Only the first occurrence found by indexOf is styled. Without a match, the plain text is
        // shown unchanged.
        if (data.contains(linkStr)) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View v) {
                    // Cancels input events still pending on the tapped view before opening the
                    // settings screen.
                    v.cancelPendingInputEvents();
                    LinkTextAdapter.this.openAppSettings(context);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };
            // Example: data "Go to Settings now" with link "Settings" gives start 6 and end 14.
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of both spans.
            int start = data.indexOf(linkStr);
            int end = start + linkStr.length();
            spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.broker_blue_308_color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Runs whether or not a link was found.
        this.host.showTips(spannableString);
    }
}
