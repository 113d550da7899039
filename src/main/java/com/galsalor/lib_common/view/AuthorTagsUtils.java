/*
 * Builds the tag display on a user detail page. setTag splits a space-separated string into labels
 * and lays them out as fixed-width red text chips, four per row. Each row is a horizontal
 * LinearLayout made by addLinearLayout and stacked into the caller's container.
 */
package com.galsalor.lib_common.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.utils.SystemUtil;

/**
 * @desc 用户详情页展示标签
 *
 */
public class AuthorTagsUtils {

    /**
     * 标签布局容器
     */
    public static LinearLayout addLinearLayout(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 5dp top margin spaces consecutive rows apart, because every row gets its own copy of
        // these parameters.
        layoutParams1.topMargin = SystemUtil.dp2px(context, 5);
        linearLayout.setLayoutParams(layoutParams1);
        return linearLayout;
    }

    /**
     * 添加展示的标签 （后台文字示例：头像  置顶  文字）
     * 注意：每行最多4个标签，宽度分配一致
     */
    public static void setTag(Context context, LinearLayout tagParentSpace, String tags) {
        // Null, empty or one-character strings hide the container instead of drawing it; for
        // example "a" is hidden while "ab" shows one tag.
        if (!TextUtils.isEmpty(tags) && tags.length() > 1) {
            tagParentSpace.setVisibility(View.VISIBLE);
            // Clearing first lets the method be called again on the same container without old
            // tags piling up.
            tagParentSpace.removeAllViews();
            // Splitting on a single space means two spaces in a row yield a tag with empty text.
            String[] tagArray = tags.split(" ");
            LinearLayout tagChildSpace = addLinearLayout(context);
            tagParentSpace.addView(tagChildSpace);
            for (int i = 0; i < tagArray.length; i++) {
                // Row 0 already exists, so a new row starts at indexes 4, 8 and so on; with five
                // tags, indexes 0 to 3 fill the first row and index 4 opens the second.
                if (i != 0 && (i % 4 == 0)) {//每行4个标签处理
                    tagChildSpace = addLinearLayout(context);
                    tagParentSpace.addView(tagChildSpace);
                }
                TextView tagView = new TextView(context);
                tagView.setTextSize(9);
                tagView.setText(tagArray[i]);
                tagView.setTextColor(context.getResources().getColor(R.color.red_d6000f));
                tagView.setBackground(context.getResources().getDrawable(R.drawable.bg_corners_fbe2e4_9));
                tagView.setGravity(Gravity.CENTER);
                tagView.setPadding(0, SystemUtil.dp2px(context, 1), 0, SystemUtil.dp2px(context, 1));
                // A fixed 50dp width plus a 10dp right margin gives each tag the same 60dp slot,
                // so a full row takes 240dp whatever the text length.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(SystemUtil.dp2px(context, 50), ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.rightMargin = SystemUtil.dp2px(context, 10);
                tagView.setLayoutParams(layoutParams);
                tagChildSpace.addView(tagView);
            }
        } else {
            tagParentSpace.setVisibility(View.GONE);
        }
    }
}
