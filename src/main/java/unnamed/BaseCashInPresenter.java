package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.fennoto.module.dataservice.socket.request.CashInRequestParams;

import java.util.HashMap;
import java.util.List;

/**
 * Base of the deposit presenters: what the deposit form asks of its presenter (its labels and
 * picture cells, the start from the page's bundle, taps, the submit, picked pictures) and which
 * fields a broker shows; g lets a broker add its own rows to the form. The form's activity drives
 * it as a CashInSubmitPresenter.
 */
public abstract class BaseCashInPresenter extends CashInSubmitPresenter {

    public abstract void onInit(Bundle bundle);

    public abstract HashMap getFieldLabels();

    public abstract List getPickerItems();

    public abstract void onClick(View view, int position, String tag, Object object);

    public abstract void onSubmit(View view, CashInRequestParams params);

    public abstract void handlePhotoUriResult(Context context, List uris);

    public abstract void setupExtraLayout(LinearLayout layout, Context context);

    public abstract void onDestroy();

    public abstract boolean isOtherFieldsEnabled();

    public abstract boolean isAmountEditable();

    public abstract boolean showCashInTime();

    public abstract boolean showBankName();

    public abstract boolean showBankAccount();

    public abstract boolean showPhotoInput();

    public abstract boolean requirePhotos();
}
