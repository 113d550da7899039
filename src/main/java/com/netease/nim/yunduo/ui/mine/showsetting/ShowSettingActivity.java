/*
 * Lists account settings as on/off switches fetched from the server and saves each toggle.
 * doBusiness sets the title from the "title" extra, creates the presenter and calls its onCreate
 * before accountSettingRequest. The presenter then calls back accountSettingData, which builds the
 * adapter. Tapping an item flips its "1"/"0" value, redraws the list and sends a save. The params
 * field records the last save so accountSettingSave and requestFail know which item and value were
 * sent. Success shows a tip and triggers a refresh of the mine data; requestFail flips the item
 * back.
 */
package com.netease.nim.yunduo.ui.mine.showsetting;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.example.customview.widget.TipViewUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.mine.showsetting.adapter.AccountSettingAdapter;
import com.netease.nim.yunduo.ui.mine.showsetting.module.SettingItem;
import com.netease.nim.yunduo.ui.mine.showsetting.module.SettingList;
import com.netease.nim.yunduo.utils.EventBusUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShowSettingActivity extends BaseActivity implements ShowSettingContract.view {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.bar_title)
    TextView title;
    @BindView(R.id.setting_list)
    RecyclerView settingRecyclerView;
    @BindView(R.id.account_setting_tip)
    TextView accountSettingTip;


    private AccountSettingAdapter adapter;
    private ShowSettingPresenter presenter;

    /**
     * Same list object the adapter draws, so edits to its items show after notifyDataSetChanged.
     */
    private List<SettingItem> settingItemList;
    /**
     * Fields of the latest save plus viewName, read by the result callbacks; a second tap before a
     * result arrives replaces it.
     */
    private Map<String, Object> params;


    @Override
    public int bindLayout() {
        return R.layout.activity_show_setting;
    }

    @Override
    public void doBusiness(Context mContext) {
        // 设置标题
        title.setText(getIntent().getStringExtra("title"));
        Event();
        // A grid with span 1 lays the settings out in a single column.
        settingRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        if (presenter == null) {
            presenter = new ShowSettingPresenter(this);
        }
        // onCreate must come first because it creates the HTTP object both presenter requests use.
        presenter.onCreate();
        // 账户设置结果返回
        presenter.accountSettingRequest();
    }

    private void Event() {
        // 返回键
        backBtn.setOnClickListener(v -> {
            finish();
        });
    }


    @Override
    public void accountSettingData(SettingList settingList) {
        if (settingList == null || settingList.getList() == null) {
            return;
        }
        settingItemList = settingList.getList();
        // The timeout is turned into a String and substituted into the account_setting_tip format.
        accountSettingTip.setText(String.format(getString(R.string.account_setting_tip), settingList.getTimeOut() + ""));
        adapter = new AccountSettingAdapter(mContext, settingItemList);
        settingRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // 事件
        adapter.setOnItemClickListener(position -> {
            // A value of "1" becomes "0", and any other value becomes "1".
            SettingItem item = settingItemList.get(position);
            // 切换状态
            if (item.getValue().equals("1")) {
                item.setValue("0");
            } else {
                item.setValue("1");
            }
            // Removing and re-adding at the same index puts the same object back and leaves the
            // order unchanged.
            settingItemList.remove(position);
            settingItemList.add(position, item);
            // The list is refreshed before the save result; a failed request puts the switch back.
            adapter.notifyDataSetChanged();
            openOrCloseSwitchButton(item);
        });
    }

    private void openOrCloseSwitchButton(SettingItem item) {
        // Creates and starts a presenter if none exists, so the save has an HTTP object to send
        // with.
        if (presenter == null) {
            presenter = new ShowSettingPresenter(this);
            presenter.onCreate();
        }
        params = new HashMap<>();
        params.put("name", item.getName());
        params.put("value", item.getValue());
        params.put("uuid", item.getUuid());
        presenter.accountSettingSaveRequest(params);
        // viewName is not sent to the server; it is kept only for the tip messages in the result
        // callbacks.
        params.put("viewName", item.getViewName());
    }

    @Override
    public void accountSettingSave(String result) {
        if (result == null || result.isEmpty()) {
            return;
        }
        // Picks the "opened" or "closed" text from the value just saved, e.g. saved "1" gives
        // R.string.opened.
        int resourceText = 0;
        if (params != null) {
            if (params.get("value").equals("1")) {
                resourceText = R.string.opened;
            } else {
                resourceText = R.string.closed;
            }
        }
        // The data must be JSON whose "result" field is the string "true", e.g. {"result":"true"}.
        // Only then are the success tip, the global refresh flag and the refresh event used.
        if (JSON.parseObject(result).getString("result").equals("true")) {
            TipViewUtils.showSuccess(mContext, String.format(getString(resourceText), params.get("viewName")));
            App.isNeedAllRefresh = true;
            EventBusUtils.sendRefreshMineData();
        } else {
            TipViewUtils.showError(mContext, String.format(getString(R.string.open_failed), params.get("viewName")));
        }
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void requestFail(String code, String message) {
        // A failed save puts the switch back and reports the failure.
        if (params == null || settingItemList == null || adapter == null) {
            return;
        }
        // Finds the saved item by uuid and inverts the value that was sent, e.g. a sent "1" goes
        // back to "0".
        Object uuid = params.get("uuid");
        for (SettingItem item : settingItemList) {
            if (uuid != null && uuid.equals(item.getUuid())) {
                item.setValue("1".equals(params.get("value")) ? "0" : "1");
                break;
            }
        }
        adapter.notifyDataSetChanged();
        TipViewUtils.showError(mContext, String.format(getString(R.string.open_failed), params.get("viewName")));
        // Cleared so a later failure cannot flip the same item again.
        params = null;
    }
}
