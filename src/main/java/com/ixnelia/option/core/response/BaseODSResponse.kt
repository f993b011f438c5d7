/*
 * Holds a result code and message shared by ODS response types.
 */
package com.ixnelia.option.core.response

open class BaseODSResponse {
    var result: Int = 0
    var msg: String = ""
}
