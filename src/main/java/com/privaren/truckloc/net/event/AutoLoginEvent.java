/*
 * Carries a single flag saying whether that login worked, fixed at construction.
 */
package com.privaren.truckloc.net.event;

/**
 * Posted when a login had to happen before a request.
 */
public class AutoLoginEvent {

    private final boolean success;

    public AutoLoginEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
