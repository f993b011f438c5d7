package com.evdevan.comm.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments: keeps the context it is attached to.
 */
public abstract class BaseFragment extends Fragment {

    /** Kinds of empty view: no data, or the request failed (no network). */
    public static final int NODATA = 0;
    public static final int FAILURE = 1;

    protected Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
