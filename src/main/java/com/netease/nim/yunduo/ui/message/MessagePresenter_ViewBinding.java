/*
 * Copies the networkError string resource into MessagePresenter's networkError field; the
 * deprecated View overload delegates using the view's context.
 */
package com.netease.nim.yunduo.ui.message;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.netease.nim.yunduo.R;

public class MessagePresenter_ViewBinding implements Unbinder {
  @Deprecated
  @UiThread
  public MessagePresenter_ViewBinding(MessagePresenter target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public MessagePresenter_ViewBinding(MessagePresenter target, Context context) {
    Resources res = context.getResources();
    target.networkError = res.getString(R.string.networkError);
  }

  /**
   * Empty because only a string was copied and no target reference is kept.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
