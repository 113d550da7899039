/*
 * Contract for the authentication view model: request methods start calls whose results arrive
 * through the LiveData getters, while isShowCode and getAgreementUrl return cached state.
 */
package com.dalrevex.lib_mine.view_model;

import androidx.lifecycle.MutableLiveData;

import com.dalrevex.lib_mine.bean.IdentityBean;

import java.util.Map;

public interface IRealNameAuthViewModel {
    void initIdentityInfo();

    void getPictureCode();

    void identity(String params_real_name, String params_card, String params_code);

    MutableLiveData getResult();

    MutableLiveData getCodeData();

    MutableLiveData<Map<String, IdentityBean>> getIdentityData();

    boolean isShowCode();

    String getAgreementUrl();

    void setShowCode(boolean show_code);
}
