package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The home menu icons last saved for the user (ResponseHomeIconList.DataBean.ListBean), shared by
 * the home page and the menu editor.
 */
public class SavedIconCache {
    public static List icons = new ArrayList();
}
