// Stand-in for Banner 1.x (com.youth.banner.listener): banner page click.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
