/*
 * Declares a view model contract: an untyped result LiveData, plus a call that requests tab bar
 * data.
 */
package com.galsalor.lib_im.view_model;

import androidx.lifecycle.MutableLiveData;

public interface IActivityRoleTabViewModel {
    MutableLiveData getResult();

    void requestGetTabbar();
}
