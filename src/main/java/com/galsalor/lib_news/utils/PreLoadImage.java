/*
 * Walks a list of news items and asks the image helper to preload each item's image, doing nothing
 * when the list is null.
 */
package com.galsalor.lib_news.utils;

import android.content.Context;

import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_news.bean.NewspaperBean;

import java.util.List;

public class PreLoadImage {
    public PreLoadImage(){}

    public void load(List<NewspaperBean> list, Context context){
        if (list != null){
            for(NewspaperBean bean : list){
                ImageUtils.preLoadImage(context,bean.getImage());
            }
        }
    }
}
