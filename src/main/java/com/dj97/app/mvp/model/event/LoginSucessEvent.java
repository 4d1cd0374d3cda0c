/*
 * Holds a UserBean and an int type. The one-argument constructor leaves type at 0.
 */
package com.dj97.app.mvp.model.event;

import com.dj97.app.mvp.model.entity.UserBean;

public class LoginSucessEvent {

    public UserBean userBean;
    public int type;

    public LoginSucessEvent(UserBean userBean) {
        this.userBean = userBean;
    }

    public LoginSucessEvent(UserBean userBean, int type) {
        this.userBean = userBean;
        this.type = type;
    }
}
