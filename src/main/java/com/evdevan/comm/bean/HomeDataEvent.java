/*
 * Carries no fields; an instance conveys meaning only through its type.
 */
package com.evdevan.comm.bean;

public class HomeDataEvent {
}
