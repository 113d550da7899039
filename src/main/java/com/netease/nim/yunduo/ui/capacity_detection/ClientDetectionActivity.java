/*
 * Lets a worker pick one client from a searchable list grouped by letter, then either return that
 * choice to the caller (type "course") or open the detection screen for it (type "health_check").
 * doBusiness reads the intent extras and builds the RecyclerView with ContactsAdapter and sticky
 * headers. It asks ClientDetectionPresenter to search once at start and again after every edit to
 * the search box. The presenter answers through resultData or resultFail, and both feed loadData,
 * which shows either the sorted list or the empty page. The selection lives in checkUserUuidStr
 * and realName: the adapter's click listeners write it and onViewClicked reads it.
 */
package com.netease.nim.yunduo.ui.capacity_detection;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import ca.barrenechea.widget.recyclerview.decoration.DividerDecoration;
import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.ContactsAdapter;
import com.netease.nim.yunduo.author.bean.UserInfoBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.capacity_detection.mvp.CapacityDetectionContract;
import com.netease.nim.yunduo.ui.capacity_detection.mvp.ClientDetectionPresenter;
import com.netease.nim.yunduo.utils.PinyinUtils;
import com.netease.nim.yunduo.utils.StatusBarUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.wyh.slideAdapter.ItemBind;
import com.wyh.slideAdapter.ItemView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ClientDetectionActivity  extends BaseActivity implements CapacityDetectionContract.clientDetectionView {
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.img_head_left)
    ImageView imgHeadLeft;
    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;
    @BindView(R.id.vs_load)
    LinearLayout vsLoad;
    @BindView(R.id.vs_nodata)
    LinearLayout vsNodata;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_jiance)
    Button btnJiance;
    @BindView(R.id.content_search_edit)
    EditText contentSearchEdit;
    /**
     * Uuid of the selected client. It starts from the checkUserUuid extra, is replaced by row or
     * checkbox clicks, is set to empty on a -1 click, and is sent on by both buttons.
     */
    private String checkUserUuidStr;
    /**
     * Click handlers look up rows here by adapter position, so this list must keep the adapter's
     * order; loadData keeps the two aligned by sorting this list and passing it to updateList.
     */
    List<UserInfoBean> dataList = new ArrayList<>();
    private String type;
    private int selectPos = -1;
    /**
     * Report position passed unchanged to the detection and add-client screens.
     */
    private int position=-1;
    private String deviceIdStr="";
    private ClientDetectionPresenter presenter;
    private ContactsAdapter mAdapter;
    DividerItemDecoration itemListDecoration;
    @BindView(R.id.tv_nodata)
    TextView tvNoData;
    /**
     * Worker id sent with every search and passed on to the add-client screen.
     */
    private String workDoctorId;
    /**
     * Filled by a row click or a checkbox click together with the client's uuid.
     */
    private String realName="";


    @Override
    public int bindLayout() {
        // Status bar styling is applied before the layout resource is returned.
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTextDark(this, false);
        return R.layout.activity_client_detection;
    }

    @Override
    public void doBusiness(Context mContext) {
        // Defaults to 1 when the extra is absent. getStringExtra on the following lines returns
        // null for a missing extra, and that null replaces the empty-string initial value of
        // deviceIdStr.
        position=getIntent().getIntExtra("intent_report_position",1);
        deviceIdStr=getIntent().getStringExtra("deviceid");
        checkUserUuidStr=getIntent().getStringExtra("checkUserUuid");
        workDoctorId=getIntent().getStringExtra("workDoctorId");
        imgHeadLeft.setVisibility(View.VISIBLE);
        tvHeadCenter.setText(getIntent().getStringExtra("title"));

        type = getIntent().getStringExtra("type");
        // Switching on a null String throws NullPointerException, hence the guard; any other type
        // leaves the button text from the layout unchanged.
        if(type!=null){
            switch (type) {
                case "course"://选择的客户报名
                    btnJiance.setText("立即报名");
                    btnJiance.setBackgroundResource(R.drawable.bg_address_tag);
                    break;
                case "health_check"://选择的客户体质检测
                    btnJiance.setText("立即检测");
                    break;
                default:
                    break;
            }
        }

        tvHeadRight.setVisibility(View.VISIBLE);
        tvHeadRight.setText("添加");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.ItemDecoration itemDecoration = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.bgColor)
                .build();

        itemListDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);
        mAdapter = new ContactsAdapter(this, dataList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ContactsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                if(position==-1){
                    checkUserUuidStr="";//客户uuid
                }else{
                    // Unchecking every row first keeps the selection to one: clicking row 2 after
                    // row 0 leaves only row 2 checked.
                    for (UserInfoBean item : dataList) {
                        item.setIschecked(false);
                    }
                    checkUserUuidStr=dataList.get(position).getUuid();//客户uuid
                    realName=dataList.get(position).getRealName();
                    dataList.get(position).setIschecked(true);
                    // Reloading re-letters and re-sorts the rows and passes the new check states
                    // to the adapter through updateList.
                    loadData();
                }
            }
        });
        // Checkbox clicks pick a client like row clicks but do not refresh the list.
        mAdapter.setOnCbItemClickListener(new ContactsAdapter.OnCbItemClickListener() {//单选
            @Override
            public void onItemClick(View view, Object data, int position) {
                if(position==-1){
                    checkUserUuidStr="";//客户uuid
                }else{
                    for (UserInfoBean item : dataList) {
                        item.setIschecked(false);
                    }
                    checkUserUuidStr=dataList.get(position).getUuid();//客户uuid
                    realName=dataList.get(position).getRealName();
                    dataList.get(position).setIschecked(true);
                }
            }
        });
        // The loading view stays visible until the presenter answers through resultData or
        // resultFail.
        loadStart();
        StickyHeaderDecoration decoration = new StickyHeaderDecoration(mAdapter);
        // Index 1 places the sticky-header decoration after the divider decoration added above.
        recyclerView.addItemDecoration(decoration,1);
        presenter = new ClientDetectionPresenter(this);
        presenter.onCreate();
        // The first search uses whatever text the box holds at this point.
        presenter.search(contentSearchEdit.getText().toString(), "1", workDoctorId);
        contentSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-runs the search with the full text in the box, and each answer
                // replaces dataList in resultData, so the list follows the query as it is typed.
                if(presenter!=null){
                    presenter.search( contentSearchEdit.getText().toString(), "1", workDoctorId);
                }
            }
        });
    }

    @OnClick({R.id.img_head_left, R.id.vs_nodata, R.id.btn_jiance, R.id.tv_head_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head_left:
                finish();
                break;
            case R.id.btn_jiance:
                // For "course" the choice goes back to the caller as RESULT_OK with the client
                // uuid and realName, and this screen closes.
                if ("course".equals(type)) {
                    if(StringUtil.isNotNull(checkUserUuidStr)){
                        Intent mIntent=new Intent();
                        mIntent.putExtra("checkUserUuid",checkUserUuidStr);//uuid
                        mIntent.putExtra("realName",realName);
                        setResult(RESULT_OK,mIntent);
                        finish();
                    }else{
                        ToastUtils.showLong(this,"请选择要报名的客户");
                    }
                }else if ("health_check".equals(type)) {
                    // For "health_check" this screen stays open and starts the detection screen
                    // for the chosen client with request code 518, marking it as a check run by a
                    // worker.
                    if(StringUtil.isNotNull(checkUserUuidStr)){
                        Intent i = new Intent(this, CapacityDetectionActivity.class);
                        i.putExtra("intent_report_position",position);
                        i.putExtra("deviceid",deviceIdStr);
                        i.putExtra("checkUserUuid",checkUserUuidStr);//客户uuid
                        i.putExtra("isWorker","1");//工作人员检测
                        startActivityForResult(i,518);
                    }else{
                        ToastUtils.showLong(this,"请选择要检测的客户");
                    }
                }

                break;
            // The empty page itself is clickable; it opens the add-client screen without the
            // isWorker extra that the header button sends.
            case R.id.vs_nodata:
                Intent intent=new Intent(ClientDetectionActivity.this, AddDetectionClientActivity.class);
                intent.putExtra("intent_report_position",position);
                intent.putExtra("deviceid",deviceIdStr);
                intent.putExtra("checkUserUuid",checkUserUuidStr);//客户uuid
                intent.putExtra("type",getIntent().getStringExtra("type"));//类型
                intent.putExtra("workDoctorId",workDoctorId);//工作人员yunId
                startActivityForResult(intent, 10);
                break;
            case R.id.tv_head_right:
                // The header button acts only for the two known types; both branches send the same
                // extras, including isWorker "1", with request code 10.
                if ("course".equals(type)) {
                    Intent intent1=new Intent(ClientDetectionActivity.this, AddDetectionClientActivity.class);
                    intent1.putExtra("intent_report_position",position);
                    intent1.putExtra("deviceid",deviceIdStr);
                    intent1.putExtra("checkUserUuid",checkUserUuidStr);//客户uuid
                    intent1.putExtra("isWorker","1");//工作人员
                    intent1.putExtra("type",getIntent().getStringExtra("type"));//类型
                    intent1.putExtra("workDoctorId",workDoctorId);//工作人员yunId
                    startActivityForResult(intent1, 10);
                } else if("health_check".equals(type)) {
                    Intent intent1=new Intent(ClientDetectionActivity.this, AddDetectionClientActivity.class);
                    intent1.putExtra("intent_report_position",position);
                    intent1.putExtra("deviceid",deviceIdStr);
                    intent1.putExtra("checkUserUuid",checkUserUuidStr);//客户uuid
                    intent1.putExtra("isWorker","1");//工作人员
                    intent1.putExtra("type",getIntent().getStringExtra("type"));//类型
                    intent1.putExtra("workDoctorId",workDoctorId);//工作人员yunId
                    startActivityForResult(intent1, 10);
                }
                break;
            default:
                break;
        }
    }
    /**
     * Called before the first search, right after binding, so its views are not null-checked as
     * they are in the two methods below.
     */
    public void loadStart() {
        vsLoad.setVisibility(View.VISIBLE);
        vsNodata.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    public void loadFinish() {
        // The binding's unbind sets these views to null, so a presenter callback that arrives
        // later skips them instead of throwing.
        if (vsLoad != null) {
            vsLoad.setVisibility(View.GONE);
        }
        if (vsNodata != null) {
            vsNodata.setVisibility(View.GONE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the loading view and the list, and shows vsNodata with its text.
     */
    public void loadFail() {
        if (vsLoad != null) {
            vsLoad.setVisibility(View.GONE);
        }
        if (vsNodata != null) {
            vsNodata.setVisibility(View.VISIBLE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
        if (tvNoData != null) {
            // The trailing link text is coloured with an HTML font tag; tapping anywhere on
            // vsNodata opens the add-client screen.
            tvNoData.setText(Html.fromHtml("未查询到数据，<font color='#15A0F8'>去添加>></font>"));
        }
    }

    @Override
    public void onDestroyView() {

    }

    /**
     * 按拼音首字母分组并排序后刷新列表，无数据时显示空页面
     */
    private void loadData() {
        // An empty list, including one cleared by resultFail, shows the empty page; otherwise the
        // rows get their letters, are sorted and are passed to the adapter.
        if (dataList != null && dataList.size() > 0) {
            loadFinish();
            // filledData returns a new list holding the same beans, so after this line dataList
            // points to a different list object.
            dataList = filledData(dataList);
            // Sorts by UserInfoBean's natural ordering, so UserInfoBean must implement Comparable.
            Collections.sort(dataList);
            mAdapter.updateList(dataList);
        } else {
            loadFail();
        }
    }
    /**
     * 为每个客户设置姓名拼音首字母，非字母的归入"#"
     */
    private List<UserInfoBean> filledData(List<UserInfoBean> date) {
        List<UserInfoBean> mSortList = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            UserInfoBean contactBean = date.get(i);
            // The first pinyin character becomes the group letter, so getPingYin must return a
            // non-empty string for every name.
            String pingyin = PinyinUtils.getPingYin(contactBean.getRealName());
            String sortString = pingyin.substring(0, 1).toUpperCase();
            // Example: the pinyin "zhangsan" gives "Z", which matches, so the row goes under Z; a
            // pinyin starting with "3" fails the test.
            if (sortString.matches("[A-Z]")) {
                contactBean.setLetters(sortString.toUpperCase());
            } else {
                contactBean.setLetters("#");
            }
            mSortList.add(contactBean);
        }
        return mSortList;
    }

    @Override
    public void resultData(Object data) {
        // Each answer replaces all rows rather than adding to them; the cast checks only that data
        // is a List, so the presenter must send UserInfoBean elements.
        dataList.clear();
        dataList.addAll((List<UserInfoBean>) data);
        loadData();
    }

    @Override
    public void resultFail(String error) {
        // Clearing the list sends loadData into loadFail, so a failed search looks the same as an
        // empty result.
        dataList.clear();
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Switches on resultCode rather than requestCode, so a 501 from any screen started here
        // triggers this case.
        switch (resultCode) {
            case 501:
                if (presenter != null) {
                    ToastUtils.showLong(this, "绑定成功");
                    // Setting the text also fires the search box watcher, which starts a search
                    // with the same text as the call below.
                    contentSearchEdit.setText(intent.getStringExtra("account"));
                    presenter.search(contentSearchEdit.getText().toString(), "1", workDoctorId);
                }
                break;
            default:
                break;
        }
    }


    ItemBind<UserInfoBean> itemBind = new ItemBind<UserInfoBean>() {

        @Override
        public void onBind(ItemView itemView, UserInfoBean userInfoBean, final int position) {
            for (UserInfoBean item : dataList) {
                item.setIschecked(false);
            }
            if (selectPos == position) {
                dataList.get(selectPos).setIschecked(true);
                checkUserUuidStr=dataList.get(selectPos).getUuid();//客户uuid
            }
            ((CheckBox) itemView.getView(R.id.cb_client)).setChecked(userInfoBean.isIschecked());
            itemView.setText(R.id.tv_name, userInfoBean.getRealName())

                    .setOnClickListener(R.id.ll_parent, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodInfo.onClickEventEnter(v, ClientDetectionActivity.class);
                            selectPos = position;
                            MethodInfo.onClickEventEnd();
                        }
                    })
                    .setOnClickListener(R.id.cb_client, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodInfo.onClickEventEnter(v, ClientDetectionActivity.class);
                            selectPos = position;
                            MethodInfo.onClickEventEnd();
                        }
                    })
                    .setText(R.id.tv_phone,userInfoBean.getMobile());
        }
    };
}
