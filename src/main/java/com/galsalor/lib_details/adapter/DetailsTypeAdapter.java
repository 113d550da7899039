/*
 * Builds the rows of an article details screen in a RecyclerView, picking a layout and holder for
 * each row from the item_type stored in its ItemBean. onCreateViewHolder inflates a data-binding
 * layout for each known type and hands any other type to the base adapter; onInitView then casts
 * the holder by the same type and calls its bind method. The inner holders read the row's payload
 * object and switch views on or off to match it. Every holder shares the activity-scoped
 * DetailsMainActivityViewModel: the head row stores, requests and observes the audio URL there,
 * and comment rows send reply, like and load-more requests to it. The type numbers used to build
 * items must match the cases in both onCreateViewHolder and onInitView.
 */
package com.galsalor.lib_details.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.view_holder.DetailsVideoViewHolder;
import com.galsalor.lib_common.databinding.ItemDetailsVideoBinding;
import com.galsalor.lib_common.utils.AudioPlayerInstance;
import com.galsalor.lib_common.utils.AudioRecordPlayerUtil;
import com.galsalor.lib_common.utils.DateFormatUtils;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.RelativeNumberFormatTool;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.utils.font.FontSizeUtils;
import com.galsalor.lib_common.view.AuthorTagsUtils;
import com.galsalor.lib_details.R;
import com.galsalor.lib_details.activity.DetailsMainActivity;
import com.galsalor.lib_details.adapter.view_holder.DatailsRecommendedViewHolder;
import com.galsalor.lib_details.adapter.view_holder.DetailsArticleViewHolder;
import com.galsalor.lib_details.adapter.view_holder.DetailsImageViewHolder;
import com.galsalor.lib_details.bean.DetailsCommentBean;
import com.galsalor.lib_details.bean.DetailsCommentReferBean;
import com.galsalor.lib_details.bean.DetailsRecommendedBean;
import com.galsalor.lib_details.bean.PostCommentBean;
import com.galsalor.lib_details.bean.detail.DetailsBean;
import com.galsalor.lib_details.databinding.ItemDetailsAdvertisementBinding;
import com.galsalor.lib_details.databinding.ItemDetailsArticleBinding;
import com.galsalor.lib_details.databinding.ItemDetailsAuthorBinding;
import com.galsalor.lib_details.databinding.ItemDetailsCommentBinding;
import com.galsalor.lib_details.databinding.ItemDetailsCommentTitleBinding;
import com.galsalor.lib_details.databinding.ItemDetailsCopyrightBinding;
import com.galsalor.lib_details.databinding.ItemDetailsGoodRecommendedBinding;
import com.galsalor.lib_details.databinding.ItemDetailsHeadBinding;
import com.galsalor.lib_details.databinding.ItemDetailsNotSubscribedBinding;
import com.galsalor.lib_details.databinding.ItemDetailsRecommendedBinding;
import com.galsalor.lib_details.float_layout.FloatingService;
import com.galsalor.lib_details.view_model.DetailsMainActivityViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

//基本信息,视频,文章等不同type
public class DetailsTypeAdapter extends BaseRecyclerAdapter<ItemBean> {
    /**
     * Shared with the activity: ViewModelProvider(activity).get returns the instance scoped to
     * that activity, so state set here, such as the play URL, is the same state the activity
     * reads.
     */
    DetailsMainActivityViewModel viewModel;
    private FragmentActivity activity;

    public DetailsTypeAdapter(@NonNull FragmentActivity context) {
        super(context);
        this.activity = context;

        viewModel = new ViewModelProvider(activity).get(DetailsMainActivityViewModel.class);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean item, int position) {
        // Every branch asks getItemViewType again and casts the holder to the class that
        // onCreateViewHolder built for that type; if an item's type changes between creation and
        // binding, the cast throws. Types 11 and 13 have no branch because their layouts are
        // static and need no data.
        if (getItemViewType(position) == 0) {
            //main
            DetailsHeadViewHolder detailsHeadViewHolder = (DetailsHeadViewHolder) holder;
            detailsHeadViewHolder.initView(item, position);
        } else if (getItemViewType(position) == 3) {
            //text
            DetailsArticleViewHolder detailsArticleViewHolder = (DetailsArticleViewHolder) holder;
            detailsArticleViewHolder.init(mContext, item, position);
        } else if (getItemViewType(position) == 4) {
            //作者
            DetailsAuthorViewHolder detailsAuthorViewHolder = (DetailsAuthorViewHolder) holder;
            detailsAuthorViewHolder.initView(item);
        } else if (getItemViewType(position) == 5) {
            //广告
            DetailsAdvertisementViewHolder detailsAdvertisementViewHolder = (DetailsAdvertisementViewHolder) holder;
            detailsAdvertisementViewHolder.initView(item);
        } else if (getItemViewType(position) == 6 || getItemViewType(position) == 8
                || getItemViewType(position) == 19) {
            //标题
            DetailsTitleViewHolder detailsTitleViewHolder = (DetailsTitleViewHolder) holder;
            detailsTitleViewHolder.initView(position);
        } else if (getItemViewType(position) == 9) {
            //推荐文章
            DetailsRecommendedViewHolder detailsRecommendedViewHolder = (DetailsRecommendedViewHolder) holder;
            detailsRecommendedViewHolder.initView(item);
        } else if (getItemViewType(position) == 10) {
            //版权声明
            DetailsCopyrightViewHolder detailsCopyrightViewHolder = (DetailsCopyrightViewHolder) holder;
            detailsCopyrightViewHolder.initView(item);
        } else if (getItemViewType(position) == 7) { //评论

            DetailsCommentViewHolder detailsCommentViewHolder = (DetailsCommentViewHolder) holder;
            detailsCommentViewHolder.initView(item, position);
        } else if (getItemViewType(position) == 2) { //视频
            DetailsVideoViewHolder detailsVideoViewHolder = (DetailsVideoViewHolder) holder;
            // Video and image holders get the FragmentActivity rather than mContext.
            detailsVideoViewHolder.init(activity,item, position);
        } else if (getItemViewType(position) == 17) { //图集
            DetailsImageViewHolder detailsImageViewHolder = (DetailsImageViewHolder) holder;
            detailsImageViewHolder.init(activity,item, position);
        }else if (getItemViewType(position) == 20) { //好文推荐
            DatailsRecommendedViewHolder datailsRecommendedViewHolder = (DatailsRecommendedViewHolder) holder;
            datailsRecommendedViewHolder.init(mContext,item, position);
        }else if (getItemViewType(position) == 18) { //文章未订阅
            DetailsNotSubscribedViewHolder detailsNotSubscribedViewHolder = (DetailsNotSubscribedViewHolder) holder;
            detailsNotSubscribedViewHolder.init(mContext,item, position);
        }else if (getItemViewType(position) == -1) {
            // No case in onCreateViewHolder builds an EmptyViewHolder, so for type -1 the holder
            // comes from the super call at the end of that method.
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            emptyViewHolder.initView(item, position);
        }
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Starts as null so that any type not matched by the switch falls through to the base
        // adapter below.
        BaseRecyclerViewHolder viewHolder = null;
        ViewDataBinding binding;
        LayoutInflater inflater = LayoutInflater.from(mContext);

        // Case order has no effect; each case inflates its layout unattached to the parent
        // (false), and RecyclerView attaches it later.
        switch (viewType) {
            case 20: //好文推荐
                ItemDetailsGoodRecommendedBinding detailsGoodRecommendedBinding = DataBindingUtil.inflate(inflater,
                        R.layout.item_details_good_recommended, parent, false);
                viewHolder = new DatailsRecommendedViewHolder(detailsGoodRecommendedBinding);
                break;
            case 0:
                //头部布局
                binding = DataBindingUtil.inflate(inflater, R.layout.item_details_head, parent, false);
                viewHolder = new DetailsHeadViewHolder(binding);
                break;
            case 3:
                //文字布局
                ItemDetailsArticleBinding itemDetailsArticleBinding = DataBindingUtil.inflate(inflater, R.layout.item_details_article, parent, false);
                viewHolder = new DetailsArticleViewHolder(itemDetailsArticleBinding);
                break;
            case 8:
            case 6:
            case 19:
                //评论标题
                binding = DataBindingUtil.inflate(inflater, R.layout.item_details_comment_title, parent, false);
                viewHolder = new DetailsTitleViewHolder(binding);
                break;
            case 4:
                //作者信息
                binding = DataBindingUtil.inflate(inflater, R.layout.item_details_author, parent, false);
                viewHolder = new DetailsAuthorViewHolder(binding);
                break;
            case 5:
                //广告
                binding = DataBindingUtil.inflate(inflater, R.layout.item_details_advertisement, parent, false);
                viewHolder = new DetailsAdvertisementViewHolder(binding);
                break;
            case 2:
                //视频
                ItemDetailsVideoBinding itemVideoBinding = DataBindingUtil.inflate(inflater, R.layout.item_details_video, parent, false);
                viewHolder = new DetailsVideoViewHolder(itemVideoBinding);
                break;
            case 17:
                //图集
                ItemDetailsVideoBinding itemImageBinding = DataBindingUtil.inflate(inflater, R.layout.item_details_video, parent, false);
                viewHolder = new DetailsImageViewHolder(itemImageBinding);
                break;
            case 9:
                //推荐文章
                binding = DataBindingUtil.inflate(inflater, R.layout.item_details_recommended, parent, false);
                viewHolder = new DetailsRecommendedViewHolder(binding);
                break;
            case 10:
                //版权声明
                binding = DataBindingUtil.inflate(inflater, R.layout.item_details_copyright, parent, false);
                viewHolder = new DetailsCopyrightViewHolder(binding);
                break;
            case 7:
                //评论布局
                binding = DataBindingUtil.inflate(inflater, R.layout.item_details_comment, parent, false);
                viewHolder = new DetailsCommentViewHolder(binding);
                break;
            // Types 11 and 13 get a plain BaseRecyclerViewHolder because their layouts show fixed
            // content and onInitView binds nothing for them.
            case 11:
                binding = DataBindingUtil.inflate(inflater, R.layout.item_details_comment_empty, parent, false);
                viewHolder = new BaseRecyclerViewHolder(binding);
                break;
            case 13:
                binding = DataBindingUtil.inflate(inflater, R.layout.item_comments_more, parent, false);
                viewHolder = new BaseRecyclerViewHolder(binding);
                break;
            case 18:
                ItemDetailsNotSubscribedBinding detailsNotSubscribedBinding = DataBindingUtil.inflate(inflater,
                        R.layout.item_details_not_subscribed, parent, false);
                viewHolder = new DetailsNotSubscribedViewHolder(detailsNotSubscribedBinding);
                break;
        }
        // Any unknown type, -1 included, is built by the base adapter.
        if (viewHolder == null) {
            viewHolder = super.onCreateViewHolder(parent, viewType);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes only from the data, so getItem(position) must return a non-null item
        // for every adapter position.
        return getItem(position).getItem_type();
    }

    //头部
    class DetailsHeadViewHolder extends BaseRecyclerViewHolder {
        ItemDetailsHeadBinding mBinding;

        public DetailsHeadViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemDetailsHeadBinding) binding;
        }

        /**
         * Kept as a field so the audio observer and click listener registered in initView read the
         * bean from the latest bind.
         */
        private DetailsBean detailsCommonBean;

        public void initView(ItemBean item, int position) {

            // Font levels 0 to 3 map to four fixed size sets given in sp; for example level 2 sets
            // the title to 24 and the abstract to 16. Any other value leaves whatever sizes the
            // recycled view already had.
            int fontSize = FontSizeUtils.getFontSize();
            switch (fontSize) {
                case 0:
                    //特小
                    mBinding.tvTitle.setTextSize(20);
                    mBinding.tvAuthorAddDate.setTextSize(12);
                    mBinding.tvAuthorOther.setTextSize(10);
                    mBinding.tvAbstract.setTextSize(12);
                    break;
                case 1:
                    //小
                    mBinding.tvTitle.setTextSize(22);
                    mBinding.tvAuthorAddDate.setTextSize(14);
                    mBinding.tvAuthorOther.setTextSize(12);
                    mBinding.tvAbstract.setTextSize(14);
                    break;
                case 2:
                    //中
                    mBinding.tvTitle.setTextSize(24);
                    mBinding.tvAuthorAddDate.setTextSize(16);
                    mBinding.tvAuthorOther.setTextSize(14);
                    mBinding.tvAbstract.setTextSize(16);
                    break;
                case 3:
                    //大
                    mBinding.tvTitle.setTextSize(26);
                    mBinding.tvAuthorAddDate.setTextSize(18);
                    mBinding.tvAuthorOther.setTextSize(16);
                    mBinding.tvAbstract.setTextSize(18);
                    break;
            }

            detailsCommonBean = (DetailsBean) item.getObject();
            // A null payload hides the whole row; a later bind with data must make it visible
            // again, because a recycled view may still be GONE.
            if (detailsCommonBean == null) {
                this.itemView.setVisibility(View.GONE);
            } else {
                if (this.itemView.getVisibility() == View.GONE) {
                    this.itemView.setVisibility(View.VISIBLE);
                }
                mBinding.ivVip.setVisibility(View.GONE);
                if (TextUtils.isEmpty(detailsCommonBean.getTitle())) {
                    mBinding.tvTitle.setVisibility(View.GONE);
                } else {
                    mBinding.tvTitle.setText(detailsCommonBean.getTitle());
                }

               // An article whose online flag is "0" hides the title block and abstract, then
               // returns before the audio button and byline are set up.
               if(!TextUtils.isEmpty(detailsCommonBean.getOnline())
                        &&  detailsCommonBean.getOnline().equals("0") ){//下线
                   mBinding.titleDetailLl.setVisibility(View.GONE);
                   mBinding.rlAbstract.setVisibility(View.GONE);
                   return;
               }


                // The URL must be stored before getPlayUrl is read further down. The read button
                // first follows the jurisdiction flag, and the playback check below may override
                // it.
                viewModel.setPlayUrl(detailsCommonBean.getAudioUrl());
                mBinding.ivRead.setVisibility(detailsCommonBean.getJurisdiction() ?
                        View.VISIBLE : View.GONE);

                // Builds the byline as an optional "原创 " prefix (when originalType is "1")
                // followed by the author; if both parts are missing, the view is hidden.
                StringBuffer tvAuthorAddDate = new StringBuffer();
                if (detailsCommonBean.getOriginalType() != null && (detailsCommonBean.getOriginalType().equals("1"))) {
                    tvAuthorAddDate.append("原创 ");
                }
                if (!TextUtils.isEmpty(detailsCommonBean.getAuthor())) {
                    tvAuthorAddDate.append(detailsCommonBean.getAuthor());
                }
                if (TextUtils.isEmpty(tvAuthorAddDate.toString())) {
                    mBinding.tvAuthorAddDate.setVisibility(View.GONE);
                } else {
                    mBinding.tvAuthorAddDate.setVisibility(View.VISIBLE);
                    SpannableStringBuilder span = new SpannableStringBuilder(tvAuthorAddDate.toString());
                    //设置字体颜色
                    if (detailsCommonBean.getOriginalType() != null && (detailsCommonBean.getOriginalType().equals("1"))) {
                        // Span 0..2 covers exactly the two prefix characters, so with originalType
                        // "1" and author "X" the text is "原创 X" and only its first two characters
                        // are colored.
                        span.setSpan(new ForegroundColorSpan(Color.parseColor("#FFD6000F")), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                    mBinding.tvAuthorAddDate.setText(span);
                }
                // With payType "0" the time is cut to its first 10 characters and followed by "
                // 第", the periods value and "期"; for example a 19-character time string keeps only
                // 10 characters. Any other payType shows the full time with no period.
                StringBuffer otherDateBuf = new StringBuffer();
                if (!TextUtils.isEmpty(detailsCommonBean.getTime())) {
                    if (detailsCommonBean.getPayType().equals("0")) {
                        if (detailsCommonBean.getTime().length() > 10) {
                            otherDateBuf.append(detailsCommonBean.getTime().substring(0, 10));
                        } else {
                            otherDateBuf.append(detailsCommonBean.getTime());
                        }
                        otherDateBuf.append(" 第");
                        otherDateBuf.append(detailsCommonBean.getElectronicPeriods());
                        otherDateBuf.append("期");
                    } else {
                        otherDateBuf.append(detailsCommonBean.getTime());
                    }
                }
                // The read count is added only when it is present and the cached control state
                // "article_read_number" is false.
                if (!TextUtils.isEmpty(detailsCommonBean.getReadAmount()) && (!LocalCacheUtils.getControlState("article_read_number"))) { //是否有阅读数
                    otherDateBuf.append(" 阅读：");
                    otherDateBuf.append(detailsCommonBean.getReadAmount());
                }

                mBinding.tvAuthorOther.setText(otherDateBuf.toString());

                if (TextUtils.isEmpty(detailsCommonBean.getAbstractX())) {
                    mBinding.rlAbstract.setVisibility(View.GONE);
                } else {
                    mBinding.rlAbstract.setVisibility(View.VISIBLE);

                    // The abstract is parsed as HTML, so markup in it is rendered as styled text
                    // rather than shown literally.
                    Spanned spanned = Html.fromHtml(detailsCommonBean.getAbstractX());
                    mBinding.tvAbstract.setText(spanned);

                }

                //打开播放
                if (detailsCommonBean.getCharge().equals("0") || !detailsCommonBean.getSubscriptionAlreadyFlag().equals("0")) {
                    // With no URL yet, the button stays hidden until requestAudioUrl completes;
                    // the observer below then shows it again according to jurisdiction.
                    if (TextUtils.isEmpty(viewModel.getPlayUrl())) {
                        mBinding.ivRead.setVisibility(View.GONE);
                        viewModel.requestAudioUrl(detailsCommonBean.getId());
                    }
                    // This observes LiveData with the activity as lifecycle owner, so mContext
                    // must be a DetailsMainActivity or the cast fails. The observer is registered
                    // again on every bind of this holder.
                    viewModel.getPlayUrlResult().observe(((DetailsMainActivity) mContext), new Observer<Map<String, String>>() {
                        @Override
                        public void onChanged(Map<String, String> stringStringMap) {
                            mBinding.ivRead.setVisibility(detailsCommonBean.getJurisdiction() ?
                                    View.VISIBLE : View.GONE);
                        }
                    });

                    mBinding.ivRead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // If the shared player holds a different article's audio, it is
                            // stopped first so that its status returns to idle and the branch
                            // below starts this article's audio.
                            if (!TextUtils.isEmpty(AudioPlayerInstance.getInstance().getPlayPath())
                                    && !AudioPlayerInstance.getInstance().getPlayPath().equals(viewModel.getPlayUrl())) {
                                //和之前的音频不是同一个
                                AudioPlayerInstance.getInstance().stopPlayer();
                            }
                            // When idle, playback needs overlay permission on API 23 and above.
                            // Without it, the user is sent to the system overlay settings for this
                            // package; with it, FloatingService is started with the cover and the
                            // audio starts, or the URL is requested again if it is still missing.
                            if (AudioPlayerInstance.getInstance().getAudioStatus() == AudioRecordPlayerUtil.RECORD_OR_PLAY_NO) {
                                //无状态
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    if (!Settings.canDrawOverlays(activity)) {
                                        Toast.makeText(activity, "当前无权限，请授权", Toast.LENGTH_SHORT).show();
                                        viewModel.getIntentActivityResultLauncher().launch(new Intent(
                                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                                Uri.parse("package:" + mContext.getPackageName())));
                                    } else {
                                        Intent intent = new Intent(mContext, FloatingService.class);
                                        intent.putExtra("cover", viewModel.getAudioCover());
                                        //Service开启悬浮窗
                                        mContext.startService(intent);
                                        if (TextUtils.isEmpty(viewModel.getPlayUrl())) {
                                            //没播放路径 需要重新获取一次
                                            viewModel.requestAudioUrl(detailsCommonBean.getId());
                                        } else {
                                            AudioPlayerInstance.getInstance().initAudio(viewModel.getPlayUrl());
                                            AudioPlayerInstance.getInstance().startPlayer();
                                        }
                                    }
                                }
                            } else {
                                // When the player is not idle, the same button toggles the current
                                // audio through changeAudioStatus instead of restarting it.
                                AudioPlayerInstance.getInstance().changeAudioStatus();
                            }
                        }
                    });
                } else {
                    mBinding.ivRead.setVisibility(View.GONE);
                }
            }

        }
    }

    //作者
    class DetailsAuthorViewHolder extends BaseRecyclerViewHolder {
        ItemDetailsAuthorBinding mBinding;

        public DetailsAuthorViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemDetailsAuthorBinding) binding;
        }

        /**
         * The author row needs a DetailsBean whose author object has a non-empty name; otherwise
         * it is hidden and shrunk to 0×0 so it takes no space in the list.
         */
        private void initView(ItemBean item) {
            DetailsBean detailsCommonBean = null;
            if (item.getObject() instanceof DetailsBean)
                detailsCommonBean = (DetailsBean) item.getObject();
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (detailsCommonBean == null || detailsCommonBean.getAuthorObject() == null || TextUtils.isEmpty(detailsCommonBean.getAuthorObject().getName())) {
                this.itemView.setVisibility(View.GONE);
                params.height = 0;
                params.width = 0;
                this.itemView.setLayoutParams(params);
            } else {
                // The same params object is changed in place, restoring normal size for a recycled
                // row that was collapsed earlier.
                params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                params.width = RecyclerView.LayoutParams.MATCH_PARENT;
                this.itemView.setVisibility(View.VISIBLE);
                String url = "";
                DetailsBean.AuthorObjectBean authorObjectBean = detailsCommonBean.getAuthorObject();
                if (authorObjectBean != null) {
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append(authorObjectBean.getName());
                    // Both spans cover the full name length, so the whole name is drawn bold at
                    // 16dp (the true flag means dip units).
                    SpannableString subject = new SpannableString(stringBuffer);
                    //设置绝对尺寸
                    subject.setSpan(new AbsoluteSizeSpan(16, true)
                            , 0, authorObjectBean.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    subject.setSpan(new StyleSpan(Typeface.BOLD), 0, authorObjectBean.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mBinding.tvAuthorName.setText(subject);

                    mBinding.tvDescribe.setText(authorObjectBean.getIntroduce());
                    url = authorObjectBean.getImage();
                    // Author tags are rendered into authorTagLl from the tag name by
                    // AuthorTagsUtils.
                    AuthorTagsUtils.setTag(mContext, mBinding.authorTagLl, authorObjectBean.getTagName());
                }
                ImageUtils.setHeadImage(mContext, url, mBinding.ivHeader);
            }
        }
    }

    //广告布局
    class DetailsAdvertisementViewHolder extends BaseRecyclerViewHolder {
        ItemDetailsAdvertisementBinding mBinding;

        public DetailsAdvertisementViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemDetailsAdvertisementBinding) binding;
        }

        private void initView(ItemBean item) {
            String url = "";
            ImageUtils.setImage(mContext, url, mBinding.ivAdvertisement);
        }
    }

    //标题
    class DetailsTitleViewHolder extends BaseRecyclerViewHolder {
        ItemDetailsCommentTitleBinding mBinding;

        public DetailsTitleViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemDetailsCommentTitleBinding) binding;
        }

        /**
         * The row's object must be the heading String; null collapses the row to 0×0 and hides it,
         * and any other non-null type fails the cast.
         */
        private void initView(int position) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) mBinding.getRoot().getLayoutParams();
            if (getItem(position).getObject() == null) {
                mBinding.getRoot().setVisibility(View.GONE);
                params.height = 0;
                params.width = 0;
                mBinding.getRoot().setLayoutParams(params);
            } else {
                params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                params.width = RecyclerView.LayoutParams.MATCH_PARENT;
                mBinding.getRoot().setVisibility(View.VISIBLE);
                mBinding.getRoot().setLayoutParams(params);
                String str = (String) getItem(position).getObject();
                mBinding.tvName.setText(String.valueOf(str));
            }
        }
    }

    //版权声明
    class DetailsCopyrightViewHolder extends BaseRecyclerViewHolder {
        ItemDetailsCopyrightBinding mBinding;

        public DetailsCopyrightViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemDetailsCopyrightBinding) binding;
        }

        private void initView(ItemBean item) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) mBinding.getRoot().getLayoutParams();
            if (item.getObject() == null) {
                mBinding.getRoot().setVisibility(View.GONE);
                params.height = 0;
                params.width = 0;
                mBinding.getRoot().setLayoutParams(params);
            } else {
                params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                params.width = RecyclerView.LayoutParams.MATCH_PARENT;
                mBinding.getRoot().setVisibility(View.VISIBLE);
                if (item.getObject() instanceof DetailsBean) {
                    DetailsBean detailsCommonBean = (DetailsBean) item.getObject();
                    mBinding.tvCopyright.setText(TextUtils.isEmpty(detailsCommonBean.getCopyright()) ? detailsCommonBean.getMsg() : detailsCommonBean.getCopyright());
                }
            }
        }
    }

    //推荐布局
    class DetailsRecommendedViewHolder extends BaseRecyclerViewHolder {
        ItemDetailsRecommendedBinding mBinding;

        public DetailsRecommendedViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemDetailsRecommendedBinding) binding;

        }

        /**
         * Only charge "1" marks paid content. An unsubscribed item (flag "0") shows the charge
         * label and a subscribed one shows the VIP icon. Both views are set in every branch so a
         * recycled row never keeps a stale badge.
         */
        private void initView(ItemBean item) {
            if (item.getObject() instanceof DetailsRecommendedBean) {
                DetailsRecommendedBean detailsRecommendedBean = (DetailsRecommendedBean) item.getObject();
                mBinding.tvRecommendedTitle.setText(detailsRecommendedBean.getTitle());
                ImageUtils.setRoundCornerImage(mContext, detailsRecommendedBean.getImage(), mBinding.ivHeader);

                if(!TextUtils.isEmpty(detailsRecommendedBean.getCharge()) && detailsRecommendedBean.getCharge().equals("1")){
                    //判断是否订阅
                    if(detailsRecommendedBean.getSubscriptionAlreadyFlag().equals("0")){
                        mBinding.tvCharge.setVisibility(View.VISIBLE);
                        mBinding.iconVip.setVisibility(View.GONE);
                    }else{
                        mBinding.tvCharge.setVisibility(View.GONE);
                        mBinding.iconVip.setVisibility(View.VISIBLE);
                    }
                }else{
                    mBinding.tvCharge.setVisibility(View.GONE);
                    mBinding.iconVip.setVisibility(View.GONE);
                }
            }
        }
    }


    // 评论布局
    class DetailsCommentViewHolder extends BaseRecyclerViewHolder {
        ItemDetailsCommentBinding mBinding;

        public DetailsCommentViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemDetailsCommentBinding) binding;
        }

        /**
         * A nested adapter that lists this comment's replies; a new one is created on every bind
         * that has replies.
         */
        private DetailsCommentReperAdapter mCommonDetailsCommentReperAdapter;
        DetailsCommentBean commentBean = null;

        /**
         * The payload must be a DetailsCommentBean. publishedTime is parsed with the "yyyy-MM-dd
         * HH:mm:ss" pattern into epoch milliseconds and passed as a string to
         * DateFormatUtils.getTimeStatus. If parsing fails, the date view keeps whatever text it
         * had.
         */
        private void initView(ItemBean item, int position) {
            if (item.getObject() instanceof DetailsCommentBean) {
                commentBean = (DetailsCommentBean) item.getObject();
            }
            //设置头像
            ImageUtils.setHeadImage(mContext, "", mBinding.ivHeader);
            mBinding.tvName.setText(String.valueOf(commentBean.getNickName()));
            mBinding.tvContent.setText(String.valueOf(commentBean.getContent()));
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date date = sdf.parse(commentBean.getPublishedTime());
                Long time = date.getTime();

                mBinding.tvData.setText(DateFormatUtils.getTimeStatus(time + "")); //评论时间

            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The like count goes through RelativeNumberFormatTool with the "PY" mode, and the
            // selected state marks a comment the user has already liked (praiseState 1).
            mBinding.tvLikeCount.setText(RelativeNumberFormatTool.relativeNumberFormat(Integer.valueOf(commentBean.getPraiseAmount()), "PY"));//点赞数量
            mBinding.tvLikeCount.setSelected(commentBean.getPraiseState() == 1);
            //回复
            mBinding.tvComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A reply posts the comment, its adapter position and 0 into the view model's
                    // comment LiveData; setValue is allowed here because click callbacks run on
                    // the main thread.
                    PostCommentBean postCommentBean = new PostCommentBean(commentBean, position, 0);
                    viewModel.getCommentBean().setValue(postCommentBean);
                }
            });
            //点赞 / 取消点赞
            mBinding.tvLikeCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The like toggle updates the screen before the server answers: the bean's
                    // state flips and its count changes by one, and then the new state is sent.
                    // For example, an unliked comment with 5 likes shows 6, turns selected, and
                    // requestLike is sent with state 1. Writing the result to the bean keeps a
                    // later rebind consistent.
                    int praiseAmount;
                    if (commentBean.getPraiseState() == 0) {
                        commentBean.setPraiseState(1);
                        praiseAmount = commentBean.getPraiseAmount() + 1;

                    } else {
                        praiseAmount = commentBean.getPraiseAmount() - 1;
                        commentBean.setPraiseState(0);
                    }
                    commentBean.setPraiseAmount(praiseAmount);
                    mBinding.tvLikeCount.setText(RelativeNumberFormatTool.relativeNumberFormat(Integer.valueOf(praiseAmount), "PY"));
                    mBinding.tvLikeCount.setSelected(commentBean.getPraiseState() == 1);
                    viewModel.requestLike(commentBean.getNewsId(), commentBean.getId(), commentBean.getPraiseState());
                }
            });

            // With no replies the nested list is hidden. Otherwise each reply becomes a type 16
            // row in a fresh nested adapter tied to this comment's position.
            if (commentBean.getSonComments() == null || commentBean.getSonComments().size() == 0) {
                mBinding.rvCommentRefer.setVisibility(View.GONE);
            } else {
                mBinding.rvCommentRefer.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                mBinding.rvCommentRefer.setLayoutManager(layoutManager);
                mCommonDetailsCommentReperAdapter = new DetailsCommentReperAdapter(activity);
                mCommonDetailsCommentReperAdapter.setmPosition(position);
                mBinding.rvCommentRefer.setAdapter(mCommonDetailsCommentReperAdapter);
                List<DetailsCommentReferBean> list;
                //只保留前两条
                if (commentBean.getPageNum() == -1 && commentBean.getSonComments().size() > 2) {
                    list = commentBean.getSonComments().subList(0, 2);
                } else {
                    list = commentBean.getSonComments();
                }
                for (int i = 0; i < list.size(); i++) {
                    ItemBean itemBean = new ItemBean();
                    itemBean.setItem_type(16);
                    itemBean.setObject(list.get(i));
                    mCommonDetailsCommentReperAdapter.add(itemBean);
                }
                if (commentBean.getPageNum() == -1 && commentBean.getSonComments().size() > 2) {
                    ItemBean more = new ItemBean(15);
                    mCommonDetailsCommentReperAdapter.add(more);
                } else if (commentBean.getSonComments().size() == (commentBean.getPageNum()+1) * 10) {
                    ItemBean more = new ItemBean(15);
                    mCommonDetailsCommentReperAdapter.add(more);
                }
                mCommonDetailsCommentReperAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseRecyclerViewHolder viewHolder, int viewPosition) {
                        // Tapping the type 15 row moves to the next page (the first tap goes from
                        // -1 to 0) and requests it. The request passes the index that
                        // ItemUtil.getIndex finds for type 6 in this adapter's list, plus this
                        // comment's position, so the result can be placed.
                        if (mCommonDetailsCommentReperAdapter.getItemViewType(viewPosition) == 15) {
                            commentBean.setPageNum(commentBean.getPageNum() + 1);
                            int lastPosition = ItemUtil.getIndex(6, getList());
                            //加载更多评论
                            viewModel.requestCommentsListData(commentBean.getId(), commentBean.getPageNum() + "", lastPosition, position);

                        }
                    }
                });
            }
        }
    }


    /**
     * Callback that carries a comment's text, a page number and an adapter position.
     */
    public interface OnCommentListener {

        void OnCommentCallback(String content, int pageNo, int position);

    }

}
