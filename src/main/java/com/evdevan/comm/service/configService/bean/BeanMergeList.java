package com.evdevan.comm.service.configService.bean;

import java.io.Serializable;

/**
 * A broker organisation the user has bound (bo = broker org code).
 */
public class BeanMergeList implements Serializable {
	private static final long serialVersionUID = 1L;

	public String bo = "";
}
