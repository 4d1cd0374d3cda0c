/*
 * Declares an empty Model and a View whose sole added method exposes its Activity.
 */
package com.dj97.app.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface RecentlyPlayedContract {
    public interface View extends IView {
        Activity getActivity();
    }

    public interface Model extends IModel {

    }

}
