// Stand-in for the Umeng push SDK: the notification-click activity; it hands its launching intent to onMessage.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {

    /** Runs onMessage with the launching intent, from within the subclass's super.onCreate call. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            onMessage(intent);
        }
    }

    /** The pushed message; callers read its JSON from the "body" extra. */
    public void onMessage(Intent intent) {
    }
}
