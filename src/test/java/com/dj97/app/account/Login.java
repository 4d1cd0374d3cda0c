package com.dj97.app.account;

import android.content.Intent;
import android.widget.EditText;

import com.dj97.app.AppTestCase;
import com.dj97.app.R;
import com.dj97.app.mvp.ui.activity.FastLoginActivity;
import com.dj97.app.utils.CommonUtils;

import org.robolectric.RuntimeEnvironment;

import java.util.Objects;

import stubserver.BackendServer;

/** Logs a user in through the app's own phone + SMS code login screen (a new phone gets a new account). */
public final class Login {
    private Login() {
    }

    /** Returns once CommonUtils.isUserLogin() is true for the given phone (e.g. "13800000004"). */
    public static void as(String phone) {
        FastLoginActivity a = AppTestCase.launch(FastLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FastLoginActivity.class));
        ((EditText) a.findViewById(R.id.edt_phone)).setText(phone);
        String before = BackendServer.lastSmsCode(phone);
        AppTestCase.click(a.getWindow().getDecorView(), R.id.tv_get_code);
        AppTestCase.await("SMS code for " + phone, () -> !Objects.equals(before, BackendServer.lastSmsCode(phone)));
        ((EditText) a.findViewById(R.id.edt_code)).setText(BackendServer.lastSmsCode(phone));
        AppTestCase.click(a.getWindow().getDecorView(), R.id.rt_login);
        AppTestCase.await("login of " + phone, () -> CommonUtils.isUserLogin()
                && phone.equals(CommonUtils.getLoginUser().getMobile()));
    }
}
