package com.galsalor.lib_search.bean;

import java.io.Serializable;

/**
 * An article found by the search.
 */
public class ArticleSearchBean extends BaseSearchBean implements Serializable {
}
