/*
 * Contract for opening the newspaper list screen of a given product.
 */
package com.galsalor.lib_common.provider.api;

import android.content.Context;

public interface IDigitalNewspaperService {

    /**
     * 去往产品的最新的一期
     */
    void startNewspaperListActivity(Context context, String productId);

}
