package com.dj97.app.mvp.model.entity;

/**
 * Response envelope of the UserService calls: status 1 means success, msg is the
 * server message; code (200 = success) and count are sent by some calls only.
 */
public class BaseJson<T> {

    private int status;
    private String msg;
    private T data;
    private int code;
    private int count;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
