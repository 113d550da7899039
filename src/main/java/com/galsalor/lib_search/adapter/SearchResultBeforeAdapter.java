/*
 * Feeds a search screen's pre-search list with three row kinds chosen by each ItemBean's
 * item_type: ranked hot words (0), a header row bound only by its layout (1), and a tag cloud of
 * search history (2). Each hot word's rank is counted from the hot rows before it, and the top
 * three are drawn bold in their own color. The history row shows the shared mRecords list ten
 * records at a time behind an expand tag and sends any other tapped tag to the OnSearchListener.
 * Its delete button drops the row and calls the presenter, so mPresenter must be set before that
 * tap; a null listener makes tag taps do nothing, and null records leave the tags unset.
 */
package com.galsalor.lib_search.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.lujun.androidtagview.TagView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_search.R;
import com.galsalor.lib_search.databinding.ItemSearchHotBinding;
import com.galsalor.lib_search.databinding.ItemSearchRecordBinding;
import com.galsalor.lib_search.fragment.SearchBeforeFragment;
import com.galsalor.lib_search.persenter.NewSearchPersenter;

import java.util.ArrayList;
import java.util.List;

public class SearchResultBeforeAdapter extends BaseRecyclerAdapter<ItemBean> {
    private NewSearchPersenter mPresenter;
    private SearchBeforeFragment.OnSearchListener onSearchListener;
    private List<String> mRecords;

    /**
     * Rank printed on the hot-word row being bound. It is recomputed from the row's position on
     * every bind, so it matches the visible order however rows are rebound.
     */
    private int hotStartPosition = 1;

    public SearchResultBeforeAdapter(Context mContext) {
        super(mContext);
        this.hotStartPosition = 1;
    }

    public void setmPresenter(NewSearchPersenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    public void setOnSearchListener(SearchBeforeFragment.OnSearchListener onSearchListener) {
        this.onSearchListener = onSearchListener;
    }

    /**
     * The list is kept as given, not copied: paging inserts and removes a placeholder tag in it
     * directly, so the caller's list changes too.
     */
    public void setmRecords(List<String> mRecords) {
        this.mRecords = mRecords;
    }

    @Override
    public void onInitView(@NonNull BaseRecyclerViewHolder holder, ItemBean data, final int position) {
        // Title rows of type 1 need no per-position binding and fall through both branches.
        if (getItemViewType(position) == 2) { // 搜索历史
            SearchRecordViewHolder searchRecordViewHolder = (SearchRecordViewHolder) holder;
            searchRecordViewHolder.initView(position);
        } else if (getItemViewType(position) == 0) { // 搜索热词
            SearchHotViewHolder searchHotViewHolder = (SearchHotViewHolder) holder;
            searchHotViewHolder.initView(data, position);
        }
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder viewHolder = null;
        switch (viewType) {
            case 0: {
                ItemSearchHotBinding searchBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_hot, parent, false);
                viewHolder = new SearchHotViewHolder(searchBinding);
                break;
            }
            case 1: {
                ViewDataBinding titleBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_hot_title, parent, false);
                viewHolder = new BaseRecyclerViewHolder(titleBinding);
                break;
            }
            case 2: {
                ItemSearchRecordBinding recordBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_record, parent, false);
                viewHolder = new SearchRecordViewHolder(recordBinding);
                break;
            }
            // Any other view type returns a null holder, so item_type values must stay within 0 to
            // 2.
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the item's own item_type, which onCreateViewHolder and the hot-rank count both
        // depend on.
        return getItem(position).getItem_type();
    }

    class SearchHotViewHolder extends BaseRecyclerViewHolder {
        ItemSearchHotBinding mBinding;

        public SearchHotViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemSearchHotBinding) binding;
        }

        private void initView(ItemBean itemBean, final int position) {
            // Rank is 1 plus the number of hot rows before this position; for row types
            // [1,0,0,0,0] at position 4, three hot rows come first, giving rank 4 in the normal
            // style.
            hotStartPosition = 1;
            for (int i = 0; i < position; i++) {
                if (SearchResultBeforeAdapter.this.getItemViewType(i) == 0) {
                    hotStartPosition++;
                }
            }
            if (hotStartPosition <= 3) {
                mBinding.tvNumber.setTextColor(mContext.getResources().getColor(R.color.color_search_top3_number));
                mBinding.tvNumber.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            } else {
                mBinding.tvNumber.setTextColor(mContext.getResources().getColor(R.color.color_search_top10_number));
                mBinding.tvNumber.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            }
            mBinding.tvNumber.setText(String.valueOf(hotStartPosition));
            mBinding.tvTitle.setText((CharSequence) itemBean.getObject());
            hotStartPosition++;
        }
    }

    class SearchRecordViewHolder extends BaseRecyclerViewHolder {
        ItemSearchRecordBinding mBinding;
        int[] color1 = {Color.parseColor("#F6F6F6"), Color.parseColor("#00000000"), Color.parseColor("#666666"), Color.parseColor("#F6F6F6")};//分别是背景填充颜色，边框胡型颜色，文字颜色，背景色
        List<int[]> colorArrayList;

        /**
         * The page index lives on the holder and initView does not reset it, so an expanded
         * history stays expanded while this holder is rebound.
         */
        private int pageNum = 0;
        private int pageSize = 10;

        public SearchRecordViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemSearchRecordBinding) binding;
        }

        public void initView(final int position) {
            initRecord();
            // Both listeners are replaced on each bind, so they capture the current position.
            mBinding.tagView.setOnTagClickListener(new TagView.OnTagClickListener() {
                @Override
                public void onTagClick(int position, String text) {
                    if (onSearchListener != null) {
                        // The six-space tag is the expand placeholder: tapping it shows ten more
                        // records, while any other tag starts a search with its text.
                        if (text.equals("      ")) {
                            pageNum += 1;
                            initRecord();
                        } else {
                            onSearchListener.search(text);
                        }
                    }
                }

                @Override
                public void onTagLongClick(int position, String text) {

                }

                @Override
                public void onSelectedTagDrag(int position, String text) {

                }

                @Override
                public void onTagCrossClick(int position) {

                }
            });

            mBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The handler body is bracketed by MethodInfo enter and end calls that are
                    // given this adapter's class.
                    MethodInfo.onClickEventEnter(view, SearchResultBeforeAdapter.class);
                    // Removes this row from the adapter, asks the presenter to delete the history
                    // and resets the rank counter.
                    removed(position);
                    mPresenter.requestSearchHistoryDelete();
                    hotStartPosition = 1;
                    MethodInfo.onClickEventEnd();
                }
            });
        }

        private void initRecord() {
            // The font is loaded from assets on every call, with its path read from a string
            // resource.
            Typeface typeface = Typeface.createFromAsset(mContext.getResources().getAssets(), mContext.getResources().getString(R.string.defaultFontPath));
            mBinding.tagView.setTagTypeface(typeface);
            if (mRecords != null) {
                colorArrayList = new ArrayList<>();
                // Drops a placeholder left by an earlier call, because adding to the sublist below
                // writes into mRecords itself.
                mRecords.remove("      ");
                // With pageSize 10 and pageNum 0, eleven or more records show the first ten plus
                // the placeholder at index 10; pageNum 1 raises the cut to twenty.
                if (mRecords.size() > pageSize * (pageNum + 1)) {
                    List<String> records = mRecords.subList(0, pageSize * (pageNum + 1));
                    records.add("      ");
                    // One color set is added per tag, placeholder included, so the color list is
                    // as long as the tag list.
                    for (int i = 0; i < pageSize * (pageNum + 1) + 1; i++) {
                        colorArrayList.add(color1);
                    }
                    mBinding.tagView.setTags(records, colorArrayList);
                    // The placeholder tag gets transparent backgrounds and shows the expand icon
                    // instead of a normal chip.
                    TagView tagView = mBinding.tagView.getTagView(pageSize * (pageNum + 1));
                    tagView.setTagBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                    tagView.setTagSelectedBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                    tagView.setBackground(mContext.getDrawable(R.mipmap.icon_unflod));
                } else {
                    // All records fit, so every record is shown and no placeholder is added.
                    for (int i = 0; i < mRecords.size(); i++) {
                        colorArrayList.add(color1);
                    }
                    mBinding.tagView.setTags(mRecords, colorArrayList);
                }
            }
        }
    }
}
