/*
 * Gives the home screen a Model that fetches a TaskJsonBean and marks a task complete from string
 * parameters, while its View adds nothing beyond IView.
 */
package com.dj97.app.mvp.contract;

import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.TaskJsonBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface HomeContract {
    public interface View extends IView {

    }

    public interface Model extends IModel {
        Observable<BaseJson<TaskJsonBean>> getTask(Map<String, String> map);

        Observable<BaseJson<Object>> completeTask(Map<String, String> map);
    }

}
