package com.sollera.xinju.nets;

import com.google.gson.Gson;

/**
 * Envelope of most backend responses: the result code ("0" on success), the message, the payload
 * in data and, for paged lists, the total count. When the class is used without a type argument,
 * Gson fills data with plain maps, lists, strings, numbers or booleans.
 */
public class BaseBean<T> {
    private String code;
    private String message;
    private T data;
    private int total;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Returns data as JSON text. A data that is itself a string is returned as it is, so a string
     * that holds a JSON object can be parsed like an object. A missing data gives "null".
     */
    public String getDataString() {
        if (data instanceof String) {
            return (String) data;
        }
        return new Gson().toJson(data);
    }
}
