/*
 * Turns any Throwable raised during a request into a short toast for the user. The error is logged
 * under a fixed tag and sorted by exception type. HTTP failures are then mapped by status code
 * through convertStatusCode before CommonUtils.makeText shows the message.
 */
package com.dj97.app.core;

import android.content.Context;
import android.net.ParseException;

import com.dj97.app.utils.CommonUtils;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

import timber.log.Timber;

public class ResponseErrorListenerImpl implements ResponseErrorListener {
    @Override
    public void handleResponseError(Context context, Throwable t) {
        // Only the message is logged here, not the exception type or stack trace.
        Timber.tag("Catch-Error").w(t.getMessage());
        String msg;
        // The checks run in order and the first match wins. Anything unmatched, including an
        // exception that merely wraps one of these types, falls through to the generic server
        // message.
        if (t instanceof UnknownHostException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            msg = convertStatusCode(httpException);
        } else if (t instanceof JsonParseException || t instanceof ParseException || t instanceof JSONException || t instanceof JsonIOException) {
            msg = "数据解析错误";
        }else {
            msg="服务器开小差了";
        }
        CommonUtils.makeText(msg);

    }

    /**
     * Maps only the status codes 500, 404, 403, 401 and 307 to fixed messages. Any other code, for
     * example 502, returns the reason text that Retrofit's HttpException carries.
     */
    private String convertStatusCode(HttpException httpException) {
        String msg;
        if (httpException.code() == 500) {
            msg = "服务器发生错误";
        } else if (httpException.code() == 404) {
            msg = "请求地址不存在";
        } else if (httpException.code() == 403) {
            msg = "请求被服务器拒绝";
        } else if (httpException.code() == 401) {
            msg = "未授权";
        } else if (httpException.code() == 307) {
            msg = "请求被重定向到其他页面";
        } else {
            msg = httpException.message();
        }
        return msg;
    }
}
