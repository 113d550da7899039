/*
 * Lists authors, each row showing an avatar, a name, a fan count, an introduction, a live badge
 * and a follow button. The constructor gets AuthorFragmentViewModel from the parent fragment, or
 * from the activity when there is no parent, and gives the FollowDialog the same owner so that
 * both reach one shared view model. AuthorViewHolder binds each AuthorBean in initView and wires
 * the follow button. A tap on an author not yet followed goes straight to viewModel.requestFollow,
 * while a tap on a followed author opens the dialog.
 */
package com.galsalor.lib_author.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.galsalor.lib_author.R;
import com.galsalor.lib_author.bean.AuthorBean;
import com.galsalor.lib_author.databinding.ItemAuthorBinding;
import com.galsalor.lib_author.dialog.FollowDialog;
import com.galsalor.lib_author.view_model.AuthorFragmentViewModel;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.belraria.configer.AppValueService;

import io.github.prototypez.appjoint.AppJoint;

/**
 * 作者列表adapter
 */
public class AuthorListAdapter extends BaseRecyclerAdapter<AuthorBean> {

    private MBaseFragment fragment;//fragment--当前的fragment
    private AuthorFragmentViewModel viewModel;
    /**
     * One dialog is shared by every row; each tap on a followed author sets that row's bean on the
     * dialog before showing it.
     */
    FollowDialog followDialog;

    public AuthorListAdapter(MBaseFragment fragment) {
        super(fragment.getContext());
        followDialog=new FollowDialog(fragment.getContext());
        // Scoping the view model to the parent fragment lets everything under that parent share
        // one instance; the activity is the owner only when the fragment has no parent.
        if (fragment.getParentFragment()!=null){
            viewModel=new ViewModelProvider(fragment.getParentFragment()).get(AuthorFragmentViewModel.class);
            followDialog.setViewModelStoreOwner(fragment.getParentFragment());
        }else {
            followDialog.setViewModelStoreOwner(fragment.getActivity());
            viewModel=new ViewModelProvider(fragment.getActivity()).get(AuthorFragmentViewModel.class);
        }
        this.fragment = fragment;

    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, AuthorBean bean, final int position) {
        final AuthorBean itemBean = bean;
        AuthorViewHolder viewHolder = (AuthorViewHolder) holder;
        viewHolder.initView(itemBean, position);

    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAuthorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_author, parent, false);
        return new AuthorViewHolder(binding);
    }

    class AuthorViewHolder extends BaseRecyclerViewHolder {
        private ItemAuthorBinding binding;

        public AuthorViewHolder(ViewDataBinding binding) {
            super(binding);
            this.binding = (ItemAuthorBinding) binding;
        }

        /**
         * Runs on every bind, so each view it touches is reset from the bean; this also
         * re-attaches the follow listener that a tap removes.
         */
        public void initView(final AuthorBean itemBean, int position) {
            ImageUtils.setImage(mContext, R.mipmap.icon_liveing, binding.ivLiveing);
            ImageUtils.setHeadImage(mContext, itemBean.getImageUrl(), binding.headImage);
            // An empty or null name falls back to the nickname.
            binding.tvReadName.setText(TextUtils.isEmpty(itemBean.getName()) ? itemBean.getNickname():itemBean.getName());
            // For example, a fansAmount of 120 shows as "120粉丝"; the whole label is hidden while
            // the special_fans_num control state is on.
            binding.tvFans.setText(itemBean.getFansAmount() + "粉丝");
            binding.tvFans.setVisibility(LocalCacheUtils.getControlState("special_fans_num") ? View.GONE : View.VISIBLE);
            binding.tvNarrate.setText(itemBean.getIntroduce());
            // App types 3, 4 and 5 get the f8f8f8 corner background; any other app type gets the
            // f7f7f7 one.
            if (AppJoint.service(AppValueService.class).getAppType() == 3 ||
                    AppJoint.service(AppValueService.class).getAppType() == 4||
                    AppJoint.service(AppValueService.class).getAppType() == 5) {
                binding.tvNarrate.setBackgroundResource(R.drawable.bg_corners_f8f8f8_6);
            } else {
                binding.tvNarrate.setBackgroundResource(R.drawable.bg_corners_f7f7f7_4);
            }
            // A focus flag of 0 shows the red 关注 style; any other value shows the grey 已关注 style.
            if (itemBean.getIsFocusOn() == 0) {
                binding.tvAuthorFollow.setBackgroundResource(R.drawable.bg_corners_12_solid_white_stroke_d6000f_1);
                binding.tvAuthorFollow.setTextColor(mContext.getResources().getColor(R.color.red_color));
                binding.tvAuthorFollow.setText("关注");
            } else {
                binding.tvAuthorFollow.setTextColor(mContext.getResources().getColor(R.color.color_author_item_fans_count));
                binding.tvAuthorFollow.setBackgroundResource(R.drawable.bg_corners_12_solid_white_stroke_dbdbdb_1);
                binding.tvAuthorFollow.setText("已关注");
            }
            // The live flag is turned into text before the comparison, so only a value whose text
            // is "1" shows the live badge.
            String videoState = itemBean.getIsLive() + "";

            if (videoState.equals("1")) {
                binding.llLiveing.setVisibility(View.VISIBLE);
            } else {
                binding.llLiveing.setVisibility(View.GONE);
            }



            binding.tvAuthorFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A customer id containing "tourists" marks a guest session, which is sent to
                    // the login screen instead of following.
                    if (SPUtils.getInstance("sp_user").
                            getString("sp_customerUuid").contains("tourists")){
                        JGServiceFactory.getInstance().getService(IMainService.class).goUserLogin();
                        return;
                    }
                    //防连点
                    binding.tvAuthorFollow.setOnClickListener(null);
                    // With the listener removed, further taps do nothing until initView runs again
                    // for this row. A followed author (flag 1) only opens the dialog and leaves
                    // the flag unchanged.
                    if (itemBean.getIsFocusOn() == 1) {
                        //弹出对话框
                        followDialog.setAuthorBean(itemBean);
                        followDialog.show();
                        return;
                    }
                    // This line is reached only when the flag is not 1, so the toggle always
                    // stores 1. The bean is updated before the request is made, and the row shows
                    // the new state once it is bound again.
                    itemBean.setIsFocusOn(itemBean.getIsFocusOn() == 1 ? 0 : 1);
                    viewModel.requestFollow(itemBean);
                }
            });
        }
    }
}
