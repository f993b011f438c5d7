package unnamed;

import com.evdevan.comm.bean.BaseMultiItemEntity;

/**
 * Title row of one menu group (the icons' groupName) in the home menu editor.
 */
public class MenuGroupHeaderItem extends BaseMultiItemEntity {
    public static final int TYPE = 2;

    public MenuGroupHeaderItem(String title) {
        super(title);
    }

    @Override
    public int getItemType() {
        return TYPE;
    }
}
