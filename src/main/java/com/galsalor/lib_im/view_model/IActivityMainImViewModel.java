/*
 * Declares a view model contract that exposes a single untyped result LiveData.
 */
package com.galsalor.lib_im.view_model;

import androidx.lifecycle.MutableLiveData;

public interface IActivityMainImViewModel {
    MutableLiveData getResult();
}
