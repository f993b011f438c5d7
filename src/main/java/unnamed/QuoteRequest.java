/*
 * Holds one set of quote display and data settings and acts as the QuoteSession factory for it.
 * Every field is final and is set once in the constructor. createSession builds a
 * QuoteSessionImpl, passing this object along with the caller's context and callback.
 */
package unnamed;

import java.util.List;

public class QuoteRequest implements QuoteSession {
    public final String key;
    public final LayoutSpec.LayoutConfig layoutConfig;
    public final List items;
    public final LayoutSpec.LayoutConfigExtra layoutConfigExtra;
    public final TextStyle2 dateFormat;
    public final QuoteSettings settings;
    public final PricePolicy pricePolicy;
    public final TextStyle2 timeFormat;
    public final PriceStyle priceStyle;
    public final PriceStyle volumeStyle;
    public final QuoteSourceType quoteSource;
    public final float scale;
    public final boolean enabled;

    /**
     * Arguments arrive in a different order from the field declarations, so callers must follow
     * this parameter list. The items list is stored as given, so later changes by the caller show
     * through.
     */
    public QuoteRequest(
            String key,
            QuoteSettings settings,
            PricePolicy pricePolicy,
            QuoteSourceType quoteSource,
            TextStyle2 timeFormat,
            TextStyle2 dateFormat,
            PriceStyle priceStyle,
            LayoutSpec.LayoutConfig layoutConfig,
            LayoutSpec.LayoutConfigExtra layoutConfigExtra,
            float scale,
            List items,
            PriceStyle volumeStyle,
            boolean enabled
    ) {
        this.key = key;
        this.settings = settings;
        this.pricePolicy = pricePolicy;
        this.quoteSource = quoteSource;
        this.timeFormat = timeFormat;
        this.dateFormat = dateFormat;
        this.priceStyle = priceStyle;
        this.layoutConfig = layoutConfig;
        this.layoutConfigExtra = layoutConfigExtra;
        this.scale = scale;
        this.items = items;
        this.volumeStyle = volumeStyle;
        this.enabled = enabled;
    }

    /**
     * Each call creates a new session object; nothing is cached here.
     */
    @Override
    public QuoteSessionBase createSession(SessionContext context, SessionCallback callback) {
        return new QuoteSessionImpl(context, callback, this);
    }

    public LayoutSpec.LayoutConfig getTextStyle() {
        return layoutConfig;
    }

    public PriceStyle getPricePolicy() {
        return volumeStyle;
    }

    public TextStyle2 getQuoteSource() {
        return dateFormat;
    }

    public PricePolicy getTimeFormat() {
        return pricePolicy;
    }

    public QuoteSettings getDateFormat() {
        return settings;
    }

    public LayoutSpec.LayoutConfigExtra getLayoutConfigExtra() {
        return layoutConfigExtra;
    }

    public List getItems() {
        return items;
    }

    public float getScale() {
        return scale;
    }

    public String getKey() {
        return key;
    }

    public QuoteSourceType getQuoteSourceKey() {
        return quoteSource;
    }

    public TextStyle2 getTimeStyle() {
        return timeFormat;
    }

    public PriceStyle getPriceStyle() {
        return priceStyle;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
