/*
 * Implements the shared-service contract by forwarding each of the three showSharedBoard overloads
 * to a static launcher on a dialog activity. The two overloads that take a news id and poster go
 * to SharedActivity, and the url, title and description overload goes to SharedCommonActivity. One
 * lazily created instance is handed out by getInstance, and it also holds one optional view-change
 * listener that callers set and read back.
 */
package com.galsalor.lib_shared.api;

import android.content.Context;

import com.galsalor.lib_common.provider.api.ISharedService;
import com.galsalor.lib_shared.dialog.SharedActivity;
import com.galsalor.lib_shared.dialog.SharedCommonActivity;

public class ApiSharedServiceImpl implements ISharedService {

    private static ApiSharedServiceImpl apiSharedService;

    /**
     * The instance is created on the first call and the same object is returned afterwards;
     * SharedApp registers this object with the service factory.
     */
    public static ApiSharedServiceImpl getInstance(){
        if (apiSharedService == null){
            apiSharedService = new ApiSharedServiceImpl();
        }

        return apiSharedService;
    }

    @Override
    public void showSharedBoard(Context context, String newsId, String sharedUrl, String posterUrl, String dataType, String param, String shareType) {
        SharedActivity.startSharedDialog(context,newsId,sharedUrl,posterUrl,dataType,param,shareType);
    }

    @Override
    public void showSharedBoard(Context context, String newsId, String sharedUrl, String posterUrl, String shareType) {
        // Leaves out dataType and param, so SharedActivity reads both extras as null.
        SharedActivity.startSharedDialog(context,newsId,sharedUrl,posterUrl,shareType);
    }

    @Override
    public void showSharedBoard(Context context, String url, String title, String desc) {
        SharedCommonActivity.startSharedDialog(context,url,title,desc);
    }

    public interface OnViewChangeListener {

        void OnClick(String title,String url);

        void OnClick(int i);
    }
    private OnViewChangeListener mOnViewChangeListener;

    public void setmOnViewChangeListener(OnViewChangeListener mOnViewChangeListener) {
        this.mOnViewChangeListener = mOnViewChangeListener;
    }
    public OnViewChangeListener getmOnViewChangeListener() {
        return mOnViewChangeListener;
    }

}
