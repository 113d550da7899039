package com.netease.nim.yunduo.ui.product;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.product.ProdClassifitionBean;
import com.netease.nim.yunduo.author.bean.product.ProdCommentBean;
import com.netease.nim.yunduo.author.bean.product.ProdCommentDetailBean;
import com.netease.nim.yunduo.author.bean.product.ProdStoryPersonBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.comment.bean.Comment;
import com.netease.nim.yunduo.ui.comment.bean.CommentList;
import com.netease.nim.yunduo.ui.nearby.RequestLocationDialog;
import com.netease.nim.yunduo.ui.video.ItemClickListener;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.widget.BadgeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.List;
import org.andresoviedo.util.event.EventListener;

/**
 * Product detail screen. It fills its sections from presenter callbacks (the
 * ProductDetailContract.View methods). Each callback rebuilds or toggles only the views it owns.
 */
public class ProductDetailActivity extends BaseActivity implements ProductDetailContract.View, RequestLocationDialog.OnItemClickListener, EventListener {
    @BindView(R.id.tv_prod_detail_title_desc)
    TextView tv_prod_detail_title_desc;
    @BindView(R.id.ll_prod_detail_design_story_container)
    LinearLayout ll_prod_detail_design_story_container;
    @BindView(R.id.ll_prod_detail_tech_story_container)
    LinearLayout ll_prod_detail_tech_story_container;
    @BindView(R.id.ll_prod_detail_brand_story_container)
    LinearLayout ll_prod_detail_brand_story_container;
    @BindView(R.id.ll_prod_detail_evaluate_container)
    LinearLayout ll_prod_detail_evaluate_container;
    @BindView(R.id.imgv_prod_detail_title_avatar)
    CircleImageView imgv_prod_detail_title_avatar;
    @BindView(R.id.nsv_prod_detail_scroll_view)
    NestedScrollView nsv_prod_detail_scroll_view;
    @BindView(R.id.rl_prod_detail_comment_container)
    RelativeLayout rl_prod_detail_comment_container;
    @BindView(R.id.tv_prod_detail_evaluate_title)
    TextView tv_prod_detail_evaluate_title;
    @BindView(R.id.rlv_prod_detail_all_comment_list)
    RecyclerView rlv_prod_detail_all_comment_list;
    @BindView(R.id.srl_prod_detail_all_comment_container)
    SmartRefreshLayout srl_prod_detail_all_comment_container;
    @BindView(R.id.tv_prod_detail_no_more_hit)
    TextView tv_prod_detail_no_more_hit;
    @BindView(R.id.afl_prod_detail_prod_title_container)
    AutoFlexableLayout afl_prod_detail_prod_title_container;
    @BindView(R.id.imgv_prod_detail_title_more)
    ImageView productMore;
    @BindView(R.id.comment_layout)
    ConstraintLayout comment_layout;
    @BindView(R.id.comment_star)
    RatingBar comment_star;
    @BindView(R.id.float_comment_layout)
    RelativeLayout float_comment_layout;
    @BindView(R.id.comment_size)
    TextView comment_size;
    @BindView(R.id.comment_user_head)
    ImageView comment_user_head;
    @BindView(R.id.comment_user_name)
    TextView comment_user_name;
    @BindView(R.id.et_content)
    TextView et_content;
    @BindView(R.id.shop_cart_container)
    LinearLayout shopCartContainer;
    @BindView(R.id.tv_ltto_title)
    TextView tv_ltto_title;
    private List<ProdClassifitionBean> prodClassifitionBeans;
    private boolean changedTag;
    private AllCommentAdapter allCommentAdapter;
    private int commentUsefulPos;
    private boolean hasRollingTitle;
    private String rollAllCommentStr;
    private int messageCount;
    public ProductDetailContract.Presenter presenter;
    public String productUuid;

    @Override
    public void onRollingTitleDataBack(String avatar, String msg, String status) {
        // Rolling-title data is applied only while the scroll view is visible. Otherwise the
        // update is dropped and the title keeps its previous state.
        if (this.nsv_prod_detail_scroll_view.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(msg)) {
                // An empty message hides both the avatar and the text, and clears hasRollingTitle
                // so setTitleContentAndStyle will not show the text again.
                this.hasRollingTitle = false;
                imgv_prod_detail_title_avatar.setVisibility(View.GONE);
                tv_prod_detail_title_desc.setVisibility(View.GONE);
            } else {
                this.hasRollingTitle = true;
                rollAllCommentStr = msg;
                // Status "2" turns on a marquee. Any other status passes null, which leaves
                // whatever ellipsize the view already had.
                setTitleContentAndStyle(msg, TextUtils.equals("2", status) ? TextUtils.TruncateAt.MARQUEE : null);
                if (this.imgv_prod_detail_title_avatar != null) {
                    // With an empty avatar URL the avatar is hidden, but the message text still
                    // shows.
                    if(TextUtils.isEmpty(avatar)) {
                        imgv_prod_detail_title_avatar.setVisibility(View.GONE);
                    }else{
                        Glide.with(this).load(avatar).into(imgv_prod_detail_title_avatar);
                        imgv_prod_detail_title_avatar.setVisibility(View.VISIBLE);
                    }

                }
            }
        }
    }

    @Override
    public void onAllMessageDataBack(int count) {
        // A new BadgeView is created on every call and attached to productMore.
        BadgeView badgeView = new BadgeView(mContext);
        badgeView.setTargetView(productMore);
        badgeView.setBadgeCount(count);
        // The count is also kept in messageCount, so it can be read after the callback.
        messageCount = count;
    }



    /**
     * Null or empty content is normalised to "" before being set.
     */
    private void setTitleContentAndStyle(String content, TextUtils.TruncateAt style) {
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        tv_prod_detail_title_desc.setText(content);
        if (style != null) {
            tv_prod_detail_title_desc.setEllipsize(style);
        }
        // Marquee scrolling needs a single line. Being focusable in touch mode lets the view take
        // focus, which the marquee needs in order to run.
        tv_prod_detail_title_desc.setSingleLine();
        tv_prod_detail_title_desc.setFocusableInTouchMode(true);
        // The text is made visible only when hasRollingTitle is set. Callers must therefore set
        // that flag before calling here.
        if (hasRollingTitle) {
            tv_prod_detail_title_desc.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCartGoodsCountDataBack(int count) {
        // As with the message badge, every call attaches a fresh BadgeView to the cart container.
        BadgeView badgeView = new BadgeView(mContext);
        badgeView.setTargetView(shopCartContainer);
        badgeView.setBadgeCount(count);
    }

    @Override
    public void onProductStoryDataBack(String position, String title, List<ProdStoryPersonBean> bean) {
        // The container is cleared first, so repeated callbacks replace the story module instead
        // of stacking copies.
        if (ll_prod_detail_design_story_container != null) ll_prod_detail_design_story_container.removeAllViews();
        setStoryModuleUi(ll_prod_detail_design_story_container, position, title, bean, true);
    }

    @Override
    public void onTechStoryDataBack(String position, String title, List<ProdStoryPersonBean> bean) {
        if (ll_prod_detail_tech_story_container != null) ll_prod_detail_tech_story_container.removeAllViews();
        setStoryModuleUi(ll_prod_detail_tech_story_container, position, title, bean, true);
    }

    @Override
    public void onBrandStoryDataBack(String position, String title, List<ProdStoryPersonBean> bean) {
        if (ll_prod_detail_brand_story_container != null) ll_prod_detail_brand_story_container.removeAllViews();
        setStoryModuleUi(ll_prod_detail_brand_story_container, position, title, bean, true);
    }

    private RequestManager glide;

    /**
     * isCollapse true gives the picture container WRAP_CONTENT, so it shows at full height. False
     * caps it at 580dp. For example, 580dp becomes 1740px at density 3.
     */
    private void expandView(LinearLayout ll_lsm_module_picture_container, boolean isCollapse) {
        LinearLayout.LayoutParams layoutParamsPicture = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (!isCollapse) {
            layoutParamsPicture.height = DensityUtil.dip2px(this, 580);
        }
        ll_lsm_module_picture_container.setLayoutParams(layoutParamsPicture);
    }

    /**
     * Builds one story module (a title, a list of person items, and an expand/collapse footer) and
     * appends it to the given container. Callers are expected to clear the container first.
     */
    private void setStoryModuleUi(LinearLayout ll_prod_detail_design_story_container,
                                  String position, String designStory,
                                  List<ProdStoryPersonBean> bean,
                                  boolean hasExpandFunc) {
        LayoutInflater layoutInflaterDesign = LayoutInflater.from(this);
        View view;
        // LayoutInflater.from returns a LayoutInflater, so the instrumented inflate branch is the
        // one that runs. Inflating with a null root means the view gets no parent layout params.
        if (!(layoutInflaterDesign instanceof LayoutInflater)) {
            view = layoutInflaterDesign.inflate(R.layout.layout_story_module, null);
        } else {
            view = XMLParseInstrumentation.inflate((LayoutInflater) layoutInflaterDesign, R.layout.layout_story_module, null);
        }
        TextView tv_ltto_title = view.findViewById(R.id.tv_ltto_title);
        LinearLayout ll_lsm_module_picture_container = view.findViewById(R.id.ll_lsm_module_picture_container);
        ll_lsm_module_picture_container.removeAllViews();
        TextView tv_lsm_module_bottom_text = view.findViewById(R.id.tv_lsm_module_bottom_text);
        if (hasExpandFunc) {
            // The footer's expanded or collapsed state lives in its view tag, as "collapse" or
            // "expand". The click handler flips it on each tap.
            tv_lsm_module_bottom_text.setTag("collapse");
            tv_ltto_title.setText(designStory);
            tv_lsm_module_bottom_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, ProductDetailActivity.class);
                    boolean isCollapse;
                    // A "collapse" tag switches to "expand" and shows the full height, with the
                    // label now offering to collapse. The else branch does the reverse and
                    // reapplies the 580dp cap.
                    if (TextUtils.equals("collapse", tv_lsm_module_bottom_text.getTag().toString())) {
                        tv_lsm_module_bottom_text.setTag("expand");

                        isCollapse = true;
                        tv_lsm_module_bottom_text.setText(getString(R.string.collapseMore));
                        Drawable upDrawable = getResources().getDrawable(R.mipmap.icon_gray_arrow_up);
                        upDrawable.setBounds(0, 0, upDrawable.getMinimumWidth(), upDrawable.getMinimumHeight());
                        //4个Drawable参数中哪个位置有值，就会显示哪个位置的图片。
                        tv_lsm_module_bottom_text.setCompoundDrawables(null, null, upDrawable, null);


                    } else {
                        tv_lsm_module_bottom_text.setTag("collapse");

                        isCollapse = false;
                        tv_lsm_module_bottom_text.setText(getString(R.string.expandMore));
                        Drawable downDrawable = getResources().getDrawable(R.mipmap.icon_gray_arrow_down);
                        downDrawable.setBounds(0, 0, downDrawable.getMinimumWidth(), downDrawable.getMinimumHeight());
                        //4个Drawable参数中哪个位置有值，就会显示哪个位置的图片。
                        tv_lsm_module_bottom_text.setCompoundDrawables(null, null, downDrawable, null);
                    }
                    expandView(ll_lsm_module_picture_container, isCollapse);
                    MethodInfo.onClickEventEnd();
                }
            });
        } else {
            tv_lsm_module_bottom_text.setVisibility(View.GONE);
            tv_ltto_title.setText(designStory);
        }
        // This starts as full height. It is turned into the 580dp cap only when the height check
        // below finds the content taller than the cap.
        boolean isCollapse = true;
        if (bean != null) {
            for (int j = 0; j < bean.size(); j++) {
                ProdStoryPersonBean personBean = bean.get(j);
                // Null entries in the list are skipped, so no item view is added for them.
                if (personBean != null) {
                    LayoutInflater layoutInflaterDesignItem1 = LayoutInflater.from(this);
                    View viewItem;
                    if (!(layoutInflaterDesignItem1 instanceof LayoutInflater)) {
                        viewItem = layoutInflaterDesignItem1.inflate(R.layout.layout_story_module_item, null);
                    } else {
                        viewItem = XMLParseInstrumentation.inflate((LayoutInflater) layoutInflaterDesignItem1, R.layout.layout_story_module_item, null);
                    }
                    View rlTitleContainer = viewItem.findViewById(R.id.rl_lsmi_title_container);
                    // The per-person title row appears only when the module has more than one
                    // person. A single entry shows just its text.
                    rlTitleContainer.setVisibility(bean.size() > 1 ? View.VISIBLE : View.GONE);
                    if (!TextUtils.isEmpty(personBean.getLabel())) {
                        TextView tv_lsm_module_text1 = viewItem.findViewById(R.id.tv_lsm_module_text1);
                        tv_lsm_module_text1.setText(personBean.getLabel());
                    }
                    // Rich text is rendered only when present. Tapping an image inside it opens
                    // the viewer at that image's index in the list.
                    if (!TextUtils.isEmpty(personBean.getText())) {
                        TextView tv_lsm_module_text2 = viewItem.findViewById(R.id.tv_lsm_module_text2);
                        tv_lsm_module_text2.setVisibility(View.VISIBLE);
                        RichText.from(personBean.getText()).bind(this)
                                .showBorder(false)
                                .autoPlay(true)
                                .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                                .imageClick(new OnImageClickListener() {
                            @Override
                            public void imageClicked(List<String> imageUrls, int position) {
                                showPic(imageUrls, position);
                            }
                        }).into(tv_lsm_module_text2);
                    }
                    ll_lsm_module_picture_container.addView(viewItem);
                }
            }
        }
        // The position string is stored as the container's tag, but only when it is non-empty. An
        // empty value keeps any earlier tag.
        if (!TextUtils.isEmpty(position)) {
            ll_prod_detail_design_story_container.setTag(position);
        }
        ll_prod_detail_design_story_container.addView(view);
        ll_prod_detail_design_story_container.setVisibility(View.VISIBLE);
        if (ll_lsm_module_picture_container.getHeight() > DensityUtil.dip2px(this, 580)) {
            isCollapse = false;
            tv_lsm_module_bottom_text.setVisibility(View.VISIBLE);
        } else {
            tv_lsm_module_bottom_text.setVisibility(View.GONE);
        }
        // Modules built without the expand function never touch the layout params. They keep
        // whatever size the inflated layout gives them.
        if (hasExpandFunc) {
            expandView(ll_lsm_module_picture_container, isCollapse);
        }
    }

    @Override
    public void onCommentBriefDataBack(List<ProdCommentDetailBean> beans) {
        // The container is cleared before rebuilding. The list must be non-null, because size() is
        // called on it directly.
        ll_prod_detail_evaluate_container.removeAllViews();
        for (int i = 0; i < beans.size(); i++) {
            ProdCommentDetailBean bean = beans.get(i);
            LayoutInflater layoutInflaterDesignItem1 = LayoutInflater.from(this);
            View view;
            if (!(layoutInflaterDesignItem1 instanceof LayoutInflater)) {
                view = layoutInflaterDesignItem1.inflate(R.layout.layout_conment_item, null);
            } else {
                view = XMLParseInstrumentation.inflate((LayoutInflater) layoutInflaterDesignItem1, R.layout.layout_conment_item, null);
            }
            ImageView imgv_lyci_picture = view.findViewById(R.id.imgv_lyci_picture);
            TextView tv_lyci_text_1 = view.findViewById(R.id.tv_lyci_text_1);
            TextView tv_lyci_text_2 = view.findViewById(R.id.tv_lyci_text_2);
            TextView tv_lyci_text_3 = view.findViewById(R.id.tv_lyci_text_3);
            ConstraintLayout cl_lyci_container = view.findViewById(R.id.cl_lyci_container);
            // This adds 16dp of top padding between consecutive comment items.
            cl_lyci_container.setPadding(0, DensityUtil.dip2px(this, 16f), 0, 0);

            tv_lyci_text_1.setText(bean.getCustomerName());
            tv_lyci_text_2.setText(bean.getTime());
            tv_lyci_text_3.setText(bean.getTextContent());

            // A single Glide RequestManager bound to this activity is created lazily and reused
            // for every comment picture.
            if (glide == null) glide = Glide.with(this);
            glide.load(bean.getPicture()).into(imgv_lyci_picture);

            ll_prod_detail_evaluate_container.addView(view);
        }
    }


    @Override
    public void onAllCommentDataBack(ProdCommentBean bean, boolean hasMore) {
        // A null page still ends the load-more animation and updates whether more can load, so the
        // refresh footer is never left spinning.
        if (bean == null) {
            srl_prod_detail_all_comment_container.setEnableLoadMore(hasMore);
            srl_prod_detail_all_comment_container.finishLoadMore();
            return;
        }
        // The first non-null page builds the adapter, layout manager and decoration once. Later
        // pages only replace the adapter data.
        if (allCommentAdapter == null) {
            SpaceItemDecoration itemDecoration = new SpaceItemDecoration(0, 10, LinearLayout.VERTICAL);
            allCommentAdapter = new AllCommentAdapter(this, bean.getComment());
            rlv_prod_detail_all_comment_list.setLayoutManager(new LinearLayoutManager(this));
            rlv_prod_detail_all_comment_list.addItemDecoration(itemDecoration);
            allCommentAdapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onClick(int pos, Object bean) {
                    ProdCommentDetailBean commentBean = (ProdCommentDetailBean) bean;
                    // The tapped position is stored here, because the useful-result callback
                    // arrives later without a position.
                    commentUsefulPos = pos;
                    if (ProductDetailActivity.this.presenter != null) {
                        ProductDetailActivity.this.presenter.requestCommentUseful(ProductDetailActivity.this.productUuid, commentBean.getId());
                    }
                }

                @Override
                public void onLongClick(int pos, Object bean) {

                }
            });
            rlv_prod_detail_all_comment_list.setAdapter(allCommentAdapter);
        }else{
            allCommentAdapter.setDatas(bean.getComment());
            // changedTag acts as a one-shot flag. After a tag change, the next data load scrolls
            // the list back to the top, and then the flag is cleared.
            if (changedTag) {
                changedTag = false;
                rlv_prod_detail_all_comment_list.smoothScrollToPosition(0);
            }
        }
        // The "no more" hint is visible exactly when hasMore is false, matching the load-more
        // switch below.
        tv_prod_detail_no_more_hit.setVisibility(hasMore ? View.GONE : View.VISIBLE);
        srl_prod_detail_all_comment_container.setEnableLoadMore(hasMore);
        srl_prod_detail_all_comment_container.finishLoadMore();
    }

    @Override
    public void onCommentUsefulResultBack(boolean isSuccess, String msg) {
        if (isSuccess) {
            // This marks the position from the most recent click. If a second click happens before
            // the first result returns, the later position is the one marked.
            allCommentAdapter.setCurrentClickPos(commentUsefulPos);
        } else {
            ToastUtils.showShort(this, msg);
        }
    }

    /**
     * Highlights the child at selectPos and styles all the others as unselected. Every child must
     * be a TextView, or the cast fails.
     */
    private void selectCommentTag(AutoFlexableLayout container, int selectPos, int selectBgId, int unselectBgId, int selectColorId, int unselectColorId) {
        if (container == null) return;
        for (int i = 0; i < container.getChildCount(); i++) {
            TextView view = (TextView) container.getChildAt(i);
            if (selectPos == i) {
                view.setBackground(getDrawable(selectBgId));
                view.setTextColor(getResources().getColor(selectColorId));
            } else {
                view.setBackground(getDrawable(unselectBgId));
                view.setTextColor(getResources().getColor(unselectColorId));
            }
        }
    }

    private String commentTagCount;

    private void setClassifitionUi(AutoFlexableLayout container,
                                   List<ProdClassifitionBean> beans,
                                   int textColor,
                                   int bgId, final ItemClickListener itemClickListener) {
        // Existing tag views are removed first. The list must be non-null.
        container.removeAllViews();
        for (int i = 0; i < beans.size(); i++) {
            final ProdClassifitionBean bean = beans.get(i);
            TextView categoryName = new TextView(this);
            categoryName.setTextSize(14f);
            // The label reads as name plus the total in full-width brackets. For example, name
            // "Good" with total 12 shows "Good（12）".
            categoryName.setText(new StringBuilder(bean.getName()).append("（").append(bean.getTotal()).append("）"));
            categoryName.setTextColor(getResources().getColor(textColor));
            categoryName.setBackground(getDrawable(bgId));

            int horizontal = DensityUtil.dip2px(this, 30);
            int vertical = DensityUtil.dip2px(this, 10);
            categoryName.setPadding(horizontal, vertical, horizontal, vertical);
            categoryName.setGravity(Gravity.CENTER);
            // With a null listener the tags are display only. onCommentTagDataBack passes null, so
            // its tags do not respond to taps.
            if (itemClickListener != null) {
                // The index is copied into a local so the click listener reports the position this
                // tag was built at.
                int finalI = i;
                categoryName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, ProductDetailActivity.class);
                        itemClickListener.onClick(finalI, bean);
                        MethodInfo.onClickEventEnd();
                    }
                });
            }
            container.addView(categoryName);
        }
    }


    @Override
    public void onCommentTagDataBack(String tagStatus, List<ProdClassifitionBean> beans) {
        // Status "0" hides the whole comment section. Any other value is used as the count placed
        // into the section title.
        if (TextUtils.equals("0", tagStatus)) {
            rl_prod_detail_comment_container.setVisibility(View.GONE);
        } else {
            prodClassifitionBeans = beans;
            commentTagCount = tagStatus;
            tv_prod_detail_evaluate_title.setText(String.format(getString(R.string.productComment), tagStatus));
            setClassifitionUi(afl_prod_detail_prod_title_container, beans, R.color.black_4, R.drawable.shape_pink_bg_13dp_corner, null);
            rl_prod_detail_comment_container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onProductCommentDataBack(CommentList list, List<Comment> commentList) {
        // A null or empty list hides both the inline comment block and the floating one.
        if (null == commentList||commentList.size()<=0){
            comment_layout.setVisibility(View.GONE);
            float_comment_layout.setVisibility(View.GONE);
        }else{
            float_comment_layout.setVisibility(View.VISIBLE);
            comment_layout.setVisibility(View.VISIBLE);
            // Only the first comment is shown. The total shown comes from list.total, not from the
            // size of this list.
            Comment comment = commentList.get(0);
            comment_size.setText("商品评价（"+list.total+"）");
            ImageUtils.setCircleImage(this,comment.imageUrl,comment_user_head);
            // productScore must be a numeric string. Float.parseFloat throws on null or
            // non-numeric text.
            comment_star.setRating(Float.parseFloat(comment.productScore));
            comment_user_name.setText(comment.nickName);
            et_content.setText(comment.content);
        }

    }

    private void onTabSelectedOps(TabLayout tabs, int selectedPos, int selectedTextSize, int normalTextSize,
                                  int selectedColorId, int normalColorId, boolean isBold) {
        // One LayoutParams instance is shared by every tab's indicator: 25dp wide, 2dp tall, with
        // a 5dp top margin.
        LinearLayout.LayoutParams indicatorParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        indicatorParams.width = DensityUtil.dip2px(this, 25f);
        indicatorParams.height = DensityUtil.dip2px(this, 2f);
        indicatorParams.topMargin = DensityUtil.dip2px(this, 5f);
        for (int index = 0; index < tabs.getTabCount(); index++) {
            // This expects the layout built by createTitleBarTab, where child 0 is the text and
            // child 1 is the indicator.
            boolean isLinearTab = tabs.getTabAt(index).getCustomView() instanceof LinearLayout;
            TextView tabText = null;
            TextView indicator;
            if (isLinearTab) {
                LinearLayout customView = (LinearLayout) tabs.getTabAt(index).getCustomView();
                tabText = (TextView) customView.getChildAt(0);
                indicator = (TextView) customView.getChildAt(1);
                indicator.setLayoutParams(indicatorParams);
                ((LinearLayout.LayoutParams) indicator.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;
            } else {
                indicator = null;
            }
            // The selected tab gets the larger size, the given color and the colored indicator.
            // The others get the normal size and a transparent indicator.
            if (index == selectedPos) {
                tabText.setTextSize(selectedTextSize);
                if (isBold) {
                    tabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                tabText.setTextColor(getResources().getColor(selectedColorId));
                if (indicator != null) {
                    indicator.setBackground(getResources().getDrawable(R.color.yellow_6));
                }
            } else {
                if (indicator != null) {
                    indicator.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
                tabText.setTextColor(getResources().getColor(normalColorId));
                if (isBold) {
                    tabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                tabText.setTextSize(normalTextSize);
            }
        }
    }

    /**
     * Builds a vertical tab view: a single-line label, then a 25dp by 2dp indicator. The tag
     * string is attached for identifying the tab later.
     */
    private LinearLayout createTitleBarTab(String tabName, String tag, int textSize, int textColorId) {
        LinearLayout tabLayout = new LinearLayout(this);
        tabLayout.setVerticalGravity(Gravity.CENTER);
        tabLayout.setOrientation(LinearLayout.VERTICAL);
        tabLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView tabText = new TextView(this);
        tabText.setGravity(Gravity.CENTER);
        tabText.setTextColor(getResources().getColor(textColorId));
        tabText.setTextSize(textSize);
        tabText.setText(tabName);
        tabText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tabText.setSingleLine();
        tabLayout.addView(tabText);
        tabLayout.setTag(tag);
        // underline indicator below the tab text, transparent until selected
        TextView indicator = new TextView(this);
        indicator.setWidth(DensityUtil.dip2px(this, 25f));
        indicator.setHeight(DensityUtil.dip2px(this, 2f));
        indicator.setBackgroundColor(getResources().getColor(R.color.transparent));
        tabLayout.addView(indicator);
        return tabLayout;
    }

}
