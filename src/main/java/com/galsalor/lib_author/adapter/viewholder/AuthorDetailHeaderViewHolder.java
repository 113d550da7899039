/*
 * Binds the header row of an author detail list: avatar, name, introduction, tags and a follow
 * button. init reads an AuthorBean from the item, loads the avatar and sets two click listeners.
 * Tapping the avatar opens a zoom view of that one image. Tapping the follow button flips the
 * follow flag, restyles the button and sends the new state through the view model's requestFollow.
 * The view model is fetched once, in the constructor, and every click on this holder uses it.
 */
package com.galsalor.lib_author.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_author.R;
import com.galsalor.lib_author.activity.AuthorDetailsActivity;
import com.galsalor.lib_author.bean.AuthorBean;
import com.galsalor.lib_author.databinding.LayoutDetailHeaderBinding;
import com.galsalor.lib_author.view_model.IAuthorDetailViewModel;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.SystemCheckUtils;
import com.galsalor.lib_common.utils.view_model_utils.ViewModelBus;
import com.galsalor.lib_common.view.AuthorTagsUtils;
import com.liji.imagezoom.util.ImageZoom;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AuthorDetailHeaderViewHolder extends BaseViewHolder<LayoutDetailHeaderBinding> {

    /**
     * Taken from ViewModelBus at construction, so the activity's view model must be registered
     * under AuthorDetailsActivity.TAG before any holder of this type is created.
     */
    private IAuthorDetailViewModel viewModel;

    public AuthorDetailHeaderViewHolder(LayoutDetailHeaderBinding dataBinding) {
        super(dataBinding);
        viewModel = (IAuthorDetailViewModel) ViewModelBus.getInstance().get(AuthorDetailsActivity.TAG);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        final AuthorBean authorBean = (AuthorBean) itemBean.getObject();
        // With no bean, nothing is bound and no listeners are attached.
        if (authorBean == null) return;
        ImageUtils.setHeadImage(context, authorBean.getImageUrl(), dataBinding.headImage);
        dataBinding.headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AuthorDetailHeaderViewHolder.class);
                // The zoom view only opens when there is a URL; it gets a one-element list and
                // starting index 0, so it shows just the avatar.
                if (!TextUtils.isEmpty(authorBean.getImageUrl())) {
                    List<String> image = new ArrayList<>();
                    image.add(authorBean.getImageUrl());
                    ImageZoom.show(context, 0, image);
                }
                // Paired with onClickEventEnter above on every path through this listener.
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.tvReadName.setText(authorBean.getName());
        dataBinding.tvAuthorIntroduction.setText(authorBean.getIntroduce());
        // A flag of 1 gets the grey "已关注" (followed) style; any other value, including 0, gets the
        // red "关注" (follow) style. The click handler below repeats the same two branches.
        if (authorBean.getIsFocusOn() == 1) {
            dataBinding.tvAuthorFollow.setBackgroundResource(R.drawable.bg_corners_12_solid_white_stroke_dbdbdb_1);
            dataBinding.tvAuthorFollow.setTextColor(context.getResources().getColor(R.color.color_author_item_fans_count));
            dataBinding.tvAuthorFollow.setText("已关注");
        } else {
            dataBinding.tvAuthorFollow.setBackgroundResource(R.drawable.bg_corners_12_solid_white_stroke_d6000f_1);
            dataBinding.tvAuthorFollow.setTextColor(context.getResources().getColor(R.color.red_color));
            dataBinding.tvAuthorFollow.setText("关注");
        }
        dataBinding.tvAuthorFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AuthorDetailHeaderViewHolder.class);
                // Tourist users get no toggle and no request; onClickEventEnd is called before
                // returning so the enter/end pair stays balanced.
                if (SystemCheckUtils.checkUserIsTourists()) {
                    MethodInfo.onClickEventEnd();
                    return;
                }
                // This local bean shadows the one bound in init; it is taken from the view model's
                // current map value under the key "success", and that object is the one whose flag
                // gets flipped.
                Map<String, AuthorBean> authorBeanMap = viewModel.getAuthorDeatilData().getValue();
                AuthorBean authorBean = authorBeanMap.get("success");
                // Toggles 1 to 0 and any other value to 1, for example 0 becomes 1.
                authorBean.setIsFocusOn(authorBean.getIsFocusOn() == 1 ? 0 : 1);
                if (authorBean.getIsFocusOn() == 1) {
                    dataBinding.tvAuthorFollow.setBackgroundResource(R.drawable.bg_corners_12_solid_white_stroke_dbdbdb_1);
                    dataBinding.tvAuthorFollow.setTextColor(context.getResources().getColor(R.color.color_author_item_fans_count));
                    dataBinding.tvAuthorFollow.setText("已关注");
                } else {
                    dataBinding.tvAuthorFollow.setBackgroundResource(R.drawable.bg_corners_12_solid_white_stroke_d6000f_1);
                    dataBinding.tvAuthorFollow.setTextColor(context.getResources().getColor(R.color.red_color));
                    dataBinding.tvAuthorFollow.setText("关注");
                }
                // The button is restyled before this request is sent, and the request carries the
                // flag's new value, so the screen shows the new state without waiting for a reply.
                viewModel.requestFollow(authorBean.getId(), authorBean.getAuthorId(), authorBean.getIsFocusOn());
                MethodInfo.onClickEventEnd();
            }
        });

        AuthorTagsUtils.setTag(context, dataBinding.authorTagLl, authorBean.getTags());
    }
}
