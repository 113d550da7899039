/*
 * Serializable holder for a list of ambassador ad entries; NewsItemObservationViewHolder reads the
 * image URL of the first three.
 */
package com.galsalor.lib_news.bean;

import java.io.Serializable;
import java.util.List;

public class AmbassadorResult implements Serializable {
    private List<AmbassadorBean> adList;

    public List<AmbassadorBean> getAdList() {
        return adList;
    }

    public void setAdList(List<AmbassadorBean> adList) {
        this.adList = adList;
    }
}
