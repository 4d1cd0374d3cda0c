/*
 * Defines the system notice contract. Its View only has to supply its Activity, and its Model adds
 * nothing to IModel.
 */
package com.dj97.app.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SystemNoticeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    public interface View extends IView {
        Activity getActivity();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无序关心内部细节,及是否使用缓存
    public interface Model extends IModel {

    }
}
