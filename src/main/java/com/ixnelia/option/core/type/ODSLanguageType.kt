/*
 * Maps the languages to codes: English 0, Simplified Chinese 1, Traditional Chinese 2.
 */
package com.ixnelia.option.core.type

enum class ODSLanguageType(val lang:Int, val displayName:String) {
    EN(0, "英语"),
    CHS(1, "简体中文(默认)"),
    CHT(2, "繁体中文");

}
