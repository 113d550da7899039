/*
 * Empty data model for the share contract that adds nothing to BaseInf.BaseModel.
 */
package com.netease.nim.yunduo.ui.share;

public class UmShareContractModel implements UmShareContract.dataModel {

}
