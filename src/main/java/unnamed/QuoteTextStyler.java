package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evdevan.comm.bean.ResponseHomeIconList;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.ixnelia.quotes.R;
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

    /**
     * The sort state after a tap on a sortable title: unsorted (0) and ascending (1) go to
     * descending (-1), descending goes to ascending.
     */
    public int nextSortState(int state) {
        return state == -1 ? 1 : -1;
    }

    /** Shows the title's sort state as its arrow: down (-1), up (1) or both (0, unsorted). */
    public void setSortState(TextView title, int state, Context context) {
        boolean night = BaseConfig.IS_NIGHT_SKIN;
        int icon;
        if (state == -1) {
            icon = night ? R.drawable.icon_paixu_down_night : R.drawable.icon_paixu_down;
        } else if (state == 1) {
            icon = night ? R.drawable.icon_paixu_up_night : R.drawable.icon_paixu_up;
        } else {
            icon = night ? R.drawable.icon_paixu_center_night : R.drawable.icon_paixu_center;
        }
        setTextDrawable(title, ContextCompat.getDrawable(context, icon));
    }

    /** Puts the drop-down arrow at the text's right end. */
    public void setArrowDrawable(TextView textView, Drawable drawable) {
        setTextDrawable(textView, drawable);
    }
}
