package unnamed;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialogs the trade pages have open, so that they can all be closed at once (when the trade
 * session ends).
 */
public final class DialogManager {
    static final DialogManager INSTANCE = new DialogManager();

    public final List<Dialog> dialogs = new ArrayList<>();

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    public void add(Dialog dialog) {
        dialogs.add(dialog);
        dialog.setOnDismissListener(d -> dialogs.remove(d));
    }

    public void dismissAll() {
        for (Dialog dialog : new ArrayList<>(dialogs)) {
            dialog.dismiss();
        }
    }
}
