package com.galsalor.lib_topic.bean;

import com.galsalor.lib_common.bean.SharedInfo;

/**
 * What the server gives for sharing a topic.
 */
public class TopicShared extends SharedInfo {
}
