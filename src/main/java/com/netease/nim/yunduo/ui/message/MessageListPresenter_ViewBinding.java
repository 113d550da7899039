/*
 * Copies the networkError string resource from the given context into MessageListPresenter; the
 * View overload only extracts that view's context and delegates.
 */
package com.netease.nim.yunduo.ui.message;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.netease.nim.yunduo.R;

public class MessageListPresenter_ViewBinding implements Unbinder {
  @Deprecated
  @UiThread
  public MessageListPresenter_ViewBinding(MessageListPresenter target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public MessageListPresenter_ViewBinding(MessageListPresenter target, Context context) {
    Resources res = context.getResources();
    target.networkError = res.getString(R.string.networkError);
  }

  /**
   * Nothing needs releasing, because binding copied a single string and holds no reference to the
   * target.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
