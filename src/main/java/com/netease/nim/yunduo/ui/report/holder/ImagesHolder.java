/*
 * Shows one image, loaded with rounded corners, inside the grid of a multi-image news row. It
 * expects a list of URL strings as its data and picks the entry at its own position.
 */
package com.netease.nim.yunduo.ui.report.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.view.BaseHolder;

import java.util.List;

/**
 * 单个图片
 */
public class ImagesHolder extends BaseHolder<Object> {

    private final ImageView imageView;
    private Context mContext;

    public ImagesHolder(Context context, int resId, ViewGroup parent, int type) {
        super(context, resId, parent, type);
        mContext = context;
        imageView = (ImageView) itemView.findViewById(R.id.iv_image);
    }

    @Override
    public void refreshData(Object data, int position) {
        // Unchecked cast; the caller must pass a List<String> with more than position entries.
        List<String> listimg = (List<String>) data;
        ImageUtils.setRoundCornerImage(mContext, listimg.get(position), imageView);

    }
}
