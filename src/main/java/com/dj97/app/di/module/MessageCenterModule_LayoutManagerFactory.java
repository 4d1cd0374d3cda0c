/*
 * Produces the message center's LinearLayoutManager for Dagger. It resolves the view from its
 * provider and delegates to MessageCenterModule.layoutManager, which builds the manager from the
 * view's activity.
 */
package com.dj97.app.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dj97.app.mvp.contract.MessageCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageCenterModule_LayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<MessageCenterContract.View> viewProvider;

  public MessageCenterModule_LayoutManagerFactory(Provider<MessageCenterContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Each get asks the view provider and calls the module method afresh. Reuse within the
    // fragment scope is not handled in this class.
    return layoutManager(viewProvider.get());
  }

  public static MessageCenterModule_LayoutManagerFactory create(
      Provider<MessageCenterContract.View> viewProvider) {
    return new MessageCenterModule_LayoutManagerFactory(viewProvider);
  }

  public static LinearLayoutManager layoutManager(MessageCenterContract.View view) {
    // A null manager triggers a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        MessageCenterModule.layoutManager(view), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
