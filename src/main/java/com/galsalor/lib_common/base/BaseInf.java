/*
 * Holds marker interfaces for model and view, plus a presenter interface with create and destroy
 * callbacks.
 */
package com.galsalor.lib_common.base;

public class BaseInf {
    public interface BaseModel {

    }

    public interface BasePresenter {
        void onCreate();

        void onDestroy();
    }

    public interface BaseView {

    }
}
