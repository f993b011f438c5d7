package com.velverio.market.service.stockSocket.event;

/** Socket push of a US stock's after-hours quote, handed to the page presenters. */
public class StockSocketUSAfterEvent {
}
