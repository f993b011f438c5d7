/*
 * Holds a block ID and a name, both set by the constructor and replaceable later through setters,
 * with no check for null values.
 */
package com.velverio.market.module.base.event;

public class ETFStockInfoEvent {
	private String blockID;
	private String name;
	
	
	
	public String getBlockID() {
		return blockID;
	}
	public String getName() {
		return name;
	}
	public void setBlockID(String blockID) {
		this.blockID = blockID;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	public ETFStockInfoEvent(String blockID, String name) {
		super();
		this.blockID = blockID;
		this.name = name;
	}

}
