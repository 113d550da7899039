// Stand-in for the xiaozhibo demo app's TCUserAvatarListAdapter (not published).
package com.tencent.qcloud.xiaozhibo.common.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.xiaozhibo.common.msg.TCSimpleUserInfo;

import java.util.LinkedList;

/**
 * The row of viewers' avatars in a live room, newest first, without the anchor and without
 * doubles; keeps at most 50.
 */
public class TCUserAvatarListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int MAX = 50;
    private final Context mContext;
    private final String mPusherId;
    private final LinkedList<TCSimpleUserInfo> mUsers = new LinkedList<>();

    public TCUserAvatarListAdapter(Context context, String pusherId) {
        mContext = context;
        mPusherId = pusherId;
    }

    /**
     * Adds a viewer; false when it is the anchor or already listed.
     */
    public boolean addItem(TCSimpleUserInfo user) {
        if (user == null || user.userid == null || user.userid.equals(mPusherId)) {
            return false;
        }
        for (TCSimpleUserInfo u : mUsers) {
            if (user.userid.equals(u.userid)) {
                return false;
            }
        }
        mUsers.addFirst(user);
        if (mUsers.size() > MAX) {
            mUsers.removeLast();
        }
        notifyDataSetChanged();
        return true;
    }

    public void removeItem(String userId) {
        for (TCSimpleUserInfo u : mUsers) {
            if (u.userid != null && u.userid.equals(userId)) {
                mUsers.remove(u);
                notifyDataSetChanged();
                return;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView iv = new ImageView(mContext);
        int size = (int) (32 * mContext.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(size, size);
        lp.setMargins(size / 8, 0, size / 8, 0);
        iv.setLayoutParams(lp);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(iv) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Glide.with(mContext).load(mUsers.get(position).avatar).circleCrop().into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return mUsers.size();
    }
}
