// Stand-in for the Banner 2.x library (package renamed to com.youth.banner2): page change listener.
package com.youth.banner2.listener;

/** Page scroll and selection, with real (not looped) positions. */
public interface OnPageChangeListener {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
