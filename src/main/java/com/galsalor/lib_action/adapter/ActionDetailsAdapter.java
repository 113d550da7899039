/*
 * Builds the activity details screen as one RecyclerView of mixed sections, where each ItemBean's
 * item_type picks both the layout and the holder class. onCreateViewHolder maps a type to a
 * binding and a holder, and falls back to the base adapter for types it does not map. onInitView
 * repeats the same mapping to cast the holder and call its init with the context, the bean and the
 * position. Several types share one layout, such as nine title types and four "more" types. Only
 * the meeting section gets the activity and the title listener, and its latest holder is kept in a
 * public field for the activity to reach.
 */
package com.galsalor.lib_action.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.viewholder.DeatilsArticleAndReportViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsGuestViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsImageViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsIntroductionViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsIpcViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsMeetingViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsMoreViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsOrgViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsOrganizeViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsQrViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsReviewViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsTitleViewHolder;
import com.galsalor.lib_action.adapter.viewholder.DetailsVideoNewViewHolder;
import com.galsalor.lib_action.databinding.ItemActionDeatilsGuestBinding;
import com.galsalor.lib_action.databinding.ItemActionDeatilsTitleBinding;
import com.galsalor.lib_action.databinding.ItemActionDetailsArticleBinding;
import com.galsalor.lib_action.databinding.ItemActionDetailsImageBinding;
import com.galsalor.lib_action.databinding.ItemActionDetailsIntroductionBinding;
import com.galsalor.lib_action.databinding.ItemActionDetailsIpcBinding;
import com.galsalor.lib_action.databinding.ItemActionDetailsMeetingBinding;
import com.galsalor.lib_action.databinding.ItemActionDetailsMoreBinding;
import com.galsalor.lib_action.databinding.ItemActionDetailsOrgBinding;
import com.galsalor.lib_action.databinding.ItemActionDetailsOrganizeBinding;
import com.galsalor.lib_action.databinding.ItemActionDetailsQrBinding;
import com.galsalor.lib_action.databinding.ItemActionDetailsReviewBinding;
import com.galsalor.lib_action.databinding.ItemDetailsVideoNewBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.base.MBaseActivity;

import org.jetbrains.annotations.NotNull;

public class ActionDetailsAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * Stored until bind time; onInitView passes it to each meeting holder, so a listener set later
     * reaches only rows bound after that.
     */
    private DetailsMeetingViewHolder.OnTitleAdapterListener onTitleAdapterListener;
    /**
     * Only stores the listener; call it before the list is bound, or meeting rows already on
     * screen keep the old one until they are rebound.
     */
    public void setAdapterListener(DetailsMeetingViewHolder.OnTitleAdapterListener listener){
        onTitleAdapterListener = listener;
    }

    /**
     * The most recent meeting holder this adapter made; the activity passes its agenda tab taps to
     * it, and it goes with this adapter and its activity.
     */
    public DetailsMeetingViewHolder meetingViewHolder;
    /**
     * Kept so meeting holders can be built with the activity.
     */
    private MBaseActivity activity;
    /**
     * The activity is passed up as the base adapter's Context and is also kept for meeting
     * holders.
     */
    public ActionDetailsAdapter(MBaseActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean data, int position) {

        // This branch chain must match the switch in onCreateViewHolder case for case. If a type
        // is added to one and not the other, the cast in the matching branch throws
        // ClassCastException, or the row is left unbound. getItemViewType is called again for each
        // comparison, and each call reads the item from the list again.
        if (getItemViewType(position) == 0){
            DetailsImageViewHolder viewHolder = (DetailsImageViewHolder) holder;
            viewHolder.init(mContext,data,position);
        }else if (getItemViewType(position) == 1) {
            DetailsVideoNewViewHolder itemViewHolder = (DetailsVideoNewViewHolder) holder;
            itemViewHolder.init(mContext, data, position);
        }else if (getItemViewType(position) == 2) {
            DetailsIntroductionViewHolder itemViewHolder = (DetailsIntroductionViewHolder) holder;
            itemViewHolder.init(mContext, data, position);
        }else if (getItemViewType(position) == 3) {
            DetailsGuestViewHolder itemViewHolder = (DetailsGuestViewHolder) holder;
            itemViewHolder.init(mContext, data, position);
        }else if (getItemViewType(position) == 4) {
            DetailsMeetingViewHolder itemViewHolder = (DetailsMeetingViewHolder) holder;
            // Set before init on every bind, so a recycled meeting holder always carries the
            // adapter's current listener, null included.
            itemViewHolder.setAdapterListener(onTitleAdapterListener);
            itemViewHolder.init(mContext, data, position);
        }else if (getItemViewType(position) == 15
                || getItemViewType(position) == 11
                || getItemViewType(position) == 12
                || getItemViewType(position) == 13
                || getItemViewType(position) == 14
                || getItemViewType(position) == 16
                || getItemViewType(position) == 18
                || getItemViewType(position) == 17
                || getItemViewType(position) == 24) {
            // Types 11 to 18 and 24 all share the title holder, so they differ only in the bean
            // data that init reads.
            DetailsTitleViewHolder itemViewHolder = (DetailsTitleViewHolder) holder;
            itemViewHolder.init(mContext, data, position);
        }else if (getItemViewType(position) == 6 || getItemViewType(position) == 7 || getItemViewType(position) == 25) {
            // Types 6, 7 and 25 share the article layout and its holder.
            DeatilsArticleAndReportViewHolder itemViewHolder = (DeatilsArticleAndReportViewHolder) holder;
            itemViewHolder.init(mContext, data, position);
        }else if (getItemViewType(position) == 19) {
            DetailsReviewViewHolder itemViewHolder = (DetailsReviewViewHolder) holder;
            itemViewHolder.init(mContext, data, position);
        }else if (getItemViewType(position) == 10) {
            DetailsOrganizeViewHolder itemViewHolder = (DetailsOrganizeViewHolder) holder;
            itemViewHolder.init(mContext, data, position);
        }else if (getItemViewType(position) == 23) {
            DetailsOrgViewHolder itemViewHolder = (DetailsOrgViewHolder) holder;
            itemViewHolder.init(mContext, data, position);
        }else if (getItemViewType(position) == 21) {
            DetailsIpcViewHolder itemViewHolder = (DetailsIpcViewHolder) holder;
            itemViewHolder.init(mContext, data, position);
        }else if (getItemViewType(position) == 22) {
            DetailsQrViewHolder itemViewHolder = (DetailsQrViewHolder) holder;
            itemViewHolder.init(mContext, data, position);
        }else if (getItemViewType(position) == 8
                || getItemViewType(position) == 9
                || getItemViewType(position) == 20
                || getItemViewType(position) == 26){
            // Types 8, 9, 20 and 26 share the "more" layout and its holder.
            DetailsMoreViewHolder itemViewHolder = (DetailsMoreViewHolder) holder;
            itemViewHolder.init(mContext, data, position);
        }else if (getItemViewType(position) == -1){
            // No case in onCreateViewHolder makes type -1, so its holder comes from the base class
            // fallback; this cast relies on that fallback producing an EmptyViewHolder.
            EmptyViewHolder emptyHolder= (EmptyViewHolder) holder;
            emptyHolder.initView(data,position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Stays null for any type without a case below, which sends that type to the base class at
        // the end.
        BaseViewHolder itemViewHolder = null;
        // Inflates with the adapter's context rather than the parent's, so rows take that
        // context's theme.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case 0:
                ItemActionDetailsImageBinding itemImageBeanBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_details_image, parent, false);
                itemViewHolder = new DetailsImageViewHolder(itemImageBeanBinding);
                break;
            case 1:
                ItemDetailsVideoNewBinding itemBannerBinding = DataBindingUtil.inflate(inflater, R.layout.item_details_video_new, parent, false);
                itemViewHolder = new DetailsVideoNewViewHolder(itemBannerBinding);
                break;
            case 2:
                ItemActionDetailsIntroductionBinding itemIntroduceBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_details_introduction, parent, false);
                itemViewHolder = new DetailsIntroductionViewHolder(itemIntroduceBinding);
                break;
            case 3:
                ItemActionDeatilsGuestBinding itemMemberTeceBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_deatils_guest, parent, false);
                itemViewHolder = new DetailsGuestViewHolder(itemMemberTeceBinding);
                break;
            // Returns directly instead of breaking so the new holder is also kept in
            // meetingViewHolder; it is the only holder built with the activity.
            case 4:
                ItemActionDetailsMeetingBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_details_meeting, parent, false);
                meetingViewHolder = new DetailsMeetingViewHolder(activity,mBinding);
                return meetingViewHolder;
            case 6:
            case 7:
            case 25:
                ItemActionDetailsArticleBinding itemContentTecBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_details_article, parent, false);
                itemViewHolder = new DeatilsArticleAndReportViewHolder(itemContentTecBinding);
                break;
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 24:
                ItemActionDeatilsTitleBinding tecBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_deatils_title, parent, false);
                itemViewHolder = new DetailsTitleViewHolder(tecBinding);
                break;
            case 19:
                ItemActionDetailsReviewBinding itemActionDetailsReviewBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_details_review, parent, false);
                itemViewHolder = new DetailsReviewViewHolder(itemActionDetailsReviewBinding);
                break;
            case 10:
                ItemActionDetailsOrganizeBinding organizeBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_details_organize, parent, false);
                itemViewHolder = new DetailsOrganizeViewHolder(organizeBinding);
                break;
            case 23:
                ItemActionDetailsOrgBinding orgBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_details_org, parent, false);
                itemViewHolder = new DetailsOrgViewHolder(orgBinding);
                break;
            case 21:
                ItemActionDetailsIpcBinding ipcBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_details_ipc, parent, false);
                itemViewHolder = new DetailsIpcViewHolder(ipcBinding);
                break;
            case 22:
                ItemActionDetailsQrBinding qrBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_details_qr, parent, false);
                itemViewHolder = new DetailsQrViewHolder(qrBinding);
                break;
            case 8:
            case 9:
            case 20:
            case 26:
                ItemActionDetailsMoreBinding moreBinding = DataBindingUtil.inflate(inflater, R.layout.item_action_details_more, parent, false);
                itemViewHolder = new DetailsMoreViewHolder(moreBinding);
                break;
        }

        // Reached for -1 and for any other unmapped type; for example item_type 5 has no case, so
        // the base adapter decides what row to build.
        if (itemViewHolder == null){
            return super.onCreateViewHolder(parent, viewType);
        }
        return itemViewHolder;
    }

    /**
     * The view type is the bean's item_type with no translation, so whoever fills the list decides
     * the layout; for example item_type 22 makes a QR row bound by DetailsQrViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }

}
