package com.galsalor.lib_common.provider.api;

import android.content.Context;

/**
 * Lets other modules reach the author module without a compile-time dependency on it.
 */
public interface IAuthorService {
    /**
     * 跳转到作者详情
     */
    public void startAuthorDetailsActivity(Context context, String authorId);

    /**
     * 跳转到作者详情
     */
    public void startAuthorDetailsActivity(Context context, String authorId, String title);

    /**
     * 跳转到作者详情
     */
    public void startAuthorDetailsActivity(Context context, String authorId, String title, String tag);

    /**
     * 跳转到特色详情
     * @param context 上下文
     * @param specialId 特质id
     */
    public void startSpecialDetailsActivity(Context context, String specialId);

    /**
     * 跳转到公司详情
     * @param context 上下文
     * @param companyId 公司id
     */
    public void startCompanyDetailsActivity(Context context, String companyId);

    /**
     * 跳转到作者列表
     * @param context 上下文
     * @param type 作者类型
     * @param tagId 标签id
     */
    public void startAuthorListActivity(Context context, String type, String tagId);

    /**
     * 跳转到作者列表
     * @param context 上下文
     * @param tag T1Tag_TacticalPurchase;T1Tag_Safeguard;T1Tag_StructuralPolicy
     * @param specialTag 特质class标签
     * @param title 标题
     * @param leaderId 首席顾问id
     * @param leaderSuccessFlag 顾问类型Enum  2首席顾问  1 白金顾问  0 顾问
     */
    public void startAuthorListActivity(Context context,
                                        String title,
                                        String tag,
                                        String specialTag,
                                        String leaderId,
                                        String leaderSuccessFlag);
}
