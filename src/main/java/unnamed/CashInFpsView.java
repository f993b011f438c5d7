package unnamed;

import java.util.List;

/**
 * The FPS instructions of a deposit: the client's FPS bank and FPS ID (with a copy button), and
 * the ways of paying in.
 */
public interface CashInFpsView extends BaseView2 {
    void showFpsInfo(String name, String number);

    void setAccessTypes(List accessTypes);

    void setFpsVisibility(int visibility);
}
