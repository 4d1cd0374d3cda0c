/*
 * Supplies the message center's user entry list by calling MessageCenterModule.provideList, which
 * returns a fresh empty ArrayList each time it runs.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.model.entity.MessageCenterBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MessageCenterModule_ProvideListFactory implements Factory<List<MessageCenterBean.UserListBean>> {
  /**
   * The factory has no dependencies or state, so one shared instance is enough and create always
   * returns it.
   */
  private static final MessageCenterModule_ProvideListFactory INSTANCE = new MessageCenterModule_ProvideListFactory();

  @Override
  public List<MessageCenterBean.UserListBean> get() {
    return provideList();
  }

  public static MessageCenterModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<MessageCenterBean.UserListBean> provideList() {
    return Preconditions.checkNotNull(
        MessageCenterModule.provideList(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
