package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base of the page presenters of the trade screens: the page's view and the hooks a page calls.
 * Every hook does nothing by default, so a presenter overrides only those its page uses.
 */
public abstract class BasePresenter<V> {
    public V view;

    public BasePresenter() {
    }

    public BasePresenter(V view) {
        this.view = view;
    }

    public void initData(Intent intent) {
    }

    public void onViewCreated(View view) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void submit() {
    }

    public void refreshAll() {
    }

    public void bindLayout(FrameLayout layout) {
    }

    public void updateCountdownText(long seconds) {
    }

    public void onVisibilityChanged(boolean visible) {
    }

    public void showApplyPopup(View anchor) {
    }

    public void showMarginPopup(Context context, TextView textView) {
    }

    public void showApplyDialog(Context context) {
    }

    public void openStockDetail() {
    }

    public void hideDetailLayout(LinearLayout layout) {
    }

    public void hideMarginLayout(LinearLayout layout) {
    }
}
