package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.fennoto.module.dataservice.socket.request.CashInRequestParams;

import java.util.HashMap;
import java.util.List;

/**
 * The deposit form as its activity drives it, over the deposit presenter's steps
 * (BaseCashInPresenter): the page's bundle and start, the broker's own rows, labels, picture
 * cells, taps by key, picked pictures, the submit, and which blocks show.
 */
public abstract class CashInSubmitPresenter {
    public Bundle bundle = new Bundle();

    public abstract void onInit(Bundle bundle);

    public abstract HashMap getFieldLabels();

    public abstract List getPickerItems();

    public abstract void onClick(View view, int position, String tag, Object object);

    public abstract void onSubmit(View view, CashInRequestParams params);

    public abstract void handlePhotoUriResult(Context context, List uris);

    public abstract void setupExtraLayout(LinearLayout layout, Context context);

    public abstract boolean showBankName();

    public abstract boolean showBankAccount();

    public abstract boolean showPhotoInput();

    /** The bank chosen before the form (bank, FPS, currency); kept until loadData starts the form. */
    public void loadBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public void loadData() {
        onInit(bundle);
    }

    public void initInputs(LinearLayout container, Context context) {
        setupExtraLayout(container, context);
    }

    public HashMap getLabels() {
        return getFieldLabels();
    }

    public List getImages() {
        return getPickerItems();
    }

    public void openSelector(View view, int index, String key, Object object) {
        onClick(view, index, key, object);
    }

    public void submitCashIn(View view, CashInRequestParams params) {
        onSubmit(view, params);
    }

    public boolean isTipVisible() {
        return true;
    }

    public boolean isUploadVisible() {
        return showPhotoInput();
    }

    public boolean isBankVisible() {
        return showBankName() || showBankAccount();
    }

    public boolean isDepositVisible() {
        return true;
    }

    /** No fee is charged on a deposit. */
    public boolean isFeeVisible() {
        return false;
    }

    public boolean isCertVisible() {
        return showPhotoInput();
    }

    public boolean isNoteVisible() {
        return true;
    }
}
