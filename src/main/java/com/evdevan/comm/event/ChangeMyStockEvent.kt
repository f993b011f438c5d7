/*
 * Event flagging a change to my stocks; add defaults false.
 */
package com.evdevan.comm.event

class ChangeMyStockEvent(var add:Boolean = false){

}
