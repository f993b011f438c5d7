/*
 * Serializable price model that adds integer precision, flags and sequence fields to
 * BasePriceModel.
 */
package unnamed;

import com.velverio.market.module.markets.teletext.bean.BasePriceModel;

import java.io.Serializable;

public class TeletextPriceModel extends BasePriceModel implements Serializable {
    private static final long serialVersionUID = 1L;
    public int precision;
    public int flags;
    public int sequence;
}
