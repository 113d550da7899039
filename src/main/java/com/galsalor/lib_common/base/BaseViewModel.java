/*
 * ViewModel base that exposes one LiveData of string-keyed results whose value type is the
 * response entity type T.
 */
package com.galsalor.lib_common.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Map;

/**
 * viewModel基类（泛型T表示接口返回实体类）
 */
public abstract class BaseViewModel<T> extends ViewModel {
    /**
     * 配置返回结果监听
     */
    protected MutableLiveData<Map<String, T>> result = new MutableLiveData<>();


    /**
     * 获取回调
     */
    public MutableLiveData<Map<String, T>> getResult() {
        return result;
    }
}
