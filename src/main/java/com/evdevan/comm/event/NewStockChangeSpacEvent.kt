/*
 * Event carrying no data; its type alone is the signal.
 */
package com.evdevan.comm.event

class NewStockChangeSpacEvent {
}
