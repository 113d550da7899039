package com.galsalor.lib_details.bean;

import com.galsalor.lib_common.bean.SharedInfo;

/**
 * DETAILS 文章转发分享的bean
 */
public class DetailsSharedInfo extends SharedInfo {


}
