package unnamed;

import android.view.View;

import com.fennoto.module.dataservice.socket.request.AddBankAccIDRequestParams;

import java.util.List;

/**
 * The add-bank-account page as its activity drives it, over BankAccountPresenter: the bank row
 * opens the bank list, the upload button and the add cell pick statement pictures, a picture's
 * tap removes it, and the submit sends an HKD account.
 */
public class AddBankAccountPresenter extends BankAccountPresenter {

    public AddBankAccountPresenter(AddBankAccountView view) {
        super(view);
        bankType = "HKD";
    }

    public List getImageList() {
        return getImageItems();
    }

    public void onTypeClick(View v) {
        onBankClick(v);
    }

    public void onUploadClick(View v) {
        onImageAction(v, 0, "selectImage", null);
    }

    public void onItemClick(View v, int position, String type, Object item) {
        onImageAction(v, position, type, item);
    }

    public void submit(View v, AddBankAccIDRequestParams params) {
        onSubmit(v, params);
    }
}
