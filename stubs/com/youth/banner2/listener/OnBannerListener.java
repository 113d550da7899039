// Stand-in for the Banner 2.x library (youth5201314/banner, package renamed to com.youth.banner2): page click listener.
package com.youth.banner2.listener;

/** Told which page (its data and real position) was clicked. */
public interface OnBannerListener<T> {
    void OnBannerClick(T data, int position);
}
