package com.galsalor.lib_search.bean;

import java.io.Serializable;

/**
 * An image found by the search.
 */
public class ImageSearchBean extends BaseSearchBean implements Serializable {
}
