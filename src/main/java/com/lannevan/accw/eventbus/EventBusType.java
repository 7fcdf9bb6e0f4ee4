package com.lannevan.accw.eventbus;

/**
 * An EventBus event that carries one of the codes of EventStatus.
 */
public class EventBusType {

    private int status;

    public EventBusType(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
