// Replaces RxErrorHandler's ResponseErrorListener: the app-wide handler that every request error is handed to.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
