// Stand-in for the Banner 2.x library (package renamed to com.youth.banner2): page indicator.
package com.youth.banner2.indicator;

import android.view.View;

/** Shows how many pages there are and which one is current. */
public interface Indicator {
    View getIndicatorView();

    void onPageChanged(int count, int currentPosition);

    void setNormalColor(int color);

    void setSelectedColor(int color);

    void setIndicatorSpace(int space);

    void setNormalWidth(int width);

    void setSelectedWidth(int width);

    void setIndicatorHeight(int height);

    void setRadius(int radius);
}
