package com.oblevik.savemoney.eventbus;

/**
 * What happened, carried by an EventMessage over EventBus.
 */
public enum Event {
    addExpenditure,
    addSaveMoney,
    updateSaveMoney,
    updateProgressSaveMoney
}
