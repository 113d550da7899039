package com.netease.nim.yunduo.ui.login.biometric;

import android.app.Dialog;

public interface OnPromptClickListener {

  /**
   * @param dialog 弹出的Dialog
   */
  void onCommited(Dialog dialog);

  /**
   * @param dialog 弹出的Dialog
   */
  void onCancel(Dialog dialog);

}
