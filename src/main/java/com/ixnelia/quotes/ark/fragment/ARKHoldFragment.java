package com.ixnelia.quotes.ark.fragment;

import androidx.fragment.app.Fragment;

/**
 * The ARK holdings list. Its sort state is static so that the holdings' compareTo
 * (ResponseHoldList.HoldingsCbmn2VosBean) can read it: A is the direction (1 ascending, anything
 * else descending), B the column (1 share of the fund, 2 price change). It starts on the largest
 * share first.
 */
public class ARKHoldFragment extends Fragment {
    public static int A = 0;
    public static int B = 1;
}
