/*
 * Lists saved articles in a RecyclerView and wraps each article row in a LeftSlideView that can
 * swipe open a menu. Clicks on the menu and on the content are passed to an optional
 * OnItemTouchListener along with the row position. The view type is the item's own item_type: 0
 * builds the slide row here, and any other type goes to the base adapter. When a row reports its
 * menu open it is stored in mLeftSlideView, and restoreItemView, given a touch point, closes that
 * row if the touch falls outside it.
 */
package com.netease.nim.yunduo.ui.mine.history.adapter;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.ImageUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.mine.BaseRecyclerAdapter;
import com.netease.nim.yunduo.ui.mine.history.bean.ArticlesBean;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.view.recycler.left_slide.LeftSlideView;

import org.jetbrains.annotations.NotNull;

@Instrumented
public class CollectionArticlesAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * Set only when a row reports its menu open and not reset by this class, so it can still point
     * at a row that has since closed or been recycled.
     */
    private LeftSlideView mLeftSlideView;

    /**
     * Handed to every slide row created in onCreateViewHolder.
     */
    private RecyclerView mRecyclerView;

    /**
     * While null, both menu and content clicks return without doing anything.
     */
    private OnItemTouchListener onItemTouchListener;

    public void setOnItemTouchListener(OnItemTouchListener onItemTouchListener) {
        this.onItemTouchListener = onItemTouchListener;
    }


    public CollectionArticlesAdapter(Context context, RecyclerView recyclerView) {
        super(context);
        mRecyclerView = recyclerView;
    }


    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean item, int position) {
        // Type 0 is an article row and -1 an empty row; any other type is left unbound here.
        if (getItemViewType(position) == 0) {
            // The cast holds because onCreateViewHolder creates a CollectionViewHolder for type 0.
            CollectionViewHolder holder1 = (CollectionViewHolder) holder;
            holder1.initView(item, position);
        } else if (getItemViewType(position) == -1) {
            // Type -1 is created by super.onCreateViewHolder, so this cast relies on the base
            // adapter returning an EmptyViewHolder for it.
            EmptyViewHolder holder2 = (EmptyViewHolder) holder;
            holder2.initView(item, position);
        }
    }

    public class CollectionViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_date)
        TextView tvDate;

        /**
         * When a bound item's object is not an ArticlesBean, this field keeps the article from the
         * holder's previous bind.
         */
        ArticlesBean articlesBean = null;

        public CollectionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void initView(ItemBean itemBean, int position) {
            if(itemBean.getObject() instanceof ArticlesBean){
                articlesBean = (ArticlesBean)itemBean.getObject();
                if(articlesBean == null){
                    return;
                }
            }

            // 旧的图文缩略图url字段为：thumbnailUrl
            if(!TextUtils.isEmpty(articlesBean.getThumbnailUrl())){
                ImageUtils.setRoundCornerImage(mContext, articlesBean.getThumbnailUrl(), ivCover);
            }else{
                // 新的图文图片使用image字段
                ImageUtils.setRoundCornerImage(mContext, articlesBean.getImage(), ivCover);
            }
            tvTitle.setText(articlesBean.getTitle());
            tvDate.setText(articlesBean.getDate());

            // The cast holds because onCreateViewHolder wraps every type-0 row in a LeftSlideView.
            LeftSlideView leftSlideView = (LeftSlideView) itemView;
            View menuView = leftSlideView.findViewWithTag("menuView");
            View contentView = leftSlideView.findViewWithTag("contentView");
            // Listeners are replaced on each bind so that they capture this bind's position and
            // article; the position is not re-read at click time.
            menuView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (null == onItemTouchListener) {
                        return;
                    }

                    // The article uuid goes with the position so that the listener can act on the
                    // item without looking it up.
                    onItemTouchListener.OnMenuClick(position,articlesBean.getArticleUuid());

                }
            });
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (null == onItemTouchListener) {
                        return;
                    }

                    onItemTouchListener.OnItemClick(position);

                }
            });
        }
    }

    /**
     * 触摸点不在已展开的mLeftSlideView之内时，将其恢复为关闭状态
     */
    public void restoreItemView(Point point) {
        if (mLeftSlideView == null) {
            return;
        }
        // The row's bounds are taken in window coordinates, so the point must be in window
        // coordinates too. Example: a row at (0, 300) that is 1080 by 270 stays open for a touch
        // at (500, 450) and closes for (500, 650). Points exactly on the edge count as inside.
        int[] location = new int[2];
        mLeftSlideView.getLocationInWindow(location);
        int width = mLeftSlideView.getWidth();
        int height = mLeftSlideView.getHeight();
        if (point.x >= location[0] && point.y >= location[1]
                && point.x <= location[0] + width
                && point.y <= location[1] + height) {
            return;
        }
        mLeftSlideView.resetDelStatus();
    }


    @NotNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                // The row height is fixed at 90dp, converted to pixels.
                final LeftSlideView leftSlideView = new LeftSlideView(mContext);
                leftSlideView.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext,90)));
                // Both layouts are inflated with no parent, so attributes on their root layout
                // params are not applied by inflation.
                View view = LayoutInflater.from(mContext).inflate(R.layout.mine_item_collection, null);
                View menuView = LayoutInflater.from(mContext).inflate(R.layout.layout_menu, null);
                leftSlideView.addContentView(view);
                leftSlideView.addMenuView(menuView);
                leftSlideView.setRecyclerView(mRecyclerView);
                // Only openings are recorded; a closing report leaves mLeftSlideView unchanged.
                leftSlideView.setStatusChangeLister(new LeftSlideView.OnDelViewStatusChangeLister() {
                    @Override
                    public void onStatusChange(boolean isMenuOpen) {
                        if (isMenuOpen) {
                            mLeftSlideView = leftSlideView;
                        }
                    }
                });
                viewHolder = new CollectionViewHolder(leftSlideView);
                break;
            default:
                // Every type other than 0 is created by the base adapter.
                viewHolder = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The data decides which holder a row gets, because the item's stored type is returned as
        // is.
        return getItem(position).getItem_type();
    }

    public interface OnItemTouchListener {
        void OnMenuClick(int position,String id);

        void OnItemClick(int position);
    }
}
