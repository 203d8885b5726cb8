package com.oblevik.savemoney.eventbus;

/**
 * The EventBus message: one Event.
 */
public class EventMessage {
    private Event event;

    public EventMessage(Event event) {
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }
}
