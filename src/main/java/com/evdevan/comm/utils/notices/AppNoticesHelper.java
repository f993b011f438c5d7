package com.evdevan.comm.utils.notices;

/**
 * In-app notices.
 */
public class AppNoticesHelper {

    /** Told when a notice window has been closed. */
    public interface dismissListener {
        void dissmiss();
    }
}
