/*
 * Shows a detail page for an author, a topic column or a company column, with the variant picked
 * by the "dataType" and "param" extras that the static starters put on the Intent. initData hands
 * that Intent to the view model, asks for the details only if none are held yet, publishes the
 * view model in ViewModelBus and registers with EventBus. initView sets up the header buttons and
 * the title. onListener watches three LiveData streams (offline, detail map, refresh) and wires
 * the header clicks, then loads local data and builds four tabbed fragment pages. Read-count
 * events from EventBus are passed to the view model, and onDestroy unregisters from EventBus.
 */
package com.galsalor.lib_author.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_author.R;
import com.galsalor.lib_author.bean.AuthorBean;
import com.galsalor.lib_author.databinding.ActivityAuthorDetailsBinding;
import com.galsalor.lib_author.fragment.AuthorDetailFragment;
import com.galsalor.lib_author.fragment.AuthorFragment;
import com.galsalor.lib_author.view_model.AuthorDetailsActivityViewModel;
import com.galsalor.lib_author.view_model.AuthorFragmentViewModel;
import com.galsalor.lib_author.view_model.IAuthorDetailViewModel;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.CommonPagerAdapter;
import com.galsalor.lib_common.adapter.TitleTypeAdapter;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.constants.CommonEvent;
import com.galsalor.lib_common.constants.MessageEvent;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IImService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.api.ISharedService;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.SystemCheckUtils;
import com.galsalor.lib_common.utils.view_model_utils.ViewModelBus;
import com.galsalor.lib_common.view.AuthorTagsUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.liji.imagezoom.util.ImageZoom;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The view model field is typed as IAuthorDetailViewModel, but createViewModel always builds an
 * AuthorDetailsActivityViewModel; initData relies on that when it casts before putting it into
 * ViewModelBus.
 */
public class AuthorDetailsActivity extends MBaseActivity<ActivityAuthorDetailsBinding,IAuthorDetailViewModel> {

    /**
     * Built in initTypes in the same order as mStatusList, so tab label i and pager page i refer
     * to the same content.
     */
    private List<Fragment> fragments;
    private List<String> mStatusList;
    private CommonPagerAdapter mCommonPagerAdapter;
    private TitleTypeAdapter mTypeAdapter;
    private String param;

    /**
     * Doubles as the ViewModelBus key under which this screen's view model is published.
     */
    public static final String TAG = AuthorDetailsActivity.class.getName();
    /**
     * dataType "1" selects the topic title in initView; because dataType is checked before param,
     * the param value "1" does not affect the title here.
     */
    public static void startSpecialDetailsActivity(Context mContext, String authorId) {
        Intent intent = new Intent(mContext, AuthorDetailsActivity.class);
        intent.putExtra("authorId", authorId);
        intent.putExtra("dataType", "1");
        intent.putExtra("param", "1");
        mContext.startActivity(intent);
    }

    /**
     * dataType "0" with param "0" gives the author title and the only variant where the message
     * button starts visible and 20dp wide.
     */
    public static void startAuthorDetailsActivity(Context mContext, String authorId) {
        Intent intent = new Intent(mContext, AuthorDetailsActivity.class);
        intent.putExtra("authorId", authorId);
        intent.putExtra("dataType", "0");
        intent.putExtra("param", "0");
        mContext.startActivity(intent);
    }

    /**
     * dataType "2" wins in initView, so param "6" never picks a title; it is still passed on to
     * the share board.
     */
    public static void startCompanyDetailsActivity(Context mContext, String authorId) {
        Intent intent = new Intent(mContext, AuthorDetailsActivity.class);
        intent.putExtra("authorId", authorId);
        intent.putExtra("dataType", "2");
        intent.putExtra("param", "6");
        mContext.startActivity(intent);
    }

    /**
     * initView maps param "0" and "2" through "5" to titles; any other value leaves the layout's
     * default title until the server supplies a type name.
     */
    public static void startAuthorDetailsActivity(Context mContext, String authorId,String param) {
        Intent intent = new Intent(mContext, AuthorDetailsActivity.class);
        intent.putExtra("authorId", authorId);
        intent.putExtra("dataType", "0");
        intent.putExtra("param", param);
        mContext.startActivity(intent);
    }

    /**
     * The extra key is spelled "tittle". A non-empty value overrides the param-based title in
     * initView, but a non-empty authorTypeName from the detail response replaces it again later.
     */
    public static void startAuthorDetailsActivity(Context mContext, String authorId,String param,String tittle) {
        Intent intent = new Intent(mContext, AuthorDetailsActivity.class);
        intent.putExtra("authorId", authorId);
        intent.putExtra("dataType", "0");
        intent.putExtra("param", param);
        intent.putExtra("tittle", tittle);
        mContext.startActivity(intent);
    }
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_author_details;
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            // The getters used below (getAuthorId, getDataType, getParam, getTittle) are answered
            // by the view model, so it must receive the Intent before anything reads them.
            viewModel.setIntent(getIntent());
        }
        // A ViewModel from ViewModelProvider survives configuration changes, so when it already
        // holds a detail map no second request is sent.
        if(viewModel.getAuthorDeatilData().getValue() == null) {
            viewModel.requestAuthorDetails(viewModel.getAuthorId());
        }
        ViewModelBus.getInstance().put(TAG, (AuthorDetailsActivityViewModel) viewModel);
        // EventBus throws if the same subscriber registers twice, hence the guard.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initView() {
        dataBinding.include.ivMenu.setImageResource(R.mipmap.icon_message_right);
        // The message button is shown only for authors (dataType "0").
        dataBinding.include.ivMenu.setVisibility(viewModel.getDataType().equals("0") ? View.VISIBLE : View.INVISIBLE);
        dataBinding.include.ivMenu.setScaleType(ImageView.ScaleType.FIT_XY);
        ViewGroup.LayoutParams layoutParams = dataBinding.include.ivMenu.getLayoutParams();
        // Width 0 collapses the button for columns so it reserves no room in the header; INVISIBLE
        // alone would still leave a 20dp gap.
        layoutParams.width = DensityUtil.dip2px(mContext, viewModel.getDataType().equals("0") ? 20 : 0);
        layoutParams.height = DensityUtil.dip2px(mContext, 20);
        dataBinding.include.ivMenu.setLayoutParams(layoutParams);
        dataBinding.include.ivMenu2.setImageResource(R.mipmap.icon_common_share_n);
        dataBinding.include.ivMenu2.setVisibility(View.VISIBLE);
        dataBinding.include.ivMenu2.setScaleType(ImageView.ScaleType.FIT_XY);
        ViewGroup.LayoutParams layoutParams1 = dataBinding.include.ivMenu2.getLayoutParams();
        layoutParams1.width = DensityUtil.dip2px(mContext, 17);
        layoutParams1.height = DensityUtil.dip2px(mContext, 17);
        dataBinding.include.ivMenu2.setLayoutParams(layoutParams1);
        // Column types choose the title from dataType alone; only author pages fall through to
        // param, where "1", "6" or unknown values keep the current text.
        if (viewModel.getDataType().equals("1")) {
            dataBinding.include.tvTitle.setText("专题专栏");
        } else if (viewModel.getDataType().equals("2")) {
            dataBinding.include.tvTitle.setText("名企专栏");
        } else {
            if (viewModel.getParam().equals("0")) {
                dataBinding.include.tvTitle.setText("作者专栏");
            } else if (viewModel.getParam().equals("2")) {
                dataBinding.include.tvTitle.setText("嘉宾");
            } else if (viewModel.getParam().equals("3")) {
                dataBinding.include.tvTitle.setText("观察家");
            } else if (viewModel.getParam().equals("4")) {
                dataBinding.include.tvTitle.setText("经济学家");
            } else if (viewModel.getParam().equals("5")) {
                dataBinding.include.tvTitle.setText("图书大师");
            }
        }
        if(!TextUtils.isEmpty(viewModel.getTittle())){
            dataBinding.include.tvTitle.setText(viewModel.getTittle());
        }
    }

    @Override
    protected void onListener() {
        // Offline state hides the content and both header buttons and shows the empty view
        // instead.
        viewModel.getOnLine().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String msg) {
                dataBinding.refreshLayout.setVisibility(View.GONE);
                dataBinding.include.ivMenu2.setVisibility(View.GONE);
                dataBinding.include.ivMenu.setVisibility(View.GONE);
                dataBinding.emptyLl.setVisibility(View.VISIBLE);
                // With no server message, the fallback text wraps whatever title is showing at
                // that moment, so it reads correctly for author, topic or company pages.
                dataBinding.includeEmpty.tvTips.setText(TextUtils.isEmpty(msg) ? String.format("该%s",dataBinding.include.tvTitle.getText()+"已下线") : msg);
                dataBinding.includeEmpty.icon.setImageResource(R.mipmap.icon_offline_topic);
            }
        });
        // Only the "success" entry of the map is used; a map without it changes nothing on screen.
        viewModel.getAuthorDeatilData().observe(this, new Observer<Map<String, AuthorBean>>() {
            @Override
            public void onChanged(@Nullable final Map<String, AuthorBean> map) {
                if (map.containsKey("success")) {
                    final AuthorBean authorBean = map.get("success");
                    if (authorBean == null) {
                        return;
                    }

                    // A server-supplied type name overrides every locally chosen title, including
                    // the "tittle" extra.
                    if (!TextUtils.isEmpty(authorBean.getAuthorTypeName())) {
                        dataBinding.include.tvTitle.setText(authorBean.getAuthorTypeName());
                    }
                    // Without a session id the message button is shrunk to zero width; its
                    // visibility is left as initView set it.
                    if (TextUtils.isEmpty(authorBean.getSessionId())) {
                        ViewGroup.LayoutParams layoutParams = dataBinding.include.ivMenu.getLayoutParams();
                        layoutParams.width = DensityUtil.dip2px(mContext, 0);
                        layoutParams.height = DensityUtil.dip2px(mContext, 20);
                        dataBinding.include.ivMenu.setLayoutParams(layoutParams);
                    }

                    if (authorBean == null) {
                        return;
                    }
                    ImageUtils.setHeadImage(mContext, authorBean.getImageUrl(), dataBinding.header.headImage);
                    // Tapping the avatar opens the zoom viewer at index 0 of a one-item list; an
                    // empty image URL makes the tap do nothing.
                    dataBinding.header.headImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(authorBean.getImageUrl())) {
                                List<String> list = new ArrayList<>();
                                list.add(authorBean.getImageUrl());
                                ImageZoom.show(mContext, 0, list);
                            }
                        }
                    });
                    dataBinding.header.tvReadName.setText(authorBean.getName());
                    dataBinding.header.tvAuthorIntroduction.setText(authorBean.getIntroduce());
                    // Only isFocusOn == 1 counts as followed; any other value shows the unfollowed
                    // style.
                    if (authorBean.getIsFocusOn() == 1) {
                        dataBinding.header.tvAuthorFollow.setBackgroundResource(R.drawable.bg_corners_12_solid_white_stroke_dbdbdb_1);
                        dataBinding.header.tvAuthorFollow.setTextColor(mContext.getResources().getColor(R.color.color_author_item_fans_count));
                        dataBinding.header.tvAuthorFollow.setText("已关注");
                    } else {
                        dataBinding.header.tvAuthorFollow.setBackgroundResource(R.drawable.bg_corners_12_solid_white_stroke_d6000f_1);
                        dataBinding.header.tvAuthorFollow.setTextColor(mContext.getResources().getColor(R.color.red_color));
                        dataBinding.header.tvAuthorFollow.setText("关注");
                    }
                    // Guests stop at the early return. Otherwise the bean is read again from the
                    // LiveData rather than the captured one, toggled in place, the button restyled
                    // at once, and only then is the new state sent, e.g. isFocusOn 1 becomes 0 and
                    // requestFollow(id, authorId, 0) is called.
                    dataBinding.header.tvAuthorFollow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (SystemCheckUtils.checkUserIsTourists()) {
                                return;
                            }
                            AuthorBean bean = viewModel.getAuthorDeatilData().getValue().get("success");
                            bean.setIsFocusOn(bean.getIsFocusOn() == 1 ? 0 : 1);
                            if (bean.getIsFocusOn() == 1) {
                                dataBinding.header.tvAuthorFollow.setBackgroundResource(R.drawable.bg_corners_12_solid_white_stroke_dbdbdb_1);
                                dataBinding.header.tvAuthorFollow.setTextColor(mContext.getResources().getColor(R.color.color_author_item_fans_count));
                                dataBinding.header.tvAuthorFollow.setText("已关注");
                            } else {
                                dataBinding.header.tvAuthorFollow.setBackgroundResource(R.drawable.bg_corners_12_solid_white_stroke_d6000f_1);
                                dataBinding.header.tvAuthorFollow.setTextColor(mContext.getResources().getColor(R.color.red_color));
                                dataBinding.header.tvAuthorFollow.setText("关注");
                            }
                            viewModel.requestFollow(bean.getId(), bean.getAuthorId(), bean.getIsFocusOn());
                        }
                    });
                    AuthorTagsUtils.setTag(mContext,dataBinding.header.authorTagLl,authorBean.getTags());
                }
            }
        });
        // Forwards each refresh flag to the view model that AuthorFragment published under
        // AuthorFragment.mTag; if none is registered the flag is dropped.
        viewModel.getIsRefersh().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean flag) {
                // This local variable shadows the activity's viewModel field inside the observer.
                AuthorFragmentViewModel viewModel = (AuthorFragmentViewModel) ViewModelBus.getInstance().get(AuthorFragment.mTag);
                if(viewModel!=null) {
                    viewModel.getIsRefersh().setValue(flag);
                }
            }
        });


        dataBinding.include.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chat needs loaded details for the author id; guests are then sent to login by
                // isTourists instead of opening chat.
                if (viewModel.getAuthorDeatilData().getValue() == null || viewModel.getAuthorDeatilData().getValue().get("success") == null) {
                    return;
                }
                if (isTourists()) {
                    return;
                }
                JGServiceFactory.getInstance().getService(IImService.class).startAuthorChart(mContext,viewModel.getAuthorDeatilData().getValue().get("success").getAuthorId());
            }

        });
        dataBinding.include.ivMenu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share type follows dataType; any unlisted value keeps the "Author" default.
                String  share= "Author";
                switch(viewModel.getDataType()){
                    case  "0":
                        share = "Author";
                        break;
                    case "1":
                        share= "Column";
                        break;
                    case "2":
                        share = "CompanyColumn";
                        break;
                    default:
                        break;
                }
                // The share board gets the author id, the share and poster endpoints, and the raw
                // dataType and param values.
                JGServiceFactory.getInstance().getService(ISharedService.class)
                        .showSharedBoard(mContext,viewModel.getAuthorId(),
                                "https://app-host.example/api//author/v0/share/app",
                                "https://app-host.example/api//author/v0/sharePoster/app",
                                viewModel.getDataType(),viewModel.getParam(),share);
            }
        });

        dataBinding.include.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Called once the observers above are attached and before the tabs are built.
        viewModel.loadLocalData(viewModel.getAuthorId());
        initTypes();
    }

    /**
     * A horizontal RecyclerView (rvTab1) serves as the tab strip while magicIndicator stays
     * hidden; label order and fragment order must match.
     */
    private void initTypes() {
        dataBinding.magicIndicator.setBackgroundColor(Color.WHITE);
        dataBinding.magicIndicator.setVisibility(View.GONE);
        dataBinding.rvTab1.setVisibility(View.VISIBLE);
        fragments = new ArrayList<>();
        mStatusList = new ArrayList<>();
        mStatusList.add("直播");
        mStatusList.add("视频");
        mStatusList.add("文章");
        mStatusList.add("推荐");
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.rvTab1.setLayoutManager(manager1);
        mTypeAdapter = new TitleTypeAdapter(mContext);
        mTypeAdapter.setmTextSize(14);
        mTypeAdapter.setMarginLeft(DensityUtil.dip2px(mContext,0));
        dataBinding.rvTab1.setAdapter(mTypeAdapter);
        mTypeAdapter.setList(mStatusList);
        // Fragment keys are added in label order, so the labels at indices 0 to 3 line up with
        // live, vdo, article and recommended.
        fragments.add(AuthorDetailFragment.createAuthorDetailFragment("live"));
        fragments.add(AuthorDetailFragment.createAuthorDetailFragment("vdo"));
        fragments.add(AuthorDetailFragment.createAuthorDetailFragment("article"));
        fragments.add(AuthorDetailFragment.createAuthorDetailFragment("recommended"));

        mCommonPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), fragments);
        dataBinding.vpList.setAdapter(mCommonPagerAdapter);
        dataBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset < 0) {
                    dataBinding.refreshLayout.setEnabled(false);
                } else {
                    dataBinding.refreshLayout.setEnabled(false);
                }
            }
        });
        // A tab tap highlights the tab and moves the pager; if the pager then fires
        // onPageSelected, changeTab runs again with the same index and only redraws the same rows.
        mTypeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                changeTab(position);
                dataBinding.vpList.setCurrentItem(position);
            }
        });
        // Keeps the tab highlight in step when the user swipes pages.
        dataBinding.vpList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                changeTab(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Opens on index 2, the article page; changeTab is also called directly so the highlight
        // is set explicitly.
        dataBinding.vpList.setCurrentItem(2);
        changeTab(2);
    }

    /**
     * The old index is read before it is overwritten so both rows are redrawn, e.g. moving from 2
     * to 0 notifies row 2 and then row 0.
     */
    private void changeTab(int position) {
        int seletorPosition = mTypeAdapter.getSeletorPosition();
        mTypeAdapter.setSeletorPosition(position);
        mTypeAdapter.notifyItemChanged(seletorPosition);
        mTypeAdapter.notifyItemChanged(position);
    }

   

    /**
     * A guest is a customer uuid in the "sp_user" preferences containing "tourists"; as a side
     * effect it opens the login screen and returns true.
     */
    public boolean isTourists() {
        if(SPUtils.getInstance("sp_user").getString("sp_customerUuid").contains("tourists")){
            JGServiceFactory.getInstance().getService(IMainService.class).goUserLogin();
            return true;
        }
        return false;
    }

    @Override
    protected void createViewModel() {
        // Scoped to this activity, so the instance is kept across configuration changes.
        viewModel = new ViewModelProvider(this).get(AuthorDetailsActivityViewModel.class);
    }

    private GestureDetector mGestureDetector;
    /**
     * Vertical travel over 200px or a horizontal speed under 100 consumes the fling. A rightward
     * move over 200px, e.g. raw x 100 to 400, closes the activity only when the view model's
     * selected position is 0. A leftward move over 200px is consumed with no action.
     */
    private void initGestureDetector() {
        //获取手势识别对象
        Log.e("LiNing","切换前---3-是否反应");
        mGestureDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(e2.getRawY() - e1.getRawY()) > 200) {
                    //认定为竖直滑动
                    return true;
                }

                //判断速度是否太慢，速度太慢认定为随意滑动，不做处理
                if (Math.abs(velocityX) < 100) {
                    return true;
                }

                //   判断向左滑还是向右滑，e1.getRawX()表示手指按下时在屏幕中的X坐标，e2.getRawX()表示手指离开屏幕时在屏幕中的X坐标
                if (e2.getRawX() - e1.getRawX() > 200) {//这里是向右滑
                    Log.e("LiNing","切换前---4-是否反应");
                    if(viewModel!=null&&viewModel.getSeletorPosition() == 0){
                        finish();
                    }
                    return true;
                        }
                if (e1.getRawX() - e2.getRawX() > 200) {//这里是向左滑
                    return true;
                }
                // Flings with horizontal travel of 200px or less in either direction fall through
                // to the default handling.
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        });
    }
    @Override
    protected void onDestroy() {
        // Balances the registration done in initData.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //订阅方法，在主线程执行
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEvent messageEvent) {
        // Only UPDATE_READ_AMOUNT events are acted on; all other types are ignored.
        switch (messageEvent.getType()) {
            case CommonEvent.UPDATE_READ_AMOUNT:
                updateItem(messageEvent);
                break;
            default:
                break;
        }
    }


    private void updateItem(MessageEvent messageEvent) {
        // Both strings must be non-empty; they are passed in order as the two arguments of
        // setArticleRead.
        if(!TextUtils.isEmpty(messageEvent.getStr1()) && !TextUtils.isEmpty(messageEvent.getStr2())){
            viewModel.setArticleRead(messageEvent.getStr1(),messageEvent.getStr2());
        }
    }
}
