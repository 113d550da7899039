package com.netease.nim.yunduo.ui.home;

/**
 * Plain data for one promotion on a product; all fields are public strings and none are checked.
 */
public class GoodPromotion {
	public String state;//状态
	public String discountAmt;//折扣
	public String pid;
	public String groupTitle;//活动内部组名
	public String endTime;//活动截止时间
	public String stateName;//状态名称
	public String type;//类型
	public String name;//标题
	public String typeName;//类型名称
	public String beginTime;//活动开始时间
	
}
