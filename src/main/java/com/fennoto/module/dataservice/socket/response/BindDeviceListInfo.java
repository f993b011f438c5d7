/*
 * Only result, errmsg and session, from BaseResponse, are read from bind_device_list_response.
 */
package com.fennoto.module.dataservice.socket.response;

import org.simpleframework.xml.Root;

@Root(name = "bind_device_list_response", strict = false)
public class BindDeviceListInfo extends BaseResponse {
}
