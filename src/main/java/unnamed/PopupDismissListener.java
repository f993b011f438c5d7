/*
 * A single callback, run when a popup is dismissed.
 */
package unnamed;

public interface PopupDismissListener {
    void onDismiss();
}
