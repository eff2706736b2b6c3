/*
 * An order's status as `OrderVO` carries it and its `toString` prints it.
 */
package com.privaren.truckloc.net.constants;

public enum PayStatusEnum {
    PENDING, PAID, CLOSED, REFUNDED
}
