/*
 * A holder for two empty event classes whose type alone is the message.
 */
package com.privaren.truckloc.net.event;

public class StreetMessageEvent {

    /** The user's cars or their paid features changed. */
    public static class UpdateCarListEvent {
    }

    /** The user logged in or out. */
    public static class UpdateLoginEvent {
    }
}
