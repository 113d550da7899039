/*
 * Wraps one answer's course list; getCourseList returns null when the answer had no courseList.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;
import java.util.List;

public class CourseAllListBean implements Serializable {

    private List<CourseListBean> courseList;

    public List<CourseListBean> getCourseList() {
        return courseList;
    }
}
