package unnamed;

import android.content.Context;
import android.view.View;

import com.fennoto.module.dataservice.socket.request.AddBankAccIDRequestParams;

import java.util.List;

/**
 * Base of the add-bank-account presenters: the picture cells, the bank and account-type pickers,
 * the picture taps, picked pictures and the submit.
 */
public abstract class BasePhotoPresenter {
    public abstract List getImageItems();

    public abstract void onBankClick(View view);

    public abstract void onAccountTypeClick(View view);

    public abstract void onImageAction(View view, int position, String action, Object data);

    public abstract void handlePhotoUriResult(Context context, List uris);

    public abstract void onSubmit(View view, AddBankAccIDRequestParams params);
}
