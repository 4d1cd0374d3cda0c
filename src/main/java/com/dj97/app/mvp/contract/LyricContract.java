/*
 * An empty MVPArms contract in which neither View nor Model adds anything to the framework
 * interfaces.
 */
package com.dj97.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface LyricContract {
    public interface View extends IView {

    }

    public interface Model extends IModel {

    }
}
