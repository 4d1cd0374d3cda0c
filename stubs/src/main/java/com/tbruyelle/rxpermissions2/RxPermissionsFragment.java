// Replaces RxPermissions' headless fragment: asks the platform for permissions and emits each result.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;

/**
 * Unlike the library's fragment, which calls setRetainInstance(true), this stub does not retain
 * itself, so a new instance after a configuration change starts with no waiting subjects.
 */
public class RxPermissionsFragment extends Fragment {
    private static final int PERMISSIONS_REQUEST_CODE = 42;
    private final Map<String, PublishSubject<Permission>> mSubjects = new HashMap<>();
    private final List<String> mPending = new ArrayList<>();

    PublishSubject<Permission> getSubject(String permission) {
        return mSubjects.get(permission);
    }

    void setSubject(String permission, PublishSubject<Permission> subject) {
        mSubjects.put(permission, subject);
    }

    /** Asks now if attached, else as soon as the fragment is attached. */
    void requestNow(String[] permissions) {
        if (getHost() != null) {
            requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
        } else {
            for (String p : permissions) {
                mPending.add(p);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!mPending.isEmpty()) {
            String[] permissions = mPending.toArray(new String[0]);
            mPending.clear();
            requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE) {
            return;
        }
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            PublishSubject<Permission> subject = mSubjects.remove(permissions[i]);
            // A result with no waiting subject is skipped and the loop goes on, whereas the
            // library logs an error and stops handling that result at its first such permission.
            if (subject == null) {
                continue;
            }
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new Permission(permissions[i], granted, shouldShowRequestPermissionRationale(permissions[i])));
            subject.onComplete();
        }
    }
}
