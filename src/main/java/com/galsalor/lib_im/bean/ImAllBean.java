package com.galsalor.lib_im.bean;

/**
 * 聊天列表数据
 */
public class ImAllBean {
}
