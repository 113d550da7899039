/*
 * Shows ItemBean rows whose item type picks the view: type 0 gets a RoleViewHolder that fills
 * avatar, nick and a count badge from the UserRoleBean the item carries, and other types go to the
 * base adapter's holders. onInitView fills a row only when both the holder and the carried object
 * have the expected types, so any other row is left as inflated.
 */
package com.netease.nim.yunduo.unionim.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.mine.BaseRecyclerAdapter;
import com.netease.nim.yunduo.unionim.bean.UserRoleBean;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.widget.BadgeView;

/**
 * Accounts of one role group (item type 0, object a UserRoleBean): avatar, nick and the count of
 * its conversations as a badge.
 */
public class UserRoleListAdapter extends BaseRecyclerAdapter<ItemBean> {

    public UserRoleListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item's own type field, so a new row kind needs a matching branch in
        // onCreateViewHolder.
        return getItem(position).getItem_type();
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean bean, int position) {
        if (holder instanceof RoleViewHolder && bean.getObject() instanceof UserRoleBean) {
            ((RoleViewHolder) holder).initView((UserRoleBean) bean.getObject());
        }
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new RoleViewHolder(mInflater.inflate(R.layout.item_user_role, parent, false));
        }
        // Every type other than 0 is created by BaseRecyclerAdapter.
        return super.onCreateViewHolder(parent, viewType);
    }

    class RoleViewHolder extends BaseRecyclerViewHolder {
        ImageView headImg;
        TextView nameText;
        BadgeView redFlag;

        RoleViewHolder(View view) {
            super(view);
            headImg = view.findViewById(R.id.head_img);
            nameText = view.findViewById(R.id.name_text);
            redFlag = view.findViewById(R.id.red_flag);
        }

        void initView(UserRoleBean bean) {
            // A null or empty nick is shown as empty text.
            nameText.setText(TextUtils.isEmpty(bean.getNick()) ? "" : bean.getNick());
            ImageUtils.setHeadImage(mContext, bean.getAvatar(), headImg);
            // A count of 0 hides the badge with GONE, so unlike the tab strip its space is
            // removed.
            redFlag.setVisibility(bean.getSize() == 0 ? View.GONE : View.VISIBLE);
            redFlag.setBadgeCount(bean.getSize());
        }
    }
}
