package com.ixnelia.quotes.ark.fragment;

import androidx.fragment.app.Fragment;

/**
 * The ARK holdings list. Its sort state is static so that the holdings' compareTo
 * (ResponseHoldList.HoldingsCbmn2VosBean) can read it: sortDirection (1 ascending, anything
 * else descending) and sortColumn (1 share of the fund, 2 price change). It starts on the largest
 * share first.
 */
public class ARKHoldFragment extends Fragment {
    public static int sortDirection = 0;
    public static int sortColumn = 1;
}
