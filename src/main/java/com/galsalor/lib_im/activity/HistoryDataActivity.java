/*
 * Shows a read-only list of the chat messages that belong to one record. start() passes the record
 * id and title as extras, and initData shows the title and asks the view model for that record's
 * messages. The observer in onListener turns each MessageDataEntity into an ItemBean through
 * CustomMessageUtil and appends it to the adapter. Tapping a record-type item opens another
 * instance of this screen for the nested record, so records can be drilled into level by level.
 */
package com.galsalor.lib_im.activity;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_im.R;
import com.galsalor.lib_im.adapter.ChatMessageListAdapter;
import com.galsalor.lib_im.databinding.ActivityHistoryDataBinding;
import com.galsalor.lib_im.utils.CustomMessageUtil;
import com.galsalor.lib_im.view_model.ActivitySingleImViewModel;
import com.galsalor.lib_im.view_model.IActivitySingleImViewModel;
import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.processor.bean.content.PbRecordMessage;
import com.dalrevex.im.utils.Logs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HistoryDataActivity extends MBaseActivity<ActivityHistoryDataBinding, IActivitySingleImViewModel> {

    /**
     * Created in initView and used by onListener's observer and click handler, so initView must
     * have run before onListener or both would reach a null adapter.
     */
    private ChatMessageListAdapter tempChartListAdapter;


    public static void start(Context context, String contentId, String title) {
        Intent intent = new Intent();
        intent.putExtra("record_id", contentId);
        intent.putExtra("tittle", title);
        intent.setClass(context, HistoryDataActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_history_data;
    }

    @Override
    protected void initView() {


        //设置聊天窗口
        tempChartListAdapter = new ChatMessageListAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        dataBinding.messageChatRlv.setLayoutManager(linearLayoutManager);
        dataBinding.messageChatRlv.setAdapter(tempChartListAdapter);
        // Both pull gestures are off because the whole record arrives in the single request made
        // from initData, with no paging.
        dataBinding.refreshLayout.setEnableLoadMore(false);
        dataBinding.refreshLayout.setEnableRefresh(false);
    }

    @Override
    protected void onListener() {


        dataBinding.include.btnBack.setOnClickListener(view -> {
            finish();
        });
        viewModel.getResult().observe(this, o -> {
            Map<String, Object> map = (Map<String, Object>) o;
            // Only a result carrying a "success" key is handled, and any other map is ignored; a
            // null or empty list adds nothing. addAll appends, so each later success result adds
            // to the rows already shown.
            if (map.containsKey("success")) {
                List<MessageDataEntity> messageDataEntities = (List<MessageDataEntity>) map.get("success");
                List<ItemBean> itemBeans = new ArrayList<>();
                if (messageDataEntities != null && messageDataEntities.size() > 0) {
                    for (MessageDataEntity dataEntity : messageDataEntities) {
                        itemBeans.add(CustomMessageUtil.getMessageItem(dataEntity));
                    }
                    tempChartListAdapter.addAll(itemBeans);
                }
            }
        });
        tempChartListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                ItemBean itemBean = tempChartListAdapter.getItem(position);
                MessageDataEntity messageDataEntity = (MessageDataEntity) itemBean.getObject();
                if (itemBean.getItem_type() == 9) { //聊天记录消息
                    Logs.w("record");
                    PbRecordMessage pbRecordMessage = CustomMessageUtil.getPbRecordMessage(messageDataEntity.getMessageBody());
                    // The nested record is identified by the tapped message's sequence id, passed
                    // as a string in the "record_id" extra, and its title comes from the parsed
                    // record body.
                    HistoryDataActivity.start(mContext,String.valueOf(messageDataEntity.getSequenceId()),pbRecordMessage.getTitle());
                }
            }
        });
    }

    @Override
    protected void initData() {
        dataBinding.include.tvTitle.setText(getIntent().getStringExtra("tittle"));
        viewModel.requestRecordWindow(getIntent().getStringExtra("record_id"));
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(ActivitySingleImViewModel.class);
    }
}
