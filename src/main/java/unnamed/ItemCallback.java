package unnamed;

/**
 * Told when the button of a list page's detail is pressed.
 */
public interface ItemCallback {
    void onButtonClick();
}
