/*
 * Holds a content string, a postition number and an isShow flag defaulting to false.
 */
package com.solvanix.crypto.klinechart

class SelectIndexBean(var content: String, var postition: Int, var isShow: Boolean = false) {


}
