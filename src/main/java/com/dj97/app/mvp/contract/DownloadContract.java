/*
 * The View only exposes its host Activity, and the Model declares no requests of its own.
 */
package com.dj97.app.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface DownloadContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();

    }

    interface Model extends IModel {
    }
}
