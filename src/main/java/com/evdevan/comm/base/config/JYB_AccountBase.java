package com.evdevan.comm.base.config;

/**
 * The login states kept under "loginstate" in JYB_User.
 */
public class JYB_AccountBase {

    /** Not logged in at all. */
    public static final int US_UNLOGIN = 0;
    /** Logged in as an anonymous (device) user. */
    public static final int US_ANONYMOUS = 1;
    /** Logged in with an account. */
    public static final int US_NON_ANONYMOUS = 2;
}
