package com.ixnelia.newsandlive.fragment;

import com.evdevan.comm.base.BaseFragment;

/**
 * Base of the pages of the news tab: a fragment that keeps the context it is attached to.
 */
public abstract class NewsPageFragment extends BaseFragment {
}
