/*
 * Shows one person's health report page and fills its sections from ReportPresenter callbacks.
 * doBusiness reads the person's uuid, name, show type and position from the intent, sets section
 * headers, hides several sections for positions 4 to 6, and creates the presenter. onResume asks
 * for the first categories again each time it runs once the presenter exists, and
 * reportFirstCatesData then asks for doctor advice. The other callbacks each show or hide one
 * section: health management, hot goods, family doctor, reminders and top messages. Clicks open
 * other screens or cancel the family doctor contract, and the terminate callback reloads the page.
 */
package com.netease.nim.yunduo.ui.report;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.CagegoryViewPagerAdapter;
import com.netease.nim.yunduo.adapter.EntranceAdapter;
import com.netease.nim.yunduo.adapter.ReportHealthTopListAdapter;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.author.bean.report.ReportHealthTopBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.family_doctor.AddFamilyDoctorsAddressActivity;
import com.netease.nim.yunduo.ui.family_doctor.FamilyDoctorListActivity;
import com.netease.nim.yunduo.ui.family_doctor.SignedFamilyDoctorListActivity;
import com.netease.nim.yunduo.ui.home.GoodsHolder;
import com.netease.nim.yunduo.ui.home.HomeGoodsBean;
import com.netease.nim.yunduo.ui.report.holder.ReportHealthManagerHolder;
import com.netease.nim.yunduo.ui.report.mvp.ReportContract;
import com.netease.nim.yunduo.ui.report.mvp.ReportPresenter;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.StatusBarUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.view.IndicatorView;
import com.netease.nim.yunduo.utils.view.RoundImageView;
import com.netease.nim.yunduo.utils.view.SpaceItemDecoration;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;
import com.wyh.slideAdapter.ItemBind;
import com.wyh.slideAdapter.ItemView;
import com.wyh.slideAdapter.SlideAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReportSelfActivity extends BaseActivity implements ReportContract.view_self {
    @BindView(R.id.img_head_left)
    ImageView imgBack;
    @BindView(R.id.tv_head_center)
    TextView txtTitle;
    @BindView(R.id.ll_more)
    LinearLayout layoutmore;
    @BindView(R.id.rl_top)
    RelativeLayout layoutTop;
    @BindView(R.id.btn_relieve)
    Button btnRelieve;
    @BindView(R.id.text_report_familydoctor)
    TextView textReportFamilydoctor;
    @BindView(R.id.text_hujiao)
    TextView textHujiao;
    @BindView(R.id.btn_address)
    Button btnAddress;
    @BindView(R.id.vp_report)
    ViewPager vpReport;
    @BindView(R.id.self_report_indicator)
    IndicatorView mIndicator;
    @BindView(R.id.pic_head)
    RoundImageView picHead;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_position)
    TextView textPosition;
    @BindView(R.id.text_hospital)
    TextView textHospital;
    @BindView(R.id.text_fuwu)
    TextView textFuwu;
    @BindView(R.id.report_rv_remind)
    RecyclerView reportRvRemind;
    @BindView(R.id.health_top_rv)
    RecyclerView healthTopRv;
    @BindView(R.id.health_manager_rv)
    RecyclerView healthManagerRv;
    @BindView(R.id.health_hot_rv)
    RecyclerView healthHotRv;
    @BindView(R.id.pic_other_head)
    RoundImageView picOtherHead;
    @BindView(R.id.tv_report_doctor)
    TextView tvReportDoctor;
    @BindView(R.id.ll_doctor)
    LinearLayout llDoctor;
    @BindView(R.id.ll_healthreport)
    FrameLayout llReport;
    @BindView(R.id.ll_not_familydoctor)
    LinearLayout llFamilydoctor_Not;
    @BindView(R.id.ll_familydoctor)
    LinearLayout llFamilydoctor;
    @BindView(R.id.layout_health_report)
    LinearLayout layoutReport;
    @BindView(R.id.layout_health_remaind)
    LinearLayout layoutRemaind;
    @BindView(R.id.layout_health_manager)
    LinearLayout layoutManager;
    @BindView(R.id.ll_hot)
    LinearLayout hot;
    @BindView(R.id.ll_remen)
    LinearLayout mllRemen;
    DividerItemDecoration itemListDecoration;
    TextView txtReport;
    private ReportPresenter presenter;
    /**
     * The person's uuid from the "uuid" extra; it is sent with every category request and
     * forwarded to child screens and doctor links.
     */
    private String uuidStr;
    /**
     * Set only by familyDoctorData when a signed doctor is present; btn_relieve sends it to
     * terminate, so it keeps its previous value, or null, when no doctor has loaded.
     */
    private String doctorId;
    /**
     * Read from the "posItem" extra with default 0; values 4, 5 and 6 hide the reminder,
     * management, doctor and hot-item sections, and the value is passed on to
     * HealthJianChaActivity.
     */
    private int posItem;
    private String showtype;
    private String doctorUrl; // 家庭医生详情链接

    @Override
    protected void onResume() {
        // The ActivityInfo calls bracket the whole resume so the SDK can trace it.
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        super.setStatusBarTheme(false);
        // The presenter is null until doBusiness creates it; reloading on each resume refreshes
        // the page after a child screen returns.
        if (presenter != null){
            presenter.requestReportFirstCates(uuidStr, showtype);
        }
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    public int bindLayout() {
        // The status bar is made transparent with light text before the layout id is handed back.
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTextDark(this,false);
        return R.layout.activity_self_report;
    }


    @Override
    public void doBusiness(Context mContext) {
        // A missing "name" extra makes String.format print "null" in the title, because %s formats
        // null as that text.
        showtype = getIntent().getStringExtra("showtype");
        uuidStr = getIntent().getStringExtra("uuid");
        String nameStr = getIntent().getStringExtra("name");
        posItem = getIntent().getIntExtra("posItem", 0);
        txtTitle.setText(String.format("%s的健康报告", nameStr));
        imgBack.setVisibility(View.VISIBLE);
        tvReportDoctor.setText("家庭医生");

        // Each header layout must have a TextView as its first child, or this cast throws
        // ClassCastException.
        txtReport = (TextView) layoutReport.getChildAt(0);
        txtReport.setText("健康报告");
        txtReport.setTextColor(getResources().getColor(R.color.appColor));

        TextView txtReportRemind = (TextView) layoutRemaind.getChildAt(0);
        txtReportRemind.setText("健康提醒");
        txtReportRemind.setTextColor(getResources().getColor(R.color.appColor));

        TextView txtManager = (TextView) layoutManager.getChildAt(0);
        txtManager.setText("健康管理");
        txtManager.setTextColor(getResources().getColor(R.color.appColor));

        reportRvRemind.setLayoutManager(new LinearLayoutManager(ReportSelfActivity.this));
        itemListDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        reportRvRemind.addItemDecoration(itemListDecoration);
        // Positions 4, 5 and 6 show only the report and top-message parts of the page.
        if (posItem == 4 || posItem == 5 || posItem == 6) {
            layoutRemaind.setVisibility(View.GONE);
            layoutManager.setVisibility(View.GONE);
            llDoctor.setVisibility(View.GONE);
            healthManagerRv.setVisibility(View.GONE);
            reportRvRemind.setVisibility(View.GONE);
            mllRemen.setVisibility(View.GONE);
        }
        // The presenter is created after all views are set up, so callbacks that arrive after
        // onCreate find configured views.
        presenter = new ReportPresenter(this);
        presenter.onCreate();
    }

    @Override
    public void reportFirstCatesData(List<ReportCatesBean> rchs) {
        // A null or empty list hides both report containers; otherwise the categories are paged
        // into the ViewPager.
        if (rchs != null && rchs.size() > 0) {
            llReport.setVisibility(View.VISIBLE);
            layoutReport.setVisibility(View.VISIBLE);
            configCenterRecyclerView(rchs);
        } else {
            llReport.setVisibility(View.GONE);
            layoutReport.setVisibility(View.GONE);
        }
        // Doctor advice is requested whatever the category result, so the next load step runs even
        // when there are no categories.
        if (presenter != null) {
            presenter.requestNewDoctorAdviceWithOrder("");
        }
    }

    @Override
    public void HealthManagerData(List<ReportCatesBean> rchs) {
        if (rchs == null || rchs.isEmpty()) {
            layoutManager.setVisibility(View.GONE);
        } else {
            // Builds a four-column grid with a new adapter on each call; a null or empty list only
            // hides the section header.
            healthManagerRv.setLayoutManager(new GridLayoutManager(ReportSelfActivity.this, 4));
            SuperRcvAdapter<ReportCatesBean> mSuperRcvAdapter = new SuperRcvAdapter<ReportCatesBean>(rchs, ReportSelfActivity.this) {
                @Override
                protected SuperRcvHolder generateCoustomViewHolder(int viewType) {
                    return new ReportHealthManagerHolder(inflate(R.layout.item_report_type));
                }
            };
            healthManagerRv.setAdapter(mSuperRcvAdapter);
        }
    }

    @Override
    public void hotGoodsData(List<HomeGoodsBean> rchs) {
        if (rchs == null || rchs.isEmpty()) {
            hot.setVisibility(View.GONE);
        } else {
            // Same pattern as the management grid, but with three columns of goods cards.
            healthHotRv.setLayoutManager(new GridLayoutManager(ReportSelfActivity.this, 3));
            SuperRcvAdapter<HomeGoodsBean> mSuperRcvAdapter = new SuperRcvAdapter<HomeGoodsBean>(rchs, ReportSelfActivity.this) {
                @Override
                protected SuperRcvHolder generateCoustomViewHolder(int viewType) {
                    return new GoodsHolder(inflate(R.layout.item_goods));
                }
            };
            healthHotRv.setAdapter(mSuperRcvAdapter);
        }
    }

    @Override
    public void familyDoctorData(List<ReportCatesBean> rchs) {

        if (rchs != null && rchs.size() > 0) {
            ReportCatesBean mcates = rchs.get(0);
            doctorUrl = mcates.getReturnUrl();
            // With a doctor the signed card shows the doctor's photo, name, title and hospital;
            // without one the unsigned card shows the item's image, title and name.
            if (mcates.getDoctor() != null) {
                doctorId=mcates.getDoctor().getCustomerUuid();
                llFamilydoctor_Not.setVisibility(View.GONE);
                llFamilydoctor.setVisibility(View.VISIBLE);
                new GlideImageLoader().displayImage(ReportSelfActivity.this, mcates.getImgUrl(), picHead);
                textName.setText(mcates.getDoctor().getDoctorName());
                textPosition.setText(mcates.getDoctor().getProfessionalTitle());
                textHospital.setText(mcates.getDoctor().getHospitalName());
            } else {
                llFamilydoctor_Not.setVisibility(View.VISIBLE);
                llFamilydoctor.setVisibility(View.GONE);
                new GlideImageLoader().displayImage(ReportSelfActivity.this, mcates.getImgUrl(), picOtherHead);
                textHujiao.setText(mcates.getTitle());
                textReportFamilydoctor.setText(mcates.getName());
            }
        }
    }

    @Override
    public void healthMessageData(List<ReportCatesBean> rchs) {
        // A placeholder holding only a doctor name is put at index 0 of the caller's own list. For
        // example, two messages become three rows, and loadSlide draws only a title for row 0.
        ReportCatesBean myMcates = new ReportCatesBean();
        myMcates.setDoctorName("智能家庭医生");
        if (rchs != null && rchs.size() > 0) {
            rchs.add(0, myMcates);
            loadSlide(rchs);
        } else {
            // When there are no messages the placeholder is not added and both reminder views are
            // hidden.
            layoutRemaind.setVisibility(View.GONE);
            reportRvRemind.setVisibility(View.GONE);

        }
    }
    @Override
    public void healthTop(List<ReportHealthTopBean> rchs) {
        if (rchs != null && rchs.size() > 0) {
            // A null or empty list hides both the top-message container and its list; otherwise a
            // vertical list gets an adapter with 10 spacing between items.
            LinearLayoutManager layoutManager = new LinearLayoutManager(ReportSelfActivity.this, LinearLayoutManager.VERTICAL, false);
            healthTopRv.setLayoutManager(layoutManager);
            ReportHealthTopListAdapter mAdapter = new ReportHealthTopListAdapter(ReportSelfActivity.this, rchs);
            healthTopRv.setItemAnimator(new DefaultItemAnimator());
            healthTopRv.addItemDecoration(new SpaceItemDecoration(10));
            healthTopRv.setAdapter(mAdapter);
        } else {
            layoutTop.setVisibility(View.GONE);
            healthTopRv.setVisibility(View.GONE);
        }
    }

    private void loadSlide(List<ReportCatesBean> rchs) {
        //使用适配器
        ItemBind<ReportCatesBean> itemBind = new ItemBind<ReportCatesBean>() {
            @Override
            public void onBind(ItemView itemView, final ReportCatesBean data, int position) {
                // Row 0 is the placeholder from healthMessageData, so it gets only the title and
                // no image, text, time or "more" link.
                if (position == 0) {
                    itemView.setText(R.id.daily_reminder_title, data.getDoctorName());
                } else {
                    new GlideImageLoader().displayImage(ReportSelfActivity.this, data.getImageUrl(), (ImageView) itemView.getView(R.id.pic_daily_reminder));
                    itemView.setText(R.id.text_content, data.getMessage()).setText(R.id.text_time, data.getCreateTime()).setText(R.id.daily_reminder_title, data.getDoctorName())
                            .setText(R.id.text_more, "更多")
                            .setOnClickListener(R.id.text_more, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // MethodInfo enter and end calls bracket the click handling so
                                    // the SDK can trace it.
                                    MethodInfo.onClickEventEnter(v, ReportSelfActivity.class);
                                    Intent intent = new Intent(ReportSelfActivity.this, DoctorAdviceActivity.class);
                                    // The "more" link opens that message's doctor advice screen
                                    // with the doctor's uuid and name.
                                    intent.putExtra("doctirid", data.getDoctorUuid());
                                    intent.putExtra("name", data.getDoctorName());
                                    startActivity(intent);
                                    MethodInfo.onClickEventEnd();
                                }
                            });
                }
            }
        };
        // SlideAdapter inflates item_daily_reminder for each row, applies padding 1, binds through
        // itemBind and attaches itself to the reminder list.
        SlideAdapter.load(rchs)
                .item(R.layout.item_daily_reminder)
                .padding(1)
                .bind(itemBind)
                .into(reportRvRemind);
    }


    /**
     * 取消关联
     */
    @Override
    public void terminate(Object relieveBean) {
        // After the contract is cancelled, the first categories are requested again so the whole
        // chain reloads and the doctor card shows the new state.
        ToastUtils.showLong(AppGlobals.getsApplication(), "解约成功");
        if (presenter != null) {
            presenter.requestReportFirstCates(uuidStr, showtype);
        }
    }

    public String injectIsParams(String url) {
        if (url != null && !url.contains("showCustomerUuid")) {
            if (url.contains("?")) {
                url += "&showCustomerUuid=" + uuidStr;
            } else {
                url += "?showCustomerUuid=" + uuidStr;
            }
        }
        return url;
    }

    private void configCenterRecyclerView(List<ReportCatesBean> data) {
        if (data == null || data.isEmpty()) return;
        LayoutInflater inflater = LayoutInflater.from(this);
        // One page per four categories, rounded up: nine categories give ceil(9 / 4) = 3 pages.
        int pageCount = (int) Math.ceil(data.size() * 1.0 / 4);
        List<View> views = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            RecyclerView recyclerView = (RecyclerView) XMLParseInstrumentation.inflate(inflater, R.layout.include_recycleview, null);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            // Each page's adapter gets the whole list, the page index i and page size 4.
            EntranceAdapter adapter = new EntranceAdapter(this, data, i, 4);
            recyclerView.setAdapter(adapter);
            adapter.setOnClickListener(new EntranceAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, Object item, int pos) {

                    // Every entry opens the same HealthJianChaActivity with the person's uuid and
                    // position, whichever item or index was tapped; the request code is 1006.
                    Intent intent = new Intent(ReportSelfActivity.this, HealthJianChaActivity.class);
                    intent.putExtra("showuuid", uuidStr);
                    intent.putExtra("pos", posItem);
                    startActivityForResult(intent, 1006);
                }

                @Override
                public boolean onItemLongClick(View v, int pos) {
                    return false;
                }
            });
            views.add(recyclerView);
        }
        CagegoryViewPagerAdapter adapter = new CagegoryViewPagerAdapter(views);
        vpReport.setAdapter(adapter);
        // The indicator has one dot per page and starts on the pager's current page; the page
        // listener then moves it as the user swipes.
        mIndicator.setIndicatorCount(pageCount);
        mIndicator.setCurrentIndicator(vpReport.getCurrentItem());
        vpReport.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mIndicator.setCurrentIndicator(position);
            }
        });
    }

    /**
     * Left empty.
     */
    @Override
    public void onDestroyView() {

    }

    /**
     * Bound only to the back arrow; it closes the screen.
     */
    @OnClick(R.id.img_head_left)
    public void onViewClicked() {
        finish();
    }

    /**
     * Ids that match no case in the switch fall through to default and do nothing.
     */
    @OnClick({R.id.btn_address, R.id.pic_other_head, R.id.ll_familydoctor, R.id.btn_relieve, R.id.ll_not_familydoctor, R.id.ll_more})
    public void onViewClicked(View view) {
        // Each case below sends one tap target to its action.
        switch (view.getId()) {
            case R.id.ll_more:
                // "More" top messages open in the in-app browser at a fixed address.
                Intent intent_more = new Intent(this, BrowserActivity.class);
                intent_more.putExtra("param_url", "https://new.healthapp.example/api/front/recommendNews/healthTopMessage");
                startActivity(intent_more);
                break;
            case R.id.btn_relieve:
                // Sends the person's uuid and the last loaded doctor id; the result comes back
                // through terminate.
                if (presenter != null) {
                    presenter.terminate(uuidStr, doctorId);
                }
                break;
            case R.id.btn_address:
                // Opens the address form for this person with request code 1003.
                Intent intent_address = new Intent(ReportSelfActivity.this, AddFamilyDoctorsAddressActivity.class);
                intent_address.putExtra("showuuid", uuidStr);
                startActivityForResult(intent_address, 1003);
                break;
            case R.id.ll_not_familydoctor:
                toDoctorDetails();
                break;
            case R.id.ll_familydoctor:
                // A tap on the signed doctor card opens the signed doctor list; a tap on the other
                // head image opens the full doctor list.
                startActivity(new Intent(this, SignedFamilyDoctorListActivity.class));
                break;
            case R.id.pic_other_head:
                startActivity(new Intent(this, FamilyDoctorListActivity.class));
                break;
            default:break;
        }
    }

    private void toDoctorDetails() {
        // Opens nothing unless familyDoctorData has stored a link that passes
        // StringUtil.isNotNull. The link is shown with the person's uuid added and uses request
        // code 100.
        if (StringUtil.isNotNull(doctorUrl)) {
            Intent intent = new Intent(this, BrowserActivity.class);
            LogUtil.i("---" + injectIsParams(doctorUrl));
            intent.putExtra("param_url", injectIsParams(doctorUrl));
            startActivityForResult(intent, 100);
        }
    }

    @Override
    public void setReportCount(String totalAmount, String payAmount) {

    }
}
