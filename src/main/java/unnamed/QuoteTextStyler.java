package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.evdevan.comm.bean.ResponseHomeIconList;
import com.evdevan.comm.utils.language.LanguageUtil;

/**
 * Text of the quote-page entries in the app language.
 */
public class QuoteTextStyler {
    public static final QuoteTextStyler INSTANCE = new QuoteTextStyler();

    public static QuoteTextStyler getInstance() {
        return INSTANCE;
    }

    /**
     * Shows the menu entry's English, traditional or simplified Chinese name.
     */
    public void applyStyle(TextView textView, ResponseHomeIconList.DataBean.ListBean bean) {
        switch (LanguageUtil.getLang()) {
            case "en":
                textView.setText(bean.getEName());
                break;
            case "cht":
                textView.setText(bean.ChtName);
                break;
            default:
                textView.setText(bean.ChsName);
        }
    }

    /**
     * Puts the drawable (an arrow) at the text's right end at its own size; null clears it.
     */
    public void setTextDrawable(TextView textView, Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Shows a page's empty layout (pageType: PageType.*) in place of its content: the tip, with the
     * picture drawableRes above it when the layout is a TextView.
     */
    public static void showEmptyLayout(int pageType, View content, String tip, View emptyLayout, int drawableRes) {
        content.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        if (emptyLayout instanceof TextView) {
            ((TextView) emptyLayout).setText(tip);
            ((TextView) emptyLayout).setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
        }
    }
}
