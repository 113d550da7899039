/*
 * Shows one article as a vertical list of typed rows and keeps that list in step with the results
 * a view model publishes. initData registers for event-bus events and hands the launching intent
 * and a result launcher to the view model. initView builds a fixed skeleton of row types and
 * starts the detail request. Each LiveData observer in onListener then fills, inserts or removes
 * rows by looking up their type with ItemUtil, so positions are found afresh each time instead of
 * being stored. Bottom-bar buttons send like, collection, comment and share actions, and a result
 * callback starts a floating audio service once overlay permission exists.
 */
package com.galsalor.lib_details.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.event.VirtualPayEvent;
import com.galsalor.lib_common.constants.CommonEvent;
import com.galsalor.lib_common.constants.MessageEvent;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IAuthorService;
import com.galsalor.lib_common.provider.api.IBuyService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.api.ISharedService;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.AudioPlayerInstance;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.StatusBarUtils;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.SystemCheckUtils;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.font.FontSizeUtils;
import com.galsalor.lib_common.utils.view_model_utils.ViewModelBus;
import com.galsalor.lib_common.view.DataCheckLinearLayoutManager;
import com.galsalor.lib_common.view.apply.ApplyArticleView;
import com.galsalor.lib_common.view.video.VideoUtil;
import com.galsalor.lib_details.R;
import com.galsalor.lib_details.adapter.DetailsTypeAdapter;
import com.galsalor.lib_details.bean.DetailsCommentBean;
import com.galsalor.lib_details.bean.DetailsCommentReferBean;
import com.galsalor.lib_details.bean.DetailsCommentResult;
import com.galsalor.lib_details.bean.DetailsGoodRecommendedBean;
import com.galsalor.lib_details.bean.DetailsRecommendedBean;
import com.galsalor.lib_details.bean.DetailsSharedInfo;
import com.galsalor.lib_details.bean.PostCommentBean;
import com.galsalor.lib_details.bean.detail.DetailsBean;
import com.galsalor.lib_details.databinding.ActivityDetailsMainBinding;
import com.galsalor.lib_details.dialog.FontSizeDialog;
import com.galsalor.lib_details.float_layout.FloatingService;
import com.galsalor.lib_details.view_model.DetailsMainActivityViewModel;
import com.belraria.configer.AppValueService;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;

import io.github.prototypez.appjoint.AppJoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The first type argument is the generated binding used as dataBinding, and the second is the view
 * model type built in createViewModel. initView reads the comment field, so initData must have run
 * before it, or comment.equals in initRecycleriew meets a null field.
 */
public class DetailsMainActivity extends MBaseActivity<ActivityDetailsMainBinding, DetailsMainActivityViewModel> {
    public static final String mTag = "DetailsMainActivity";

    /**
     * Holds the "comment" switch read once in initData. "1" adds the comment header and
     * empty-state rows and keeps the input bar. "0" blocks sending and makes the comment-list
     * observer ignore results. Any other value hides the input bar but does not block sending.
     * Each check uses comment.equals, so the value must be non-null from initData on.
     */
    String comment;

    /**
     * Its list is the single record of row order. Rows are told apart only by item_type, and every
     * handler looks a type up with ItemUtil.getIndex, which returns -1 when the type is absent.
     */
    private DetailsTypeAdapter mDetailsAdapter;
    /**
     * Replaced by a new dialog on every tap of the menu icon, so no setting is carried between
     * showings except through FontSizeUtils.
     */
    private FontSizeDialog fontSizeDialog;
    /**
     * Created only when the loaded article has signUp == 1. A new instance replaces the old one
     * each time a details result arrives.
     */
    private ApplyArticleView applyView;

    private int totalScrollY = 0;
    private int _lasymv;
    private int _firstmv = -1;
    /**
     * Set to true when a swipe refresh starts and back to false as soon as any details result
     * arrives. While it is true, the list's touch listener consumes every touch.
     */
    private boolean mIsRefreshing = false;

    /**
     * Registered as a field initializer, so registration happens while the activity is being
     * constructed, before it starts, as registerForActivityResult requires. The launcher is handed
     * to the view model in initData. The callback ignores the result code and checks the overlay
     * permission again instead.
     */
    public ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            //Settings.canDrawOverlays()方法只有在Android API 大于等于23时才添加，所以此方法使用需要检测当前设备的api版本。
            //检测“可以绘制在其他Apps顶部”的权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Nothing happens when the permission is still missing after the user returns. The
                // service and audio are started only once it has been granted.
                if (Settings.canDrawOverlays(mContext)) {
                    //有悬浮窗权限开启服务绑定 绑定权限
                    Intent intent = new Intent(mContext, FloatingService.class);
                    // The view model's audio cover travels to FloatingService as the "cover"
                    // extra.
                    intent.putExtra("cover", viewModel.getAudioCover());
                    mContext.startService(intent);
                    // With no play URL yet, the URL is requested for the article id taken from the
                    // "success" entry of the details result. This dereferences that value, so the
                    // details must already be loaded when the callback runs.
                    if (TextUtils.isEmpty(viewModel.getPlayUrl())) {
                        //未获取
                        viewModel.requestAudioUrl(viewModel.getDetailsResult().getValue().get("success").getId());
                    } else {
                        //已经获取
                        AudioPlayerInstance.getInstance().initAudio(viewModel.getPlayUrl());
                        // With a URL already known, the shared player is set up and started at
                        // once, without a new request.
                        AudioPlayerInstance.getInstance().startPlayer();
                     }
                }

            }
        }
    });


    @Override
    protected int getLayoutRes() {
        // The base activity inflates this layout. dataBinding exposes its views, such as
        // rvDetails, srlLayout and etInput.
        return R.layout.activity_details_main;
    }

    @Override
    protected void initData() {
        // The isRegistered check keeps a second register call from being made, since EventBus
        // refuses to register the same subscriber twice. onDestroy unregisters with the same
        // guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The intent reaches the view model before refershData issues requests in initView, so
        // those requests can read what the intent carries.
        if (getIntent() != null) {
            viewModel.setIntent(getIntent());
        }
        // The switch is read once per activity. A pull-to-refresh does not read it again, so the
        // skeleton built from it stays in place for this screen.
        comment = JGServiceFactory.getInstance().getService(IMainService.class).getSwitch("comment");
        // Puts the view model's shared-info LiveData on the ViewModelBus under the key
        // "shared_observer".
        ViewModelBus.getInstance().putObserver("shared_observer", viewModel.getShared());
        // The view model keeps the launcher so it can start an activity whose result comes back to
        // the callback above.
        viewModel.setIntentActivityResultLauncher(intentActivityResultLauncher);
    }

    @Override
    protected void initView() {
        // The order matters. The list and adapter must exist before refershData, because it clears
        // rows from mDetailsAdapter.getList() and the details observer fills that same list.
        initNavigation();
        initRecycleriew();
        //webview播放视频
        VideoUtil.getInstance().init(mContext);
        refershData();
        // App types 3, 4 and 5 get a white background on the parent layout. The service is looked
        // up once per comparison. Any other type keeps the layout's own background.
        if (AppJoint.service(AppValueService.class).getAppType() == 3||AppJoint.service(AppValueService.class).getAppType() == 4||AppJoint.service(AppValueService.class).getAppType() == 5){
            dataBinding.admParent.setBackgroundColor(android.graphics.Color.parseColor("#FFFFFF"));
        }

    }

    /**
     * Kept as a field so the comment handlers can call scrollToPositionWithOffset and
     * setStackFromEnd on it later.
     */
    DataCheckLinearLayoutManager linearLayoutManager;
    private void initRecycleriew() {
        linearLayoutManager = new DataCheckLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvDetails.setLayoutManager(linearLayoutManager);
        mDetailsAdapter = new DetailsTypeAdapter(this);
        dataBinding.rvDetails.setAdapter(mDetailsAdapter);
        // Builds placeholder rows with no object: 0, 2, 3, 18 and 4, then 6 and 11 only when
        // comment is "1", then 8, 19 and 10. With the switch on there are ten rows. Row 6 sits at
        // position 5, row 11 at 6 and row 8 at 7. With the switch off there are eight rows and row
        // 8 sits at position 5. Observers later use rows 6, 8 and 19 as anchors.
        ItemBean item0 = new ItemBean();
        item0.setItem_type(0);
        mDetailsAdapter.add(item0);
        ItemBean item2 = new ItemBean();
        item2.setItem_type(2);
        mDetailsAdapter.add(item2);
        ItemBean item3 = new ItemBean();
        item3.setItem_type(3);
        mDetailsAdapter.add(item3);

        ItemBean item18 = new ItemBean();
        item18.setItem_type(18);
        mDetailsAdapter.add(item18);

        ItemBean item4 = new ItemBean();
        item4.setItem_type(4);
        mDetailsAdapter.add(item4);

        // When the switch is anything but "1", the comment rows are never created. The input
        // becomes INVISIBLE, so it still takes up its space, while the comment button and comment
        // bar become GONE.
        if (comment.equals("1")) {
            ItemBean item6 = new ItemBean();
            item6.setItem_type(6);
            mDetailsAdapter.add(item6);
            ItemBean item11 = new ItemBean();
            item11.setItem_type(11);
            mDetailsAdapter.add(item11);
        } else {
            dataBinding.etInput.setVisibility(View.INVISIBLE);
            dataBinding.btnComment.setVisibility(View.GONE);
            dataBinding.commentLl.setVisibility(View.GONE);
        }


        // Row 8 anchors the related-recommendation rows (type 9) and row 19 anchors the goods rows
        // (type 20). Both observers read these rows without a -1 check, so the rows must stay in
        // the list.
        ItemBean item8 = new ItemBean();
        item8.setItem_type(8);
        mDetailsAdapter.add(item8);

        ItemBean item19 = new ItemBean();
        item19.setItem_type(19);
        mDetailsAdapter.add(item19);

        ItemBean item10 = new ItemBean();
        item10.setItem_type(10);
        mDetailsAdapter.add(item10);

    }

    /**
     * Drops the old comment rows of type 7 before requesting the details again, so a reload does
     * not show stale comments next to the new ones. It runs at start-up, on a swipe refresh and
     * after a pay event.
     */
    private void refershData() {
        ItemUtil.clearCurrentList(7, mDetailsAdapter.getList());
        viewModel.requestNewsDetailsData();
    }


    /**
     * Turns the header's menu icon into the font-size button, 20×15 dp converted to pixels. The
     * title is hidden when the intent has no "title" extra. headAuthorLl is made INVISIBLE, which
     * keeps its space, and no code here makes it visible again.
     */
    private void initNavigation() {
        dataBinding.include.ivMenu.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            dataBinding.include.tvTitle.setVisibility(View.GONE);
        }
        ViewGroup.LayoutParams layoutParams = dataBinding.include.ivMenu.getLayoutParams();
        layoutParams.width = DensityUtil.dip2px(mContext, 20);
        layoutParams.height = DensityUtil.dip2px(mContext, 15);
        dataBinding.include.ivMenu.setLayoutParams(layoutParams);
        dataBinding.include.ivMenu.setImageResource(R.mipmap.icon_font);
        ImageUtils.setImage(mContext, R.mipmap.icon_font, dataBinding.include.ivMenu);
        dataBinding.include.line.setVisibility(View.GONE);
        dataBinding.headAuthorLl.setVisibility(View.INVISIBLE);
    }


    @Override
    protected void onListener() {
        // Returning true while a refresh is pending swallows taps and scrolls on the list, so no
        // row can be used while the rows are being rebuilt. Returning false otherwise leaves
        // normal handling in place.
        dataBinding.rvDetails.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });
        // Only the IME "send" action is handled. Every path returns false, so the keyboard's own
        // default handling still runs.
        dataBinding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEND) {
                    // With the switch at "0", a toast is shown and nothing is sent. Empty input is
                    // then ignored with no message.
                    if (comment.equals("0")) {
                        ToastUtil.showToast("暂不支持评论！");
                        return false;
                    }
                    if (StringUtil.isEmpty(dataBinding.etInput.getText())) {
                        return false;
                    }
                    // A non-null reply target from the view model makes this a reply, and its
                    // comment id is passed as the parent. Null goes out for a top-level comment,
                    // which is the same test the comment-result observer uses to pick its path.
                    PostCommentBean postCommentBean = viewModel.getCommentBean().getValue();
                    String commentId = null;
                    if (postCommentBean != null) {
                        commentId = postCommentBean.getCommentBean().getId();
                    }

                    viewModel.requestComment(dataBinding.etInput.getText().toString(), commentId);
                }
                return false;
            }
        });
        // Runs on every new value of the reply target, null included, and moves focus to the input
        // and asks the IME to show the keyboard.
        viewModel.getCommentBean().observe(this, new Observer<PostCommentBean>() {
            @Override
            public void onChanged(PostCommentBean postCommentBean) {
                //弹出键盘
                dataBinding.etInput.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(dataBinding.etInput, InputMethodManager.RESULT_SHOWN);
            }
        });
        // The flag is set before the request, so list touches are blocked until the details
        // observer clears it.
        dataBinding.srlLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mIsRefreshing = true;
                refershData();
            }
        });
        // The view model delivers the details as a map. The "success" key holds the bean, which
        // may be null. The spinner and the touch block are cleared first, for any result, so a
        // failed load does not leave the list frozen.
        viewModel.getDetailsResult().observe(this, new Observer<Map<String, DetailsBean>>() {
            @Override
            public void onChanged(Map<String, DetailsBean> stringDetailsBeanMap) {
                dataBinding.srlLayout.setRefreshing(false);
                mIsRefreshing = false;
                // Without a "success" key nothing else changes, so the rows from the last good
                // load stay on screen.
                if (stringDetailsBeanMap.containsKey("success")) {
                    DetailsBean detailsBean = stringDetailsBeanMap.get("success");
                    //初始化移除项
                    if (detailsBean == null) {
                        int indexd0 = ItemUtil.getIndex(0, mDetailsAdapter.getList());
                        if (indexd0 != -1) {
                            mDetailsAdapter.removed(indexd0);
                        }
                        int index = ItemUtil.getIndex(3, mDetailsAdapter.getList());
                        if (index != -1) {
                            mDetailsAdapter.removed(index);
                        }
                        int index2 = ItemUtil.getIndex(2, mDetailsAdapter.getList());
                        if (index2 != -1) {
                            mDetailsAdapter.removed(index2);
                        }
                        return;
                    }

                    // The sign-up view is bound to applySaveLl with the news id and the kind
                    // "Article", then given the bean's sign-up status and fields.
                    if (detailsBean.getSignUp() == 1){
                        applyView = new ApplyArticleView(mContext, dataBinding.applySaveLl,
                                viewModel.getNewsId(), "Article");
                        applyView.setState(detailsBean.getSignUpStatus(), detailsBean.getSignUpFields());
                    }

                    // Posts the read count together with the news id as an UPDATE_READ_AMOUNT
                    // message to any event-bus subscriber.
                    EventBus.getDefault().post(new MessageEvent(true, CommonEvent.UPDATE_READ_AMOUNT, viewModel.getNewsId(), detailsBean.getReadAmount()));
                    // The like state is a string and the collection state an int. The button
                    // handlers below flip the same two fields on this bean.
                    dataBinding.btnLike.setSelected(detailsBean.getPraiseState().equals("1"));
                    dataBinding.btnCollection.setSelected(detailsBean.getCollectionState() == 1);
                    // Only an online value of exactly "0" takes the offline path. A null or empty
                    // value counts as online.
                    if (!TextUtils.isEmpty(detailsBean.getOnline()) && detailsBean.getOnline().equals("0")) {
                        // Type 0 is removed here only if the title row is still in the list.
                        int index0 = ItemUtil.getIndex(0, mDetailsAdapter.getList());
                        if (index0 != -1) {
                            mDetailsAdapter.removed(index0);
                        }

                        int index = ItemUtil.getIndex(3, mDetailsAdapter.getList());
                        if (index != -1) {
                            mDetailsAdapter.removed(index);
                        }
                        int index2 = ItemUtil.getIndex(2, mDetailsAdapter.getList());
                        if (index2 != -1) {
                            mDetailsAdapter.removed(index2);
                        }


                        //添加一个显示下线提示的文字
                        ItemBean itemBeanFail = new ItemBean();
                        // Type -1 is the offline-notice row, and it carries the server's message
                        // as its object.
                        itemBeanFail.setItem_type(-1);
                        itemBeanFail.setObject(detailsBean.getMessage());
                        // The notice goes at position 1 when there are at least two rows and row 1
                        // is not already a notice. For example, with the switch on, after the
                        // removals above the list is 18,4,6,11,8,19,10, so the notice lands
                        // between 18 and 4. On a repeat offline load, row 1 is already -1 and no
                        // second notice is added. A one-row list gets it appended, and an empty
                        // list gets nothing.
                        if (mDetailsAdapter.getList().size() > 1 && mDetailsAdapter.getList().get(1).getItem_type() != -1) {
                            mDetailsAdapter.add(1, itemBeanFail);
                        } else if (mDetailsAdapter.getList().size() == 1) {
                            mDetailsAdapter.add(itemBeanFail);
                        }
                        // Related recommendations are still requested for an offline article. The
                        // bottom menu and its divider are hidden, and no code here shows them
                        // again.
                        viewModel.requestNewsDetailsRecommended();
                        dataBinding.viewMenu.setVisibility(View.GONE);
                        dataBinding.llMenu.setVisibility(View.GONE);
                    } else {
                        //详情标题
                        int index0 = ItemUtil.getIndex(0, mDetailsAdapter.getList());
                        // The title row is put back at the top if a null or offline result removed
                        // it earlier. index0 then points at it.
                        if (index0 == -1) {
                            ItemBean item0 = new ItemBean();
                            item0.setItem_type(0);
                            mDetailsAdapter.add(0, item0);
                            index0 = 0;
                        }
                        // Setting the object and then notifying makes the adapter rebind the row
                        // with the new bean. The same pattern is used for every row below.
                        mDetailsAdapter.getItem(index0).setObject(detailsBean);
                        mDetailsAdapter.notifyItemChanged(index0);

                        //如果存在fileId优先展示fileId
                        if (!TextUtils.isEmpty(detailsBean.getFileId())) {
                            //移出17 增加2
                            int index17 = ItemUtil.getIndex(17, mDetailsAdapter.getList());
                            if (index17 != -1) {
                                mDetailsAdapter.removed(index17);
                            }

                            int index2 = ItemUtil.getIndex(2, mDetailsAdapter.getList());
                            if (index2 != -1) {
                                mDetailsAdapter.getItem(index2).setObject(detailsBean);
                                mDetailsAdapter.notifyItemChanged(index2);
                            } else {
                                ItemBean item2 = new ItemBean();
                                item2.setObject(detailsBean);
                                item2.setItem_type(2);
                                mDetailsAdapter.add(1, item2);
                            }
                        } else {
                            //如果fileId为空，如果存在图片优先展示图片
                            int index2 = ItemUtil.getIndex(2, mDetailsAdapter.getList());
                            // Without a fileId, the video row goes. Then the image row is kept or
                            // added only when there is an image, so after this block at most one
                            // of rows 2 and 17 exists.
                            if (index2 != -1) {
                                mDetailsAdapter.removed(index2);
                            }

                            //Image
                            if (!TextUtils.isEmpty(detailsBean.getImage())) {
                                int index17 = ItemUtil.getIndex(17, mDetailsAdapter.getList());
                                if (index17 != -1) {
                                    mDetailsAdapter.getItem(index17).setObject(detailsBean);
                                    mDetailsAdapter.notifyItemChanged(index17);
                                } else {
                                    ItemBean item17 = new ItemBean();
                                    item17.setObject(detailsBean);
                                    item17.setItem_type(17);
                                    mDetailsAdapter.add(1, item17);
                                }
                            } else {
                                int index17 = ItemUtil.getIndex(17, mDetailsAdapter.getList());
                                if (index17 != -1) {
                                    mDetailsAdapter.removed(index17);
                                }
                            }
                        }


                        // Type 3 is only removed on the null or offline paths; if missing, it is
                        // put back after the title and video or image row.
                        int index3 = ItemUtil.getIndex(3, mDetailsAdapter.getList());
                        // Worked example: with the title at 0 and an image row present, index3 = 0
                        // + 1 + 1 = 2, so the content row lands straight after the image row.
                        if (index3 == -1) {
                            index3 = ItemUtil.getIndex(0, mDetailsAdapter.getList()) + 1;
                            if (ItemUtil.isExists(2, mDetailsAdapter.getList()) || ItemUtil.isExists(17, mDetailsAdapter.getList())) {
                                index3++;
                            }
                            ItemBean item3 = new ItemBean();
                            item3.setItem_type(3);
                            mDetailsAdapter.add(index3, item3);
                        }
                        mDetailsAdapter.getItem(index3).setObject(detailsBean);
                        mDetailsAdapter.notifyItemChanged(index3);

                        //电子报刊
                        if (detailsBean.getCharge().equals("1")) {
                            //可订阅电子报刊
                            int index18 = ItemUtil.getIndex(18, mDetailsAdapter.getList());
                            if (index18 != -1) {
                                mDetailsAdapter.getItem(index18).setObject(detailsBean);
                                mDetailsAdapter.notifyItemChanged(index18);
                            } else {
                                if (detailsBean.getAuthorObject() != null) {
                                    ItemBean item18 = new ItemBean();
                                    item18.setItem_type(18);
                                    item18.setObject(detailsBean);
                                    mDetailsAdapter.add(item18);
                                }
                            }

                            //判断评论区开关
                            if (comment.equals("1")) {
                                //remove评论区

                                int indexc6 = ItemUtil.getIndex(6, mDetailsAdapter.getList());
                                if (indexc6 != -1) {
                                    // With the switch on, a charged article loses its comment
                                    // header and empty-state row. Any type-7 rows were already
                                    // cleared in refershData.
                                    mDetailsAdapter.removed(ItemUtil.getIndex(6, mDetailsAdapter.getList()));
                                }
                                int indexc11 = ItemUtil.getIndex(11, mDetailsAdapter.getList());
                                if (indexc11 != -1) {
                                    mDetailsAdapter.removed(ItemUtil.getIndex(11, mDetailsAdapter.getList()));
                                }
                            }

                        } else {
                            //不能订阅电子报刊
                            int index18 = ItemUtil.getIndex(18, mDetailsAdapter.getList());
                            // A free article loses its subscription row before the first page of
                            // comments is requested.
                            if (index18 != -1) {
                                mDetailsAdapter.removed(ItemUtil.getIndex(18, mDetailsAdapter.getList()));
                            }
                            // Comments are asked for only here: a paid article ("1") has no
                            // comment rows. The arguments 0 and 3 are passed as they are; the
                            // comment observer adds the "more" row once three comments come back.
                            viewModel.requestDateilsCommentsData(0, 3);
                        }


                        //显示订阅专栏或机构
                        int index4 = ItemUtil.getIndex(4, mDetailsAdapter.getList());
                        // The author row is kept only when there is an author object. A missing
                        // row is inserted straight after the content row, which was just ensured,
                        // so getIndex(3) is not -1 here.
                        if (index4 != -1) {
                            if (detailsBean.getAuthorObject() != null) {
                                mDetailsAdapter.getItem(index4).setObject(detailsBean);
                                mDetailsAdapter.notifyItemChanged(index4);
                            } else {
                                mDetailsAdapter.removed(index4);
                            }
                        } else {
                            if (detailsBean.getAuthorObject() != null){
                                ItemBean item4 = new ItemBean();
                                item4.setItem_type(4);
                                item4.setObject(detailsBean);
                                mDetailsAdapter.add(ItemUtil.getIndex(3, mDetailsAdapter.getList()) + 1, item4);
                            }
                        }

                        // Follow-up requests go out only after the details arrive, so their
                        // observers can find rows 6, 8 and 19 already in the list.
                        viewModel.requestNewsDetailsRecommended();

                        // A second follow-up request. Its answers arrive in their own observers,
                        // and the details observer does not wait for them.
                        viewModel.requestRelevantRecommended();


                        // The footer row 10 is refreshed with the bean, or appended at the end
                        // with no object if an earlier load removed it.
                        int index10 = ItemUtil.getIndex(10, mDetailsAdapter.getList());
                        if (index10 != -1) {
                            mDetailsAdapter.getItem(index10).setObject(detailsBean);
                            mDetailsAdapter.notifyItemChanged(index10);
                        } else {
                            ItemBean item10 = new ItemBean();
                            item10.setItem_type(10);
                            mDetailsAdapter.add(item10);
                        }
                    }
                }
            }
        });
        // Rebuilds the comment block under header row 6. Nothing happens without a "success" key
        // or when the switch is "0".
        viewModel.getCommentListResult().observe(this, new Observer<Map<String, DetailsCommentResult>>() {
            @Override
            public void onChanged(Map<String, DetailsCommentResult> map) {
                if (map.containsKey("success")) {
                    if (comment.equals("0")) {
                        return;
                    }
                    DetailsCommentResult detailsCommentResult = map.get("success");
                    // Old comment rows (type 7) are cleared first: the intent's preview and the
                    // server's details each ask for comments, and both answers come here.
                    ItemUtil.clearCurrentList(7, mDetailsAdapter.getList());
                    //11是评论为空
                    int index = ItemUtil.getIndex(11, mDetailsAdapter.getList());
                    if (index == -1) {
                        index = ItemUtil.getIndex(6, mDetailsAdapter.getList());
                        index = index + 1;
                        mDetailsAdapter.getItem(index - 1).setObject("评论区");
                        mDetailsAdapter.notifyItemChanged(index - 1);
                        if (detailsCommentResult == null || detailsCommentResult.getCommentsArray() == null || detailsCommentResult.getTotal() == 0) {
                            ItemBean itemBean11 = new ItemBean();
                            itemBean11.setItem_type(11);
                            mDetailsAdapter.add(index, itemBean11);
                            return;
                        }
                    } else {
                        // If the empty-state row is present and the result is still empty, it is
                        // left in place. Otherwise it is removed, and its position becomes the
                        // spot where the comments start.
                        if (detailsCommentResult == null || detailsCommentResult.getCommentsArray() == null || detailsCommentResult.getTotal() == 0) {
                            return;
                        }
                        mDetailsAdapter.removed(index);
                    }

                    // Example with the switch on and a free article that has an image: the list is
                    // 0,17,3,4,6,11,8,19,10. Row 11 at 5 is removed, three comments go in at 5, 6
                    // and 7, and the "more" row 13 goes in at 8, just above header 8, which is now
                    // at 9.
                    List<DetailsCommentBean> commentBeans = detailsCommentResult.getCommentsArray();
                    for (int i = 0; i < commentBeans.size(); i++) {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(7);
                        itemBean.setObject(commentBeans.get(i));
                        mDetailsAdapter.add(index + i, itemBean);
                    }
                    // Three matches the page size requested by the details observer. The isExists
                    // check keeps a second load from adding a second "more" row.
                    if (commentBeans.size() >= 3) {
                        if (!ItemUtil.isExists(13, mDetailsAdapter.getList())) {
                            ItemBean itemBean13 = new ItemBean();
                            itemBean13.setItem_type(13);
                            mDetailsAdapter.add(index + commentBeans.size(), itemBean13);
                        }
                    }
                }
            }
        });

        // Related results set the header 8 title, remove the old type-9 rows, and insert each item
        // right after the header in server order. Two items with the header at k land at k+1 and
        // k+2. An empty list, a null list or a missing "success" key leaves the header with a null
        // object.
        viewModel.getRecommendedResult().observe(this, new Observer<Map<String, List<DetailsRecommendedBean>>>() {
            @Override
            public void onChanged(Map<String, List<DetailsRecommendedBean>> map) {
                if (map.containsKey("success")) {//相关推荐
                    List<DetailsRecommendedBean> detailsRecommendedBeans = map.get("success");
                    if (detailsRecommendedBeans != null && detailsRecommendedBeans.size() > 0) {
                        int index8 = ItemUtil.getIndex(8, mDetailsAdapter.getList());
                        mDetailsAdapter.getItem(index8).setObject("相关推荐");
                        mDetailsAdapter.notifyItemChanged(index8);

                        ItemUtil.clearCurrentList(9, mDetailsAdapter.getList());
                        for (int i = 0; i < detailsRecommendedBeans.size(); i++) {
                            ItemBean item9 = new ItemBean();
                            item9.setItem_type(9);
                            item9.setObject(detailsRecommendedBeans.get(i));
                            mDetailsAdapter.insertedOne(item9, index8 + i + 1);
                        }
                    } else {
                        //不存在相关推荐
                        int index9 = ItemUtil.getIndex(8, mDetailsAdapter.getList());
                        mDetailsAdapter.getItem(index9).setObject(null);
                        mDetailsAdapter.notifyItemChanged(index9);
                    }
                } else {
                    //不存在相关推荐
                    int index9 = ItemUtil.getIndex(8, mDetailsAdapter.getList());
                    mDetailsAdapter.getItem(index9).setObject(null);
                    mDetailsAdapter.notifyItemChanged(index9);
                }


            }
        });

        // Adds the user's just-posted comment to the list locally instead of reloading. The
        // nickname and user uuid come from the "sp_user" preferences.
        viewModel.getCommentResult().observe(this, new Observer<Map<String, String>>() {
            @Override
            public void onChanged(Map<String, String> map) {
                String nickName = SPUtils.getInstance("sp_user").getString("sp_login_name");
                String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
                if (map.containsKey("success")) {
                    String data = map.get("success");
                    String publishedTime = "";
                    String newId = "";
                    // The success payload must be JSON carrying publishedTime and newId. If
                    // parsing fails, the method returns early, so the input text and the reply
                    // target stay as they were.
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        publishedTime = jsonObject.getString("publishedTime");
                        newId = jsonObject.getString("newId");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                    PostCommentBean postCommentBean = viewModel.getCommentBean().getValue();
                    // A reply target with a non-empty id means the post was a reply. Its stored
                    // position must still point at the type-7 row being answered, because the
                    // object there is cast to DetailsCommentBean.
                    if (postCommentBean != null && !StringUtil.isEmpty(postCommentBean.getCommentBean().getId())) {
                        //有该实例，说明回复过评论,需要自己插入一条数据
                        //根据position找到item
                        int position = viewModel.getCommentBean().getValue().getPosition();
                        DetailsCommentBean repliedComment = (DetailsCommentBean) mDetailsAdapter.getItem(position).getObject();
                        // The new refer bean puts the current user on the "a" side and the replied
                        // comment's author on the "b" side. The level is stored as text.
                        DetailsCommentReferBean referBean = new DetailsCommentReferBean();
                        referBean.setAid(customerUuid);
                        referBean.setAname(nickName);
                        referBean.setBid(repliedComment.getId());
                        referBean.setBname(repliedComment.getNickName());
                        // The reply text is read from the input here, before the input is cleared
                        // at the end. Clearing it first would post an empty reply body into the
                        // list.
                        referBean.setContent(dataBinding.etInput.getText().toString());
                        referBean.setLevel(viewModel.getCommentBean().getValue().getLevel() + "");
                        referBean.setNewsId(viewModel.getNewsId());
                        referBean.setId(newId);
                        referBean.setPublishedTime(publishedTime);
                        if (repliedComment.getSonComments() == null) {
                            repliedComment.setSonComments(new ArrayList<>());
                        }
                        // The reply goes in at index 0, so the newest reply is shown first. A
                        // missing child list is created first.
                        repliedComment.getSonComments().add(0, referBean);
                        mDetailsAdapter.notifyItemChanged(viewModel.getCommentBean().getValue().getPosition());

                        linearLayoutManager.scrollToPositionWithOffset(viewModel.getCommentBean().getValue().getPosition(), 0);
                    } else {
                        // A top-level comment replaces the empty-state row at its position.
                        // Otherwise it goes directly under header 6, for example at 5 when the
                        // header is at 4, so the newest comment is on top.
                        int index = -1;
                        if (ItemUtil.isExists(11, mDetailsAdapter.getList())){
                            //移除无评论
                            index = ItemUtil.getIndex(11, mDetailsAdapter.getList());
                            mDetailsAdapter.removed(index);
                        }else {
                            int indexc6 = ItemUtil.getIndex(6, mDetailsAdapter.getList());
                            index = indexc6 + 1;
                        }

                        DetailsCommentBean detailsCommentBean = new DetailsCommentBean();
                        detailsCommentBean.setContent(dataBinding.etInput.getText().toString());
                        detailsCommentBean.setNickName(nickName);
                        detailsCommentBean.setPublishedTime(publishedTime);
                        detailsCommentBean.setNewsId(viewModel.getNewsId());
                        detailsCommentBean.setId(newId);
                        ItemBean item7 = new ItemBean();
                        item7.setItem_type(7);
                        item7.setObject(detailsCommentBean);
                        mDetailsAdapter.add(index, item7);

                        linearLayoutManager.scrollToPositionWithOffset(index, 0);
                    }
                    // Both paths end by hiding the keyboard, clearing the reply target so the next
                    // send is top-level, and emptying the input. This must come after every read
                    // of the input above.
                    hideSoft();
                    viewModel.getCommentBean().setValue(null);
                    dataBinding.etInput.setText("");
                }
            }
        });

        // The goods results work like the related ones: header 19 gets its title, type-20 rows are
        // replaced in server order right after it, and an empty or failed result leaves the
        // header's object null.
        viewModel.getGoodRecommended().observe(this, new Observer<Map<String, List<DetailsGoodRecommendedBean>>>() {
            @Override
            public void onChanged(Map<String, List<DetailsGoodRecommendedBean>> map) {
                if (map.containsKey("success")) {//好物推荐
                    List<DetailsGoodRecommendedBean> goodRecommendedResult = map.get("success");
                    if (goodRecommendedResult != null && goodRecommendedResult.size() > 0) {
                        int index19 = ItemUtil.getIndex(19, mDetailsAdapter.getList());
                        mDetailsAdapter.getItem(index19).setObject("好物推荐");
                        mDetailsAdapter.notifyItemChanged(index19);

                        ItemUtil.clearCurrentList(20, mDetailsAdapter.getList());

                        //为null或为0时删除
                        if ((goodRecommendedResult == null || goodRecommendedResult.size() == 0) && index19 != -1) {
                            mDetailsAdapter.removed(index19);
                            return;
                        }

                        for (int i = 0; i < goodRecommendedResult.size(); i++) {
                            ItemBean item20 = new ItemBean();
                            item20.setItem_type(20);
                            item20.setObject(goodRecommendedResult.get(i));
                            mDetailsAdapter.insertedOne(item20, index19 + i + 1);
                        }
                    } else {
                        //不存在好物推荐
                        int index20 = ItemUtil.getIndex(19, mDetailsAdapter.getList());
                        mDetailsAdapter.getItem(index20).setObject(null);
                        mDetailsAdapter.notifyItemChanged(index20);
                    }
                } else {
                    int index20 = ItemUtil.getIndex(19, mDetailsAdapter.getList());
                    mDetailsAdapter.getItem(index20).setObject(null);
                    mDetailsAdapter.notifyItemChanged(index20);
                }
            }
        });

        // Clicks are dispatched on the row's view type. Type 13 is tested on its own, ahead of the
        // else-if chain, and opens the child-comment screen for this article.
        mDetailsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                if (mDetailsAdapter.getItemViewType(position) == 13) {
                    ChildCommentActivity.startChildCommentActivity(mContext, viewModel.getNewsId());
                }

                if (mDetailsAdapter.getItemViewType(position) == 9) {
                    //相关推荐
                    Bundle data = new Bundle();
                    // A related item opens another instance of this activity through the router,
                    // with the item id as "news_id".
                    data.putString("news_id", ((DetailsRecommendedBean) mDetailsAdapter.getItem(position).getObject()).getId());
                    ARouter.getInstance().jumpActivity("com.galsalor.lib_details.activity.DetailsMainActivity", data);
                } else if (mDetailsAdapter.getItemViewType(position) == 2) {
                    TextUtils.isEmpty(viewModel.getDetailsResult().getValue().get("success").getFileId());
                } else if (mDetailsAdapter.getItemViewType(position) == 18) {
                    //订阅电子报刊
                    DetailsBean data = (DetailsBean) mDetailsAdapter.getItem(position).getObject();
                    // Subscription is offered only when the already-subscribed flag is "0". For
                    // payType "0", the electronic period number is used in the title and again as
                    // the id argument. Other pay types send the title and author id, with the
                    // author's image and name, or empty strings when there is no author object.
                    if (data.getSubscriptionAlreadyFlag().equals("0")) {
                        if (data.getPayType().equals("0")) {
                            JGServiceFactory.getInstance().getService(IBuyService.class).startSubscriptionNewspaperActivity(mContext, "经观数字报第" + data.getElectronicPeriods() + "期", data.getElectronicPeriods()
                                    , data.getId(), data.getPayType(), "", "");
                        } else {
                            JGServiceFactory.getInstance().getService(IBuyService.class).startSubscriptionNewspaperActivity(mContext, data.getTitle(), data.getAuthorId()
                                    , data.getId(), data.getPayType(), data.getAuthorObject() != null ? data.getAuthorObject().getImage() : ""
                                    , data.getAuthorObject() != null ? data.getAuthorObject().getName() : "");
                        }
                    }
                } else if (mDetailsAdapter.getItemViewType(position) == 20) {
                    //跳转到商品详情
                    DetailsGoodRecommendedBean data = (DetailsGoodRecommendedBean) mDetailsAdapter.getItem(position).getObject();
                    // The product page receives the product image and uuid, the source label
                    // "ARTICLE" and this article's id.
                    JGServiceFactory.getInstance().getService(IMainService.class)
                            .startProductDetailActivity(mContext, data.getProductImg(), data.getProductUuid(), "ARTICLE", viewModel.getNewsId());
                } else if (mDetailsAdapter.getItemViewType(position) == 4) {
                    //作者
                    goAuthor();
                }
            }
        });
        dataBinding.headAuthorLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goAuthor();
            }
        });
        dataBinding.include.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog starts at the stored size. A new pick is saved through FontSizeUtils,
                // and only the title row and the content row are notified to rebind.
                fontSizeDialog = new FontSizeDialog(DetailsMainActivity.this);
                fontSizeDialog.setCurrSize(FontSizeUtils.getFontSize());
                fontSizeDialog.setOnFontListener(new FontSizeDialog.onFontListener() {
                    @Override
                    public void fontSize(int size) {
                        FontSizeUtils.putFontSize(size);
                        mDetailsAdapter.notifyItemChanged(ItemUtil.getIndex(0, mDetailsAdapter.getList()));
                        mDetailsAdapter.notifyItemChanged(ItemUtil.getIndex(3, mDetailsAdapter.getList()));
                    }
                });
                fontSizeDialog.show();
            }
        });

        dataBinding.include.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        dataBinding.btnLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tourist users are stopped by the check before any change is made. Liking updates
                // the button and the bean at once, before the request returns: a state of "0"
                // sends 1, and any other state sends 0 and sets the state to "0".
                if (SystemCheckUtils.checkUserIsTourists()) {
                    return;
                }
                // Guards against detail data not yet loaded. The collection handler has a similar
                // guard before it dereferences the value.
                if (viewModel == null || viewModel.getDetailsResult() == null || viewModel.getDetailsResult().getValue() == null) {
                    return;
                }
                DetailsBean detailData = viewModel.getDetailsResult().getValue().get("success");
                if (detailData != null) {
                    if (detailData.getPraiseState().equals("0")) {
                        dataBinding.btnLike.setSelected(true);
                        detailData.setPraiseState("1");
                        viewModel.requestLike(viewModel.getNewsId(), viewModel.getChannelId(), 1);
                    } else {
                        dataBinding.btnLike.setSelected(false);
                        detailData.setPraiseState("0");
                        viewModel.requestLike(viewModel.getNewsId(), viewModel.getChannelId(), 0);
                    }
                }
            }
        });
        dataBinding.btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With the comment header present, the list jumps to it and stackFromEnd is
                // switched on, which then stays on for this layout manager. Without the header,
                // the input gets focus and the keyboard instead.
                int index6 = ItemUtil.getIndex(6, mDetailsAdapter.getList());
                if (index6 != -1){
                    linearLayoutManager.scrollToPositionWithOffset(index6,0);
                    linearLayoutManager.setStackFromEnd(true);
                }else {
                    dataBinding.etInput.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(dataBinding.etInput, InputMethodManager.RESULT_SHOWN);
                }
            }
        });
        dataBinding.btnCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemCheckUtils.checkUserIsTourists()) {
                    return;
                }
                // Same pattern as liking, with an int state: 0 sends 1 and sets 1, and any other
                // value sends 0 and sets 0. A missing details result or a null bean returns early.
                if (viewModel.getDetailsResult().getValue() == null) {
                    return;
                }
                DetailsBean detailData = viewModel.getDetailsResult().getValue().get("success");
                if (detailData == null) {
                    return;
                }
                if (detailData.getCollectionState() == 0) {
                    dataBinding.btnCollection.setSelected(true);
                    detailData.setCollectionState(1);
                    viewModel.requestCollection(viewModel.getNewsId(), 1);
                } else {
                    dataBinding.btnCollection.setSelected(false);
                    detailData.setCollectionState(0);
                    viewModel.requestCollection(viewModel.getNewsId(), 0);
                }
            }
        });
        dataBinding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share board is given the news id, two endpoint addresses and the kind
                // "Article".
                JGServiceFactory.getInstance().getService(ISharedService.class)
                        .showSharedBoard(mContext, viewModel.getNewsId(), "https://news.example/api//homePage/v1/toArticleShare/app", "https://news.example/api//homePage/v0/doAppArticleShare/app", "Article");
            }
        });


        viewModel.getShared().observe(this, new Observer<Map<String, DetailsSharedInfo>>() {
            @Override
            public void onChanged(Map<String, DetailsSharedInfo> sharedInfoMap) {
                sharedInfoMap.containsKey("success");
            }
        });

        // Any position the view model posts here is rebound in the adapter. The value must be a
        // valid row position.
        viewModel.getIndex().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                mDetailsAdapter.notifyItemChanged(integer);
            }
        });
    }


    @Override
    protected void createViewModel() {
        // ViewModelProvider scopes the view model to this activity, so it survives configuration
        // changes and the observers reattach to the same LiveData.
        viewModel = new ViewModelProvider(this).get(DetailsMainActivityViewModel.class);
    }

    @Override
    public void onPause() {
        Log.e("DevUser","-------暫停全屏---ys---"+VideoUtil.getInstance().getMsuperPlayerView().getPlayerMode());
        super.onPause();
        // Unless the shared player is in floating mode, pausing the activity pauses it and
        // restores visible system UI with dark status-bar text. In floating mode the player is
        // left running.
        if (VideoUtil.getInstance().getMsuperPlayerView().getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            VideoUtil.getInstance().getMsuperPlayerView().onPause();
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            StatusBarUtils.setTextDark(this, true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A view can have only one parent, so the shared player view is detached from its old
        // container before the video row rebinds and can attach it again.
        int index2 = ItemUtil.getIndex(2, mDetailsAdapter.getList());
        if (index2 != -1) {
            //处理显示错乱问题
            if (VideoUtil.getInstance().getMsuperPlayerView().getParent() != null)
                ((ViewGroup) VideoUtil.getInstance().getMsuperPlayerView().getParent()).removeView(VideoUtil.getInstance().getMsuperPlayerView());
            mDetailsAdapter.notifyItemChanged(index2);
        }
        //处理webview显示异常问题
        int index3 = ItemUtil.getIndex(3, mDetailsAdapter.getList());
        if (index3 != -1) {
            // When the details are loaded and report a non-zero height, heightFlag is set to 1
            // before the content row rebinds. The checks skip this until a non-null "success" bean
            // exists.
            if (viewModel.getDetailsResult() != null && viewModel.getDetailsResult().getValue() != null && viewModel.getDetailsResult().getValue().get("success") != null && viewModel.getDetailsResult().getValue().get("success").getHeight() != 0) {
                viewModel.getDetailsResult().getValue().get("success").setHeightFlag(1);
            }


            mDetailsAdapter.notifyItemChanged(index3);
        }
    }

    @Override
    public void onDestroy() {
        Log.e("DevUser","-------暫停全屏---js---");
        super.onDestroy();
        // Unregisters with the same guard used in initData, so the pay-event subscriber is never
        // left registered on a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Packs the author id, article id, file id, title and praise values into a bundle, with
     * member_count fixed at "0", and opens the player screen by class name through the router.
     */
    private void startPlayVideo(DetailsBean detailsBean) {
        Bundle bundle = new Bundle();
        bundle.putString("pusher_id", detailsBean.getAuthorId());
        bundle.putString("room_id", detailsBean.getId());
        bundle.putString("file_id", detailsBean.getFileId());
        bundle.putString("member_count", "0");
        bundle.putString("title_name", detailsBean.getTitle());
        bundle.putString("praise", String.valueOf(detailsBean.getPraiseAmount()));
        bundle.putString("isPraise", String.valueOf(detailsBean.getPraiseState()));
        ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.livevideo.VideoPlayerActivity", bundle);
    }

    /**
     * 评论完成后隐藏键盘
     */
    private void hideSoft() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(dataBinding.etInput.getWindowToken(), 0);
    }


    /**
     * Any VirtualPayEvent, whatever it holds, reloads the details on the main thread, so rows that
     * depend on paid state, such as 18 and the comments, are rebuilt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(VirtualPayEvent messageEvent) {
        refershData();
    }


    /**
     * Needs a loaded, non-null details bean, because the "success" value is dereferenced at once.
     * An empty author id does nothing. When the view model's "from" value equals the author id,
     * the activity finishes instead of opening that author again.
     */
    private void goAuthor() {
        viewModel.getResult().getValue();
        DetailsBean bean = viewModel.getDetailsResult().getValue().get("success");
        if (TextUtils.isEmpty(bean.getAuthorId()))
            return;
        if (!TextUtils.isEmpty(viewModel.getFrom()) && viewModel.getFrom().equals(bean.getAuthorId())) {
            finish();
        } else {
            // Each author type maps to a screen, and for author details to a code string: author
            // "0", guest "2", observer "3", economist "4", brand "5". Type "org" only logs, and
            // unknown types use the overload with no code. A null author type would throw in the
            // string switch.
            switch (bean.getAuthorType()) {
                case "org":
                    Log.w("devx", "org事业部");
                    break;
                case "author":
                    JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(mContext, bean.getAuthorId(), "0");
                    break;
                case "economist":
                    JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(mContext, bean.getAuthorId(), "4");
                    break;
                case "column":
                    JGServiceFactory.getInstance().getService(IAuthorService.class).startSpecialDetailsActivity(mContext, bean.getAuthorId());
                    break;
                case "guest":
                    JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(mContext, bean.getAuthorId(), "2");
                    break;
                case "observer":
                    JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(mContext, bean.getAuthorId(), "3");
                    break;
                case "brand":
                    JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(mContext, bean.getAuthorId(), "5");
                    break;
                case "companyColumn":
                    JGServiceFactory.getInstance().getService(IAuthorService.class).startCompanyDetailsActivity(mContext, bean.getAuthorId());
                    break;
                default:
                    JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(mContext, bean.getAuthorId());
                    break;
            }
        }
    }


    /**
     * Each counter shows the server's count text, or its label when the count is empty or exactly
     * "0". For example, a praise amount of "12" shows "12" and "0" shows the label.
     */
    private void setAmount(DetailsBean bean) {
        //点赞数
        if (!TextUtils.isEmpty(bean.getPraiseAmount()) && !bean.getPraiseAmount().equals("0")) {
            dataBinding.likeNumberText.setText(bean.getPraiseAmount());
        } else {
            dataBinding.likeNumberText.setText("点赞");
        }
        //收藏数
        if (!TextUtils.isEmpty(bean.getCollectAmount()) && !bean.getCollectAmount().equals("0")) {
            dataBinding.collectionNumberText.setText(bean.getCollectAmount());
        } else {
            dataBinding.collectionNumberText.setText("收藏");
        }
        //分享数
        if (!TextUtils.isEmpty(bean.getForwardingAmount()) && !bean.getForwardingAmount().equals("0")) {
            dataBinding.shareNumberText.setText(bean.getForwardingAmount());
        } else {
            dataBinding.shareNumberText.setText("转发");
        }
    }

}
