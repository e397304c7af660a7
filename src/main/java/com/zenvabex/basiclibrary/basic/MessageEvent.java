package com.zenvabex.basiclibrary.basic;

/**
 * EventBus message; type takes the values of EventTypeDefined.
 */
public class MessageEvent {
    public int type;
}
