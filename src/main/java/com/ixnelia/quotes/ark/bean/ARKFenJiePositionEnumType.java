/*
 * Four position categories, each bound to a lowercase string that getType returns, such as CORE
 * giving "core".
 */
package com.ixnelia.quotes.ark.bean;

public enum ARKFenJiePositionEnumType {
    CORE("core"),
    MAIN("main"),
    OBSERVE("observe"),

    OTHER("other");

    private final String type;

    ARKFenJiePositionEnumType(String type) {
        this.type = type;
    }

    /**
     * @return 枚举元素的类型
     */
    public String getType() {
        return this.type;
    }

}
