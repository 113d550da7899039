package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * Marker type with no fields.
 */
public class FamilyDoctorForHomeBean implements Serializable {
}
