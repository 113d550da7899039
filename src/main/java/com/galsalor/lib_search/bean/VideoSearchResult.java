package com.galsalor.lib_search.bean;

import java.io.Serializable;

/**
 * A video hit: a video article or a short video, by showType.
 */
public class VideoSearchResult extends BaseSearchBean implements Serializable {
}
