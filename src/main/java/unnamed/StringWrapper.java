/*
 * Holds one String reference, set by the constructor and reassignable through the public field.
 */
package unnamed;

public class StringWrapper {


    public String text;

    public StringWrapper(String string) {
        text = string;
    }

}
