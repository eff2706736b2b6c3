package com.privaren.truckloc.net;

/**
 * A request body; the user is told by the token that HttpUtils sends with every call.
 */
public class BaseDto {
}
