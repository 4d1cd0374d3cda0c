/*
 * Combines task data and sign data on one screen. getTask yields a TaskJsonBean that showTaskData
 * takes whole. signList returns a SignJsonBean wrapper, but the View's getSignList takes a
 * List<SignBean>. completeTask and sign return untyped results, and the View declares callbacks
 * for task data, the sign list and sign success, but none for completeTask.
 */
package com.dj97.app.mvp.contract;

import android.app.Activity;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.SignBean;
import com.dj97.app.mvp.model.entity.SignJsonBean;
import com.dj97.app.mvp.model.entity.TaskJsonBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CrystalCenterContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void showTaskData(TaskJsonBean data);

        Activity getActivity();

        void getSignList(List<SignBean> signList);

        void showSignSucceed();
    }

    interface Model extends IModel {
        Observable<BaseJson<TaskJsonBean>> getTask(Map<String,String> map);

        Observable<BaseJson<Object>> completeTask(Map<String,String> map);

        Observable<BaseJson<SignJsonBean>> signList(Map<String,String> map);

        Observable<BaseJson<Object>> sign(Map<String,String> map);
    }
}
