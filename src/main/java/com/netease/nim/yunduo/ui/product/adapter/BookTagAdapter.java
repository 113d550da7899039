/*
 * Fills the rows of a product's tag list and decides where a tap on each row leads.
 * onCreateViewHolder inflates item_book_tag for every row, and onInitView hands the bean and
 * position to ViewHolder.initView. initView sets the name, the round image and a badge chosen from
 * the target type and live status. The row's click listener switches on the same target type to
 * open an author list, a live list, a video list or an article screen, passing the product uuid
 * given to the constructor and the tag name.
 */
package com.netease.nim.yunduo.ui.product.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IAuthorService;
import com.galsalor.lib_common.provider.api.INewsService;
import com.galsalor.lib_common.utils.ImageUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.product.BookTagBean;
import com.netease.nim.yunduo.mine.BaseRecyclerAdapter;
import com.netease.nim.yunduo.ui.livevideo.LiveListActivity;
import com.netease.nim.yunduo.ui.livevideo.VideoListActivity;

@Instrumented
public class BookTagAdapter extends BaseRecyclerAdapter<BookTagBean> {
    protected OnViewClickListener mOnViewClickListener;
    /**
     * Product uuid that is sent with every navigation from a row; it is fixed when the adapter is
     * built.
     */
    private String uuid = "";

    public BookTagAdapter(Context context, String uuid) {
        super(context);
        this.uuid = uuid;
    }


    public void onInitView(BaseRecyclerViewHolder holder, BookTagBean itemBean, final int position) {
        ((ViewHolder) holder).initView(itemBean, position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses one layout, so the view type is always 0 and viewType is not consulted
        // when holders are created.
        return 0;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Passing the parent with attachToRoot false gives the item the list's layout params while
        // leaving attachment to the RecyclerView.
        view = inflater.inflate(R.layout.item_book_tag, parent, false);
        return new ViewHolder(view);

    }

    class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_header)
        ImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_tag)
        ImageView ivTag;
        @BindView(R.id.ll_book_tag_item)
        LinearLayout llBookTagItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void initView(final BookTagBean itemBean, final int position) {
            // A null or empty name shows as an empty string, so a recycled row never keeps the
            // previous row's name.
            tvName.setText(TextUtils.isEmpty(itemBean.getName()) ? "" : itemBean.getName());
            ImageUtils.setHeadImage(mContext, itemBean.getImage(), ivHeader);
            // Switching on a String throws NullPointerException when getTargetType() returns null,
            // so every bean needs a target type. Each branch sets ivTag's visibility itself, which
            // keeps a recycled row from showing a stale badge: for example, a BSSP row reused for
            // an MJJS bean goes back to INVISIBLE.
            switch (itemBean.getTargetType()) {
                case "BSZB":
                    ivTag.setVisibility(View.VISIBLE);
                    // An unknown live status hides the badge but keeps its space, since INVISIBLE
                    // views still take part in layout.
                    switch (itemBean.getLiveStatus()) {
                        case "appointment":
                            ImageUtils.setHeadImage(mContext, R.mipmap.icon_book_live_order, ivTag);
                            break;
                        case "live":
                            ImageUtils.setHeadImage(mContext, R.mipmap.icon_book_liveing, ivTag);
                            break;
                        case "replay":
                            ImageUtils.setHeadImage(mContext, R.mipmap.icon_book_replay, ivTag);
                            break;
                       default:
                            ivTag.setVisibility(View.INVISIBLE);
                            break;
                    }
                    break;
                case "BSSP":
                    ImageUtils.setHeadImage(mContext, R.mipmap.icon_book_video, ivTag);
                    ivTag.setVisibility(View.VISIBLE);
                    break;
                default:
                    ivTag.setVisibility(View.INVISIBLE);
                    break;
            }

            // The listener reads itemBean only when tapped, so it acts on the bean bound at this
            // position; each rebind replaces it.
            llBookTagItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (itemBean.getTargetType()) {
                        case "MJJS"://秘籍模块
                        case "ZZJS"://作者简介
                            // Both cases make the same call and differ only in the target type and
                            // name passed to the author service.
                            JGServiceFactory.getInstance().getService(IAuthorService.class)
                                    .startAuthorListActivity(mContext, "1", "333", uuid, itemBean.getTargetType(), itemBean.getName());
                            break;
                        case "BSZB"://编辑选择直播视频
                            Intent intent = new Intent(mContext, LiveListActivity.class);
                            intent.putExtra("productUuid", uuid);
                            intent.putExtra("targetType", itemBean.getTargetType());
                            intent.putExtra("tittle", itemBean.getName());
                            // Any live status other than appointment or replay opens the live list
                            // with video_live set to live, unlike the badge, which is hidden in
                            // that case.
                            switch (itemBean.getLiveStatus()) {
                                case "appointment":
                                    intent.putExtra("video_live","appointment");
                                    break;
                                case "live":
                                    intent.putExtra("video_live","live");
                                    break;
                                case "replay":
                                    intent.putExtra("video_live","replay");
                                    break;
                                default:
                                    intent.putExtra("video_live","live");
                                    break;
                            }
                            mContext.startActivity(intent);
                            break;
                        case "BSSP"://编辑选择录播视频
                            // The recorded-video list gets the same three extras as the live list
                            // but no video_live.
                            Intent intent1 = new Intent(mContext, VideoListActivity.class);
                            intent1.putExtra("productUuid", uuid);
                            intent1.putExtra("targetType", itemBean.getTargetType());
                            intent1.putExtra("tittle", itemBean.getName());
                            mContext.startActivity(intent1);
                            break;
                        case "MJSP"://秘籍视频
                            // Only the uuid and tag name are passed here; the target type is not
                            // forwarded.
                            JGServiceFactory.getInstance().getService(INewsService.class)
                                    .startArticleByProductActivity(mContext, uuid, itemBean.getName());
                            break;
                        // Any other target type makes the row do nothing on tap.
                        default:
                            break;
                    }
                }
            });
        }

    }

    public void setOnViewClickListener(OnViewClickListener mOnViewClickListener) {
        this.mOnViewClickListener = mOnViewClickListener;
    }

    public interface OnViewClickListener {
        public void onViewClick(int position, int type);


    }
}
