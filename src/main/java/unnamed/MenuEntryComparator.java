package unnamed;

import com.evdevan.comm.bean.HomeMenuMultiItemEntity;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Orders the menu groups (group name to its entries) by the smallest Sorting of their icons, then
 * by name.
 */
public class MenuEntryComparator implements Comparator<Map.Entry<String, List<HomeMenuMultiItemEntity>>> {

    @Override
    public int compare(Map.Entry<String, List<HomeMenuMultiItemEntity>> a, Map.Entry<String, List<HomeMenuMultiItemEntity>> b) {
        int c = Integer.compare(firstSorting(a.getValue()), firstSorting(b.getValue()));
        return c != 0 ? c : String.valueOf(a.getKey()).compareTo(String.valueOf(b.getKey()));
    }

    private static int firstSorting(List<HomeMenuMultiItemEntity> list) {
        int min = Integer.MAX_VALUE;
        for (HomeMenuMultiItemEntity e : list) {
            if (e.listBean != null) {
                min = Math.min(min, e.listBean.Sorting);
            }
        }
        return min;
    }
}
