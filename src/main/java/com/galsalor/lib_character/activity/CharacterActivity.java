/*
 * Shows the people of one issue. initView attaches a CharacterAdapter to the list and asks the
 * view model for the data. onListener's observer rebuilds the rows from each result: one header,
 * then either the people or a single empty-state row. It also sends clicks on person rows to the
 * article screen. The observer and the click listener both use mAdapter, so onListener needs
 * initView to have run first.
 */
package com.galsalor.lib_character.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_character.R;
import com.galsalor.lib_character.bean.CharacterBean;
import com.galsalor.lib_character.databinding.ItemCharacterHeaderBinding;
import com.galsalor.lib_character.databinding.ItemCharacterTitleBinding;
import com.galsalor.lib_character.utils.ImageUtil;
import com.galsalor.lib_character.view_model.CharacterActivityViewModel;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.router.ARouter;

import java.util.List;
import java.util.Map;

/**
 * 本期人物: opened by class name from the news index icons (extra "title"). A header row with the
 * first person's picture and the back button, then one title row per person of this issue; a row
 * opens that person's article.
 */
public class CharacterActivity extends MBaseActivity<ViewDataBinding, CharacterActivityViewModel> {

    /**
     * These double as the ItemBean item types, so getItemViewType returns them directly; -1 marks
     * the empty-state row.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_TITLE = 1;
    private CharacterAdapter mAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_character;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        RecyclerView list = findViewById(R.id.rv_character_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CharacterAdapter();
        list.setAdapter(mAdapter);
        // The response arrives through getResult(), which onListener observes; LiveData passes its
        // latest value to an observer that registers later, so the response is not lost.
        viewModel.apiRefershCharcater();
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(CharacterActivityViewModel.class);
    }

    @Override
    protected void onListener() {
        viewModel.getResult().observe(this, new Observer<Map<String, List<CharacterBean>>>() {
            @Override
            public void onChanged(Map<String, List<CharacterBean>> map) {
                // Each result replaces the rows instead of appending to them.
                mAdapter.clear();
                List<CharacterBean> people = map.get("success");
                // The header is always added, holding null when there are no people; onInitView
                // then passes a null image to ImageUtil.
                mAdapter.add(new ItemBean(TYPE_HEADER, people == null || people.isEmpty() ? null : people.get(0)));
                if (people == null || people.isEmpty()) {
                    // The empty-state row ends the rebuild early, so the list is the header
                    // followed by this one message.
                    mAdapter.add(new ItemBean(-1, "暂无人物"));
                    return;
                }
                for (CharacterBean bean : people) {
                    mAdapter.add(new ItemBean(TYPE_TITLE, bean));
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // Position 0 is always the header, so position 1 holds the first person.
                ItemBean item = mAdapter.getItem(position);
                // The header and the empty-state row ignore clicks; only person rows hold a
                // CharacterBean.
                if (item.getItem_type() == TYPE_TITLE) {
                    Bundle bundle = new Bundle();
                    bundle.putString("news_id", ((CharacterBean) item.getObject()).getUuid());
                    // The target is named by its class name string, so it must match that class
                    // exactly; the person's uuid travels as "news_id".
                    ARouter.getInstance().jumpActivity("com.galsalor.lib_details.activity.DetailsMainActivity", bundle);
                }
            }
        });
    }

    /** The header row (item_character_header) and the title rows (item_character_title). */
    private class CharacterAdapter extends BaseRecyclerAdapter<ItemBean> {
        CharacterAdapter() {
            super(CharacterActivity.this);
        }

        @Override
        public int getItemViewType(int position) {
            return getItem(position).getItem_type();
        }

        @NonNull
        @Override
        public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER) {
                // Rows are built from a binding, which stores the binding on the row's root;
                // onInitView depends on that when it calls getBinding.
                return new BaseRecyclerViewHolder(DataBindingUtil.inflate(mInflater, R.layout.item_character_header, parent, false));
            } else if (viewType == TYPE_TITLE) {
                return new BaseRecyclerViewHolder(DataBindingUtil.inflate(mInflater, R.layout.item_character_title, parent, false));
            }
            // Any other type, here the -1 empty-state row, is built by the base adapter.
            return super.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onInitView(BaseRecyclerViewHolder holder, ItemBean item, int position) {
            if (item.getItem_type() == TYPE_HEADER) {
                ItemCharacterHeaderBinding binding = DataBindingUtil.<ItemCharacterHeaderBinding>getBinding(holder.getView());
                CharacterBean first = (CharacterBean) item.getObject();
                ImageUtil.setCharacterImage(mContext, first == null ? null : first.getHeadImg(), binding.ivHeader);
                // The listener is set again on every bind, so a recycled header still closes this
                // screen.
                binding.btnBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            } else if (item.getItem_type() == TYPE_TITLE) {
                CharacterBean bean = (CharacterBean) item.getObject();
                // The row shows the person's name, not the title field.
                DataBindingUtil.<ItemCharacterTitleBinding>getBinding(holder.getView()).tvTitle.setText(bean.getName());
            } else if (holder instanceof EmptyViewHolder) {
                ((EmptyViewHolder) holder).initView(item, position);
            }
        }
    }
}
