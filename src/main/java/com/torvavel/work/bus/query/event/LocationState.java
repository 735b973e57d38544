package com.torvavel.work.bus.query.event;

import java.io.Serializable;

/**
 * Outcome of locating the device on the first-city screen, posted through EventBus; state is 0
 * until the sender sets it.
 */
public class LocationState implements Serializable {
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
