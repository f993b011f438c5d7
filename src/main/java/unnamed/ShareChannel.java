/*
 * Lists share targets, each carrying a short code string that replaces the constant name in
 * toString.
 */
package unnamed;

public enum ShareChannel {

    FACEBOOK  ("fb"),
    Google("googleId"),
    QQ("qq"),
    SINA("wb"),
    WEIXIN_CIRCLE("wxc"),
    WEIXIN("wx"),
    WhatsApp("whatsApp"),
    More("more")
    ;

    public String code;

    ShareChannel(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return code;
    }

    /**
     * Each call builds a new array of the same eight constants in declaration order.
     */
    public static ShareChannel[] all() {
        return new ShareChannel[] {
                FACEBOOK,Google,QQ,SINA,WEIXIN_CIRCLE,WEIXIN,WhatsApp,More
        };
    }
}
