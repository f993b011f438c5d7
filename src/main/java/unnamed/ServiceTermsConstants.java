/*
 * Fixed display strings for carrier authentication terms: each language array lists the same three
 * carriers in the same order, and TERM_TITLES holds the heading in three languages.
 */
package unnamed;

public abstract class ServiceTermsConstants {
    public static final String[] AUTH_TERMS_SIMPLIFIED = {"中国移动认证服务条款", "中国电信天翼账号服务条款", "中国联通认证服务协议"};

    public static final String[] AUTH_TERMS_TRADITIONAL = {"中國移動認證服務條款", "中國電信天翼賬號服務條款", "中國聯通認證服務協議"};

    public static final String[] AUTH_TERMS_ENGLISH = {"China Mobile Authentication Service Term", "China Telecom Esurfing Account Service Terms", "China Unicom Certification Service Agreement"};

    /**
     * 服务条款
     */
    public static final String[] TERM_TITLES = {"服务条款", "服務條款", "Service Term"};
}
