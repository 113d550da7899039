/*
 * Implements IAuthorService so other modules can open this module's author screens. The two list
 * methods build an Intent for AuthorActivity with string extras; every detail method hands its
 * arguments to the static starters on AuthorDetailsActivity unchanged.
 */
package com.galsalor.lib_author.api;

import android.content.Context;
import android.content.Intent;

import com.galsalor.lib_author.activity.AuthorActivity;
import com.galsalor.lib_author.activity.AuthorDetailsActivity;
import com.galsalor.lib_common.provider.api.IAuthorService;

public class ApiAuthorServiceImpl implements IAuthorService {
    @Override
    public void startAuthorListActivity(Context context, String type,String tagId) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so the context passed in should be an Activity;
        // Android refuses this kind of start from a non-activity context.
        Intent intent = new Intent(context, AuthorActivity.class);
        // The extra keys are fixed strings, and any code that reads this intent must spell them
        // the same way.
        intent.putExtra("author_type", type);
        intent.putExtra("tagId", tagId);
        context.startActivity(intent);
    }

    @Override
    public void startAuthorListActivity(Context context, String type, String tagId, String productUuid, String targetType,String tittle) {
        Intent intent = new Intent(context, AuthorActivity.class);
        intent.putExtra("author_type", type);
        intent.putExtra("tagId", tagId);
        intent.putExtra("productUuid", productUuid);
        intent.putExtra("targetType", targetType);
        // The key is spelled "tittle", matching the parameter name.
        intent.putExtra("tittle", tittle);
        context.startActivity(intent);
    }

    /**
     * 跳转到专属的作家，记者等介绍页面
     *
     * @param context
     * @param authorBeanId
     */
    @Override
    public void startSpecialDetailsActivity(Context context, String authorBeanId) {
        AuthorDetailsActivity.startSpecialDetailsActivity(context, authorBeanId);
    }

    /**
     * 跳转到一般的人物介绍页面
     *
     * @param context
     * @param authorBeanId
     */
    @Override
    public void startAuthorDetailsActivity(Context context, String authorBeanId) {
        AuthorDetailsActivity.startAuthorDetailsActivity(context, authorBeanId);
    }

    /**
     * 跳转到媒企业介绍页面
     *
     * @param context
     * @param companyBeanId
     */
    @Override
    public void startCompanyDetailsActivity(Context context, String companyBeanId) {
        AuthorDetailsActivity.startCompanyDetailsActivity(context, companyBeanId);
    }

    /**
     * 跳转到一般的人物介绍页面
     *
     * @param context
     * @param authorBeanId
     */
    @Override
    public void startAuthorDetailsActivity(Context context, String authorBeanId, String indexId) {
        // Same as the two-argument overload but also passes indexId along.
        AuthorDetailsActivity.startAuthorDetailsActivity(context, authorBeanId,indexId);
    }

    @Override
    public void startAuthorDetailsActivity(Context context, String type, String typeContentId, String indexName) {
        // Here the first argument is a type and the second a content id, not an author id, and all
        // three strings go straight to AuthorDetailsActivity.
        AuthorDetailsActivity.startAuthorDetailsActivity(context, type,typeContentId,indexName);
    }
}
