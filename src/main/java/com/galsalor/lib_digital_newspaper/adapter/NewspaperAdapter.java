/*
 * Lists a category's rows and picks each row's view holder from the item's item_type. Type 1
 * builds a banner row from banner_image. Types -1 and -2 go to the base adapter's own holders.
 * Every other type inflates item_newspaper into a NewspaperViewHolder set up with the adapter's
 * showType. onInitView then checks the holder's class and calls the matching fill method.
 */
package com.galsalor.lib_digital_newspaper.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.BannerBean;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_digital_newspaper.R;
import com.galsalor.lib_digital_newspaper.adapter.viewholder.NewspaperViewHolder;
import com.galsalor.lib_digital_newspaper.databinding.ItemNewspaperBinding;

import java.util.List;

/**
 * Newspaper grid of a category: item type 1 is the category's banner row, -1 / -2 the empty and
 * no-data rows, any other type a newspaper card (shown as showType says).
 */
public class NewspaperAdapter extends BaseRecyclerAdapter<ItemBean> {
    /**
     * Fixed for the adapter's lifetime and passed to every newspaper holder.
     */
    private final String showType;

    public NewspaperAdapter(Context context, String showType) {
        super(context);
        this.showType = showType;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type drives onCreateViewHolder, so any value not handled there becomes a
        // newspaper card.
        return getItem(position).getItem_type();
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new BannerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.banner_image, parent, false));
        }
        if (viewType == -1 || viewType == -2) {
            // Empty and no-data rows keep the base adapter's holders.
            return super.onCreateViewHolder(parent, viewType);
        }
        ItemNewspaperBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_newspaper, parent, false);
        return new NewspaperViewHolder(binding, showType);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean itemBean, int position) {
        // The checks run in order; a holder that matches none of them is left unfilled.
        if (holder instanceof NewspaperViewHolder) {
            ((NewspaperViewHolder) holder).init(mContext, itemBean, position);
        } else if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).init(itemBean);
        } else if (holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) holder).initView(itemBean, position);
        } else if (holder instanceof NoDataViewHolder) {
            ((NoDataViewHolder) holder).initView(itemBean, position);
        }
    }

    /**
     * Shows the first banner of the category.
     */
    class BannerViewHolder extends BaseRecyclerViewHolder {
        private final ImageView cover;
        private final TextView title;

        BannerViewHolder(View view) {
            super(view);
            cover = view.findViewById(R.id.iv_cover);
            title = view.findViewById(R.id.tv_title);
        }

        void init(ItemBean itemBean) {
            // Any object that is not a List counts as no banners. The cast is unchecked, so the
            // element type is not verified here.
            List<BannerBean> banners = itemBean.getObject() instanceof List ? (List<BannerBean>) itemBean.getObject() : null;
            if (banners == null || banners.isEmpty()) {
                // Hiding the row keeps a recycled holder from showing an earlier banner; the
                // VISIBLE below undoes this when the holder is reused.
                itemView.setVisibility(View.GONE);
                return;
            }
            itemView.setVisibility(View.VISIBLE);
            BannerBean banner = banners.get(0);
            title.setText(banner.getTitle());
            // A null or empty imagePath falls back to imageUrl.
            ImageUtils.setNormalImage(mContext, TextUtils.isEmpty(banner.getImagePath()) ? banner.getImageUrl() : banner.getImagePath(), cover);
        }
    }
}
