/*
 * Binds a row of role-group tabs: onCreateViewHolder inflates a data-binding item and wraps it in
 * TitleViewHolder, and onInitView styles each tab by comparing its position with the stored
 * selected index. The selected index is state the caller owns; setSetSeletor only stores it, so
 * the list must be redrawn for the new selection to show.
 */
package com.netease.nim.yunduo.unionim.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.ItemRoleTitleBinding;
import com.netease.nim.yunduo.mine.BaseRecyclerAdapter;
import com.netease.nim.yunduo.unionim.bean.UserRoleListBean;

/**
 * Tab strip of the role groups: the selected tab is bold and red with its underline shown; each
 * tab carries the group's conversation count as a badge.
 */
public class RoleTitleTabAdapter extends BaseRecyclerAdapter<UserRoleListBean> {
    /**
     * Position of the selected tab, 0 at start so the first tab shows selected; an index outside
     * the list leaves every tab unselected.
     */
    private int setSeletor = 0;

    public RoleTitleTabAdapter(Context context) {
        super(context);
    }

    public int getSetSeletor() {
        return setSeletor;
    }

    public void setSetSeletor(int setSeletor) {
        this.setSeletor = setSeletor;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, UserRoleListBean bean, int position) {
        // The cast holds because onCreateViewHolder below only ever creates TitleViewHolder.
        ItemRoleTitleBinding binding = ((TitleViewHolder) holder).binding;
        boolean selected = position == setSeletor;
        binding.tvTitle.setText(bean.getName());
        // Selected tabs use appRed and a bold face, others black_4 and normal, so both branches
        // must be set each time to undo a recycled row's earlier style.
        binding.tvTitle.setTextColor(mContext.getResources().getColor(selected ? R.color.appRed : R.color.black_4));
        binding.tvTitle.setTypeface(Typeface.DEFAULT, selected ? Typeface.BOLD : Typeface.NORMAL);
        binding.line.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        // A count of 0 hides the badge but keeps its space (INVISIBLE), so tab widths stay the
        // same as counts change.
        binding.redFlag.setVisibility(bean.getSize() == 0 ? View.INVISIBLE : View.VISIBLE);
        binding.redFlag.setBadgeCount(bean.getSize());
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRoleTitleBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_role_title, parent, false);
        return new TitleViewHolder(binding);
    }

    static class TitleViewHolder extends BaseRecyclerViewHolder<ItemRoleTitleBinding> {
        final ItemRoleTitleBinding binding;

        TitleViewHolder(ItemRoleTitleBinding binding) {
            super(binding);
            this.binding = binding;
        }
    }
}
