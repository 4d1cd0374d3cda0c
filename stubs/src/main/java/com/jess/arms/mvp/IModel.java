// Replaces MVPArms IModel: the model side of a Contract.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
