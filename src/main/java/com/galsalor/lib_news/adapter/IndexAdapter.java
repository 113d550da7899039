/*
 * Fills a grid or row of index entries with images and sends a tap on an entry to a screen chosen
 * by the entry's title. The row count given to the constructor sets the gap between cells and each
 * image's width. Each image's size is set only after its bitmap loads, so the cell height follows
 * the picture's aspect ratio. A separate rounded-corner load puts the same icon into the view. The
 * click handler compares the title with fixed strings and opens a routed activity, a
 * service-provided list, the channel list screen, or a fallback page.
 */
package com.galsalor.lib_news.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IActionService;
import com.galsalor.lib_common.provider.api.IAuthorService;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.activity.NewsChannelListActivity;
import com.galsalor.lib_news.bean.IndexBean;
import com.galsalor.lib_news.databinding.ItemIndex2Binding;

import org.jetbrains.annotations.NotNull;

public class IndexAdapter extends BaseRecyclerAdapter<IndexBean> {

    /**
     * Number of cells per row, taken from the constructor and read again in each bind and in each
     * image callback.
     */
    private int rows;

    public IndexAdapter(Context context, int rows) {
        super(context);
        this.rows = rows;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, IndexBean indexBean, int position) {
        ((IndexViewHoler) holder).initView(indexBean, position);
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        ItemIndex2Binding binding = (ItemIndex2Binding) DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_index2, parent, false);
        return new IndexViewHoler(binding);
    }

    class IndexViewHoler extends BaseRecyclerViewHolder {
        ItemIndex2Binding mBinding;
        /**
         * Gap in pixels to the right of each cell except the last in its row; it stays 0 for row
         * counts other than 2 to 5.
         */
        int margin = 0;

        public IndexViewHoler(ViewDataBinding binding) {
            super(binding);
            this.mBinding = (ItemIndex2Binding) binding;
        }

        private void initView(IndexBean indexBean, int position) {
            // The switch runs before the image request so that the async callback below reads an
            // up-to-date margin.
            switch (rows) {
                case 2:
                    margin = DensityUtil.dip2px(mContext, 8);
                    break;
                case 3:
                    margin = DensityUtil.dip2px(mContext, 10);
                    break;
                case 4:
                case 5:
                    margin = DensityUtil.dip2px(mContext, 4);
                    break;
            }

            //加载图片
            Glide.with(mContext).asBitmap().load(indexBean.getIcon()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap , @Nullable Transition<? super Bitmap> transition) {
                    if (bitmap == null)
                        return;

                    // Width shares what is left of the screen after 30 dp of padding and the gaps
                    // between cells; e.g. a 1080 px screen, 90 px padding and 3 rows with 30 px
                    // gaps gives (1080 - 90 - 60) / 3 = 310 px.
                    float imageWidth = (ScreenUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 30) - margin * (rows - 1)) / rows;
                    // Scale keeps the aspect ratio: a 620 x 400 bitmap in a 310 px cell scales by
                    // 0.5 to a 200 px height.
                    float imageScale = imageWidth / (float) bitmap.getWidth();
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.ivCover.getLayoutParams();
                    params.height = (int) (imageScale * bitmap.getHeight());
                    params.width = (int) imageWidth;
                    // Only the last column of each row loses the right gap; with 3 rows, positions
                    // 2, 5 and 8 get none.
                    if (position % rows != (rows - 1)) {
                        params.setMargins(0, 0, margin, 0);
                    }
                    mBinding.ivCover.setLayoutParams(params);
                }
            });

            ImageUtils.setRoundCornerImage(mContext, indexBean.getIcon(), mBinding.ivCover);
            mBinding.ivCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The enter and end calls bracket the whole handler, so every branch runs
                    // between them.
                    MethodInfo.onClickEventEnter(view, IndexAdapter.class);
                    Bundle bundle = new Bundle();
                    // The title goes into the bundle used by the routed branches; the author,
                    // book-review and action branches pass their own arguments instead.
                    bundle.putString("title", indexBean.getTitle());
                    switch (indexBean.getTitle()) {
                        case "深度报道":
                            ARouter.getInstance().jumpActivity("com.galsalor.lib_depth_report.activity.DepthReportActivity", bundle);
                            break;
                        case "作者专栏":
                        case "作者":
                            // Author entries open the author list through the service lookup with
                            // fixed arguments rather than the bundle.
                            JGServiceFactory.getInstance().getService(IAuthorService.class)
                                    .startAuthorListActivity(mContext, "1", "101");
                            break;
                        case "本期人物":
                            ARouter.getInstance().jumpActivity("com.galsalor.lib_character.activity.CharacterActivity", bundle);
                            break;
                        case "好书好评":
                            Intent intent = new Intent(mContext, NewsChannelListActivity.class);
                            // The channel key picks which channel the list screen loads; the title
                            // extra is its heading.
                            intent.putExtra("channel_key", "4c338867fc73493cb4bbb9280d015526");
                            intent.putExtra("title", "好书好评");
                            mContext.startActivity(intent);
                            break;
                        case "活动":
                        case "活动直播":
                            // A non-empty page title is preferred as the action type, otherwise
                            // the entry's own title is used.
                            String actionType = TextUtils.isEmpty(indexBean.getPageTitle()) ? indexBean.getTitle() : indexBean.getPageTitle();
                            JGServiceFactory.getInstance().getService(IActionService.class)
                                    .startActionListActivity(mContext, actionType);
                            break;
                        default:
                            // Any title not matched above opens this fallback activity.
                            ARouter.getInstance().jumpActivity("com.galsalor.lib_common.base.BuildIngActivity", bundle);
                            break;
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

}
