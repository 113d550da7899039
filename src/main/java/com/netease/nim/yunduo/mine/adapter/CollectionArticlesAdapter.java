/*
 * Adapts a list of ItemBean rows into a list of collected articles, where each row can slide left
 * to reveal a menu. For type 0, onCreateViewHolder wraps the row layout and a menu layout in a
 * LeftSlideView. onInitView routes each bound item to its holder by item type, and the holder
 * sends content and menu clicks to the OnItemTouchListener. The last row that reported itself
 * opened is kept in mLeftSlideView, which restoreItemView uses to close that row when a touch
 * lands elsewhere.
 */
package com.netease.nim.yunduo.mine.adapter;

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
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.mine.BaseRecyclerAdapter;
import com.netease.nim.yunduo.mine.bean.ArticlesBean;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.view.recycler.left_slide.LeftSlideView;

import org.jetbrains.annotations.NotNull;

@Instrumented
public class CollectionArticlesAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * May stay null, in which case both click handlers do nothing beyond the click tracking calls.
     */
    private OnItemTouchListener onItemTouchListener;

    /**
     * The most recently opened row; it is set when a row reports being shown and is not cleared
     * when that row closes.
     */
    private LeftSlideView mLeftSlideView;
    private RecyclerView mRecyclerView;

    public CollectionArticlesAdapter(Context context, RecyclerView recyclerView) {
        super(context);
        mRecyclerView = recyclerView;
    }

    public void setOnItemTouchListener(OnItemTouchListener onItemTouchListener) {
        this.onItemTouchListener = onItemTouchListener;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean object, int position) {
        // Type 0 items are article rows and type -1 items use the empty holder; any other type is
        // bound by neither branch.
        if (getItemViewType(position) == 0) {
            CollectionViewHolder collectionViewHolder = (CollectionViewHolder) holder;
            collectionViewHolder.initView(object, position);
        } else if (getItemViewType(position) == -1) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            emptyViewHolder.initView(object, position);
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
         * Held on the holder, so the menu click handler reads whichever article was bound last.
         */
        ArticlesBean articlesBean = null;

        public CollectionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void initView(ItemBean itemBean, int position) {

            // articlesBean is reassigned only when the item's payload is an ArticlesBean.
            if (itemBean.getObject() instanceof ArticlesBean) {
                articlesBean = (ArticlesBean) itemBean.getObject();
                if (articlesBean == null) {
                    return;
                }
            }

            // The thumbnail URL is used when present; otherwise the full image is loaded. Both get
            // rounded corners.
            if (!TextUtils.isEmpty(articlesBean.getThumbnailUrl())) {
                ImageUtils.setRoundCornerImage(mContext, articlesBean.getThumbnailUrl(), ivCover);
            } else {
                ImageUtils.setRoundCornerImage(mContext, articlesBean.getImage(), ivCover);
            }

            tvTitle.setText(articlesBean.getTitle());
            tvDate.setText(articlesBean.getDate());

            // Only type 0 holders reach here, and onCreateViewHolder builds those around a
            // LeftSlideView, so the cast holds; the two children are found by tag rather than by
            // id.
            LeftSlideView itemLayout = (LeftSlideView) itemView;
            View menu = itemLayout.findViewWithTag("menuView");
            View content = itemLayout.findViewWithTag("contentView");

            menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, CollectionArticlesAdapter.class);
                    if (onItemTouchListener == null) {
                        MethodInfo.onClickEventEnd();
                        return;
                    }
                    // position is the value captured at bind time, passed along with the article's
                    // uuid.
                    onItemTouchListener.OnMenuClick(position, articlesBean.getArticleUuid());
                    MethodInfo.onClickEventEnd();
                }
            });

            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, CollectionArticlesAdapter.class);
                    if (onItemTouchListener == null) {
                        MethodInfo.onClickEventEnd();
                        return;
                    }
                    onItemTouchListener.OnItemClick(position);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the bean's item_type, so the data decides which holder
        // is built.
        return getItem(position).getItem_type();
    }

    @NotNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder = null;
        switch (viewType) {
            case 0:
                LeftSlideView leftSlideView = new LeftSlideView(mContext);
                // Each sliding row is fixed at 90dp high, converted to pixels for the device.
                leftSlideView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext, 90)));
                LayoutInflater flater = LayoutInflater.from(mContext);
                // Both layouts are inflated without a parent, then added into the sliding row as
                // its content and its menu.
                View contentView = XMLParseInstrumentation.inflate(flater, R.layout.mine_item_collection, null);
                View menuView = XMLParseInstrumentation.inflate(flater, R.layout.layout_menu, null);
                leftSlideView.addContentView(contentView);
                leftSlideView.addMenuView(menuView);
                leftSlideView.setRecyclerView(mRecyclerView);
                leftSlideView.setStatusChangeLister(new LeftSlideView.OnDelViewStatusChangeLister() {
                    @Override
                    public void onStatusChange(boolean isShow) {
                        // Each newly opened row replaces the previous one, so only the last opened
                        // row is tracked.
                        if (isShow) {
                            mLeftSlideView = leftSlideView;
                        }
                    }
                });
                holder = new CollectionViewHolder(leftSlideView);
                break;
            default:
                // Any other view type, including -1 for the empty row, is created by the base
                // adapter.
                holder = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return holder;
    }

    /**
     * 复原条目
     */
    public void restoreItemView(Point ev) {
        // ev is compared with coordinates from getLocationInWindow, so the caller must pass a
        // point in window coordinates.
        if (mLeftSlideView != null) {  //已经展开了
            int[] location = new int[2];
            mLeftSlideView.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int width = mLeftSlideView.getWidth();
            int height = mLeftSlideView.getHeight();
            // Edges count as inside. With the open row at left 0, top 300 and size 1080 by 270, a
            // touch at (500, 100) lies above it and closes the row, while a touch at (500, 400)
            // leaves it open.
            if (ev.x < left || ev.y < top || ev.x > left + width || ev.y > top + height) {  //触点不在已展开的条目内
                mLeftSlideView.resetDelStatus();
            }
        }
    }

    public interface OnItemTouchListener {
        void OnItemClick(int position);

        void OnMenuClick(int position, String articleId);
    }
}
