/*
 * Contract for showing the share board. Each overload adds to the news id, share address and share
 * type: first a poster address, then also a data type and a parameter.
 */
package com.galsalor.lib_common.provider.api;

import android.content.Context;

public interface ISharedService {

    /**
     * 展示分享模板
     */
    public void showSharedBoard(Context context,String newsId,String sharedUrl,String shareType);

    /**
     * 展示分享模板
     */
    public void showSharedBoard(Context context,String newsId,String sharedUrl,String posterUrl,String shareType);

    /**
     * 展示分享模板
     */
    public void showSharedBoard(Context context,String newsId,String sharedUrl, String posterUrl, String dataType, String param, String shareType);

}
