/*
 * Opens the IM module with an embedded ContactsListFragment, added in initView, and two buttons.
 * The first posts a form with a fixed product id and the customer uuid saved in the "sp_user"
 * preferences. It then parses the response's "data" field into a ProductCard and hands it to
 * ApiImServiceImpl to open a product chat. The second button opens RoleTabActivity.
 */
package com.galsalor.lib_im.activity;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_im.R;
import com.galsalor.lib_im.api.ApiImServiceImpl;
import com.galsalor.lib_im.databinding.ActivityMainImBinding;
import com.galsalor.lib_im.fragment.ContactsListFragment;
import com.galsalor.lib_im.view_model.ActivityMainImViewModel;
import com.galsalor.lib_im.view_model.IActivityMainImViewModel;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class MainImActivity extends MBaseActivity<ActivityMainImBinding, IActivityMainImViewModel> {

    /**
     * Sent as "itemid" in the request and passed again to startProductChart, so the card and the
     * chat refer to the same product.
     */
    private static final String productUuid = "b7f1d10f3f974282ae8772d9f5c75b64";

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_main_im;
    }

    @Override
    protected void initView() {
        ContactsListFragment contactsListFragment = ContactsListFragment.createFragment("");
        getSupportFragmentManager().beginTransaction().add(R.id.temp_fra, contactsListFragment).commit();
    }

    @Override
    protected void onListener() {
        /**
         * 发送商品给客户
         */
        ApiImServiceImpl apiImService = new ApiImServiceImpl();
        // The ApiImServiceImpl created just above is captured by this listener and its callback,
        // so every tap reuses the same instance.
        dataBinding.sendAText.setOnClickListener(view -> {

            Map<String, String> params = new HashMap<>();
            params.put("itemid", productUuid);
            params.put("customerUuid", SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
            PostFormBuilder requestBuilder = OkHttpUtils.post()
                    .url("https://service.example/api/yunxin/kefu/v0/getProductInfo/app");
            requestBuilder.params(params).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    // An empty or null body does nothing; otherwise the body's "data" string is
                    // parsed again as a ProductCard. Errors go to onError, which has no body, so a
                    // failed request leaves the screen unchanged.
                    if (!TextUtils.isEmpty(response)) {
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        ProductCard productCard = JSONObject.parseObject(jsonObject.getString("data"), ProductCard.class);
                        apiImService.startProductChart(mContext, productUuid, productCard);
                    }
                }
            });
            // This runs as soon as the request is queued, before any response arrives, because
            // execute with a callback returns without waiting.
            Log.w("ftx", "sendAText");
        });
        dataBinding.sendBText.setOnClickListener(view -> {
            Log.w("ftx", "sendBText");
            RoleTabActivity.start(mContext);
        });
    }


    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(ActivityMainImViewModel.class);
    }

    @Override
    protected void initData() {

    }

}
