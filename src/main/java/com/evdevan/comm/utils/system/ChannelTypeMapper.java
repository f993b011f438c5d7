package com.evdevan.comm.utils.system;

/**
 * Application ids of the app's distribution flavours.
 */
public class ChannelTypeMapper {

    /** Application id of the TG8 flavour (BaseConfig.isTG8 compares the running package with it). */
    public static final String ixnelia8_applicationId = "com.ixnelia.tg8";
}
