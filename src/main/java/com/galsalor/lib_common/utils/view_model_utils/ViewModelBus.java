/*
 * Keeps one process-wide registry, reached through getInstance, that maps string tags to ViewModel
 * objects and string keys to MutableLiveData objects so that separate screens can share them. Each
 * put and get is synchronized on the instance, and storing under an existing tag or key replaces
 * the earlier entry.
 */
package com.galsalor.lib_common.utils.view_model_utils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;

public class ViewModelBus {

    private static volatile ViewModelBus instance;
    private Map<String , ViewModel> bus;//全局ViewModel对象Map对象
    private Map<String, MutableLiveData> observerMap;//全局LiveData对象Map

    private static Object lock = new Object();

    public static ViewModelBus getInstance(){
        if (null == instance){
            synchronized (lock){
                if (null == instance){
                    instance = new ViewModelBus();
                }
            }
        }
        return instance;
    }

    public ViewModelBus(){
        bus = new HashMap<>();
        observerMap = new HashMap<>();
    }

    public synchronized <T extends ViewModel> void put(String tag , T viewModel){
        bus.put(tag, viewModel);
    }

    /**
     * The cast is unchecked, so a tag that holds a different ViewModel type fails with
     * ClassCastException at the caller's assignment, and an unknown tag returns null.
     */
    public synchronized <T extends ViewModel> T get(String tag){
        return (T) bus.get(tag);
    }

    public synchronized void putObserver(String key, MutableLiveData liveData){
        if (observerMap != null){
            observerMap.put(key, liveData);
        }
    }

    public synchronized MutableLiveData getObserver(String key){
        return observerMap.get(key);
    }
}
