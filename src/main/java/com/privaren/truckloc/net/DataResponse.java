/*
 * Generic response envelope that Gson fills from the JSON fields code, msg and data; the
 * constructor builds a local failure and leaves data null.
 */
package com.privaren.truckloc.net;

/**
 * The backend's answer: code 0 is success, any other code comes with msg.
 */
public class DataResponse<T> {

    private int code;
    private String msg;
    private T data;

    public DataResponse(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public boolean success() {
        return code == 0;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
