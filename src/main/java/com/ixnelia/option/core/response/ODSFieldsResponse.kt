package com.ixnelia.option.core.response

/**
 * One row of option fields as the server sends it: field key (ODSFieldsType.type, "f1", "f8"...)
 * to value. Only the requested fields are present.
 */
class ODSFieldsResponse : LinkedHashMap<String, String>()
