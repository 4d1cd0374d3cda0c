// Replaces MVPArms IPresenter: the presenter a view holds.
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
