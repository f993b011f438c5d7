package unnamed;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

/** The contribution block lays its header and member rows out as a plain vertical list. */
public class ContributionLayoutHelper extends LinearLayoutHelper {
}
