package com.galsalor.lib_author.view_model;

import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_author.bean.ArticleWorkBean;
import com.galsalor.lib_author.bean.AuthorBean;
import com.galsalor.lib_author.bean.WorksBean;
import com.galsalor.lib_common.bean.SharedInfo;

import java.util.Map;

/**
 * <p>
 * 类说明
 * 作者详情viewModel接口
 */
public interface IAuthorDetailViewModel {

    /**
     *
     * @return 是否刷新
     */
    LiveData<Boolean> getIsRefersh();


    /**
     *
     * @return 在线信息
     */
    LiveData<String> getOnLine();


    /**
     * Carries the id and read flag of an article just marked read so lists can refresh that item.
     */
    LiveData<ArticleWorkBean> getArticleWorkBean();


    void setArticleRead(String id, String isRead);

    /**
     * 获取作者详情
     * @return
     */
    LiveData<Map<String, AuthorBean>> getAuthorDeatilData();


    /**
     * 加载本地缓存
     * @param userId
     */
    void loadLocalData(String userId);

    /**
     * 加载本地缓存作品列表
     * @param type
     */
    void loadLocalDataWorks(String type);

    /**
     * 请求作者详情
     * @param userId
     */
    void requestAuthorDetails(String userId);

    /**
     * 关注用户
     * @param userId
     * @param authorId
     * @param type
     */
    void requestFollow(String userId, String authorId, int type);

    /**
     * 请求分享
     */
    void requestShare();

    /**
     * 设置请求作品分类
     * @param intent
     */
    void setIntent(Intent intent);

    /**
     *
     * @return 分享结果
     */
    MutableLiveData<Map<String, SharedInfo>> getSharedResult();

    /**
     * 获取不同类型作品的result
     * @param type
     * @return
     */
    LiveData<Map<String, WorksBean>> getWorkResult(String type);


    /**
     * 获取当前类型的页数
     * @param typ
     * @return
     */
    int getPageNum(String typ);

    /**
     * 设置当前类型的页数
     * @param typ
     * @param page
     */
    void setPageNum(String typ,int page);

    /**
     *
     * @return 作者id
     */
    String getAuthorId();

    /**
     *
     * @return datatype
     */
    String getDataType();

    /**
     * Set only when the intent carries no AuthorBean; otherwise null.
     */
    String getParam();

    String getTittle();

    /**
     *
     * @return 返回fragment下标
     */
    int getSeletorPosition();
}
