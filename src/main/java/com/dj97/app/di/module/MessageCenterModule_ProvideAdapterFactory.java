/*
 * Creates the MessageCenterAdapter for Dagger. The list provider supplies the user entry list, and
 * MessageCenterModule.provideAdapter wraps it in a new adapter, which is then null-checked.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.model.entity.MessageCenterBean;
import com.dj97.app.mvp.ui.adapter.MessageCenterAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MessageCenterModule_ProvideAdapterFactory implements Factory<MessageCenterAdapter> {
  private final Provider<List<MessageCenterBean.UserListBean>> listProvider;

  public MessageCenterModule_ProvideAdapterFactory(
      Provider<List<MessageCenterBean.UserListBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public MessageCenterAdapter get() {
    // The list comes from the injected provider, so under the fragment-scoped binding the adapter
    // is built around the shared list instance.
    return provideAdapter(listProvider.get());
  }

  public static MessageCenterModule_ProvideAdapterFactory create(
      Provider<List<MessageCenterBean.UserListBean>> listProvider) {
    return new MessageCenterModule_ProvideAdapterFactory(listProvider);
  }

  public static MessageCenterAdapter provideAdapter(
      List<MessageCenterBean.UserListBean> list) {
    // A null adapter is refused with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        MessageCenterModule.provideAdapter(list), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
