// Stand-in for the yptake pay SDK (Alipay / WeChat Pay): every payment answers unpaid, through onPayError.
package com.yptake.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class FastPay {
    /** Test hook only (package-private): the answer to every payment. Default unpaid. */
    static PayOutcome testOutcome = PayOutcome.UNPAID;

    private static final FastPay INSTANCE = new FastPay();

    private FastPay() {
    }

    public static FastPay getInstance(Activity activity) {
        return INSTANCE;
    }

    public void toAliPay(String orderInfo, FastPayListener listener) {
        answer(listener);
    }

    public void toWxPay(String payJson, FastPayListener listener) {
        answer(listener);
    }

    /** Answers on the main thread, after the caller's code has returned. */
    private static void answer(FastPayListener listener) {
        if (listener == null) {
            return;
        }
        final PayOutcome outcome = testOutcome;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (outcome == PayOutcome.PAID) {
                listener.onPaySuccess();
            } else {
                listener.onPayError(-1, "payment unavailable");
            }
        });
    }

    public interface FastPayListener {
        void onPaySuccess();

        void onPayError(int code, String msg);

        void onPayCancel();
    }
}
