package com.sollera.xinju.mode;

/**
 * Whole response of a password request: the result code and the message.
 */
public class CodeBean {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
