package unnamed;

import com.evdevan.comm.bean.BaseMultiItemEntity;

/**
 * Title row of the my app section at the top of the home menu editor.
 */
public class MyAppHeaderItem extends BaseMultiItemEntity {
    public static final int TYPE = 1;

    public MyAppHeaderItem(String title) {
        super(title);
    }

    @Override
    public int getItemType() {
        return TYPE;
    }
}
