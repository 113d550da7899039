/*
 * Lets the user find a device manual by model number, typed into the search field or filled in by
 * a camera scan, and lists the answer; tapping a row opens its url in BrowserActivity as a PDF.
 * The scan button first requests camera permission through Permissions4M; the outcome reaches the
 * annotated methods below through the permissions proxy, and a grant starts ScanActivity with
 * request code 1001, whose result onActivityResult copies into the search field. A separate link
 * fetches how-to-find-the-model text for the category given to instanceFragment and shows it as
 * HTML in a bottom dialog.
 */
package com.netease.nim.yunduo.ui.selfService;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.joker.annotation.PermissionsCustomRationale;
import com.joker.annotation.PermissionsDenied;
import com.joker.annotation.PermissionsGranted;
import com.joker.annotation.PermissionsNonRationale;
import com.joker.api.Permissions4M;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.home.ScanActivity;
import com.netease.nim.yunduo.ui.video.ItemClickListener;
import com.netease.nim.yunduo.ui.video.NetRequest;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

@Instrumented
public class DescGuideFragment extends BaseFragment implements View.OnClickListener {
    private final String TAG = "DescGuideFragment";
    /**
     * Request code shared by the camera request, the four permission annotations and the proxy's
     * switch on 114.
     */
    private final int CAMERA_CODE = 114;

    @BindView(R.id.edt_video_input_no)
    EditText edt_video_input_no;
    @BindView(R.id.rlv_self_check_list)
    RecyclerView rlv_self_check_list;
    @BindView(R.id.ll_desc_guilde_no_data_hint_container)
    LinearLayout ll_desc_guilde_no_data_hint_container;
    // 列表数据
    private List<SelfCheckBean> dataBeanList;

    /**
     * Category given to instanceFragment; sent as ptype when fetching the how-to-find-the-model
     * help.
     */
    private String categoryType = "";

    /**
     * Stores the category in the arguments so initView can read it back.
     */
    public static DescGuideFragment instanceFragment(String categoryType) {
        DescGuideFragment fragment = new DescGuideFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categoryType", categoryType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // 加载数据
        dataBeanList = new ArrayList<>();
        if (getArguments() != null) {
            categoryType = getArguments().getString("categoryType");
        }
        // Passing null starts the screen on the no-data hint until a search returns.
        setListData(null);
    }

    /**
     * 通过型号加载说明书数据
     */
    private void requestDescData(String model) {
        HashMap<String, String> map = new HashMap();
        map.put("type", "instructions");
        map.put("model", model);
        NetRequest.requestServiceData(map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String code, String msg) {
                // 返回一个json对象，不是数组对象，所以组装成数组
                List<DescBean> list = new ArrayList<DescBean>();
                list.add(GsonUtil.changeGsonToBean(result, DescBean.class));
                setListData(list);
            }

            @Override
            public void requestFail(String error_str, String code) {
                LogUtil.e(TAG, "requestFail:" + error_str + ", code:" + code);
                // An empty list switches the screen to the no-data hint, replacing any earlier
                // results.
                setListData(new ArrayList<DescBean>());
            }
        });
    }

    /**
     * Null or empty input shows the no-data hint; otherwise a new layout manager and adapter
     * replace whatever the list showed before.
     */
    private void setListData(List<DescBean> list) {
        if (list != null && list.size() > 0) {
            ll_desc_guilde_no_data_hint_container.setVisibility(View.GONE);
            rlv_self_check_list.setVisibility(View.VISIBLE);
            rlv_self_check_list.setLayoutManager(new LinearLayoutManager(getActivity()));
            SuperRcvAdapter<DescBean> adapter = new SuperRcvAdapter<DescBean>(list, getActivity()) {
                @Override
                public SuperRcvHolder generateCoustomViewHolder(int type) {
                    // Every view type uses the same row layout, and each row reports taps to
                    // itemClickListener.
                    return new DescGuideViewHolder(inflate(R.layout.item_single_text_divider), itemClickListener);
                }
            };
            rlv_self_check_list.setAdapter(adapter);
        } else {
            rlv_self_check_list.setVisibility(View.GONE);
            ll_desc_guilde_no_data_hint_container.setVisibility(View.VISIBLE);
        }

    }

    private ItemClickListener<DescBean> itemClickListener = new ItemClickListener<DescBean>() {
        @Override
        public void onClick(int position, DescBean data) {
            // Rows with no url do nothing when tapped.
            if (data != null && !TextUtils.isEmpty(data.url)) {
                BrowserActivity.open(data.url, "PDF", "");
            }
        }

        @Override
        public void onLongClick(int position, DescBean data) {

        }
    };

    @OnClick({R.id.imgv_video_start_search, R.id.btn_vidoe_scan_input, R.id.tv_desc_guide_online_service, R.id.tv_desc_guide_how_to_get_device_id})
    @Override
    public void onClick(View v) {
        MethodInfo.onClickEventEnter(v, DescGuideFragment.class);
        switch (v.getId()) {
            case R.id.tv_desc_guide_online_service:
                // 客服，跳转至服务列表界面
                BrowserActivity.open("https://service.example/api/contactEngineer/toContactDetail?position=0");
                break;
            case R.id.imgv_video_start_search:
                // 搜索
                if (edt_video_input_no.getText() == null || TextUtils.isEmpty(edt_video_input_no.getText())) {
                    // 提示输入
                    ToastUtils.showShort(getActivity(), "请输入设备型号");
                    // Breaking here skips the request when the field is empty.
                    break;
                }
                // The field text is sent as the model untrimmed, so for " A1 " the spaces are sent
                // too.
                requestDescData(edt_video_input_no.getText().toString());
                break;
            case R.id.tv_desc_guide_how_to_get_device_id:
                // 获取型号
                requestHow2GetDeviceId(categoryType);
                break;
            case R.id.btn_vidoe_scan_input:
                // Only asks for the camera permission; scanning starts in smsAndAudioGranted once
                // the result comes back through onRequestPermissionsResult.
                Permissions4M.get(this).requestPermissions(Manifest.permission.CAMERA).requestCodes(CAMERA_CODE).requestPageType(0)
                        .request();
                break;
        }
        MethodInfo.onClickEventEnd();
    }

    /**
     * Builds the help text from a JSON array of objects, appending each object's content string in
     * order, so [{content:<p>A</p>},{content:<p>B</p>}] gives <p>A</p><p>B</p>.
     */
    private void requestHow2GetDeviceId(String categoryType) {
        HashMap map = new HashMap();
        map.put("type", "search");
        map.put("ptype", categoryType);
        NetRequest.requestServiceData(map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String code, String msg) {
                // 拼接各项的内容
                try {
                    JSONArray array = new JSONArray(result);
                    String content = "";
                    for (int i = 0; i < array.length(); i++) {
                        content += array.getJSONObject(i).getString("content");
                    }
                    showDialogFromBottom(content);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Malformed JSON, or any element without content, drops all parts and the
                    // dialog shows its empty hint; an empty array also ends in an empty string.
                    showDialogFromBottom("");
                }
            }

            @Override
            public void requestFail(String error_str, String code) {
                LogUtil.e(TAG, "requestHow2GetDeviceId,requestFail:" + error_str + ",code:" + code);
                // A failed request still opens the dialog, in its empty state.
                showDialogFromBottom("");
            }
        });
    }

    /**
     * show the dialog,and if you want to close this dialog,you can use dialog.dismiss() in your onclick function
     */
    private void showDialogFromBottom(String content) {
        // A new dialog is built on each call, so each help request opens its own.
        final Dialog bottomDialog = new Dialog(getActivity(), R.style.BottomDialog);
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View contentView;
        if(layoutInflater instanceof LayoutInflater){
            contentView = XMLParseInstrumentation.inflate(layoutInflater, R.layout.layout_dialog_content, null);
        }else{
            contentView = layoutInflater.inflate(R.layout.layout_dialog_content, null);
        }

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DescGuideFragment.class);
                bottomDialog.dismiss();
                MethodInfo.onClickEventEnd();
            }
        };
        // The bottom button and the close icon share one listener, and both only dismiss the
        // dialog.
        contentView.findViewById(R.id.btn_dialog_bottom_button).setOnClickListener(listener);
        contentView.findViewById(R.id.imgv_close_dialog).setOnClickListener(listener);
        TextView tv_show_empty = contentView.findViewById(R.id.tv_show_empty);
        WebView wv_show_content = contentView.findViewById(R.id.wv_show_content);
        // Empty content shows the empty hint instead of loading a blank page.
        if (TextUtils.isEmpty(content)) {
            // 显示暂无数据们
            wv_show_content.setVisibility(View.GONE);
            tv_show_empty.setVisibility(View.VISIBLE);
        } else {
            tv_show_empty.setVisibility(View.GONE);
            wv_show_content.setVisibility(View.VISIBLE);
            wv_show_content.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
        bottomDialog.setContentView(contentView);
        // Layout params are read after setContentView, which attaches the view to the dialog
        // window; the view was inflated with no parent, so it had no params before that.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Full screen width, and screen height less 100 pixels; on a 1080 by 2340 screen the
        // content is 1080 by 2240.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = getResources().getDisplayMetrics().heightPixels - 100;
        contentView.setLayoutParams(layoutParams);
        // The window is pinned to the bottom edge and uses the AnimBottom animation style.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        bottomDialog.show();
    }

    @PermissionsGranted(CAMERA_CODE) // 申请许可成功，回调此函数
    public void smsAndAudioGranted() {
        // Started through the host activity with request code 1001, the code onActivityResult
        // checks for.
        getActivity().startActivityForResult(new Intent(getActivity(), ScanActivity.class), 1001);
    }

    @PermissionsDenied(CAMERA_CODE) // 申请许可失败，回调此函数
    public void smsAndAudioDenied() {
        // The toast uses the application context rather than the fragment's.
        ToastUtils.showLong(AppGlobals.getsApplication(), "相机权限申请失败");
    }

    @PermissionsCustomRationale(CAMERA_CODE) // 自定义权限说明对话框
    public void smsAndAudioCustomRationale() {
        // OK asks again through requestOnRationale; the dialog offers no cancel button.
        new AlertDialog.Builder(getContext())
                .setMessage("相机权限申请：\n我们需要您开启相机权限")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Permissions4M.get(DescGuideFragment.this).requestOnRationale()
                                .requestPermissions(Manifest.permission.CAMERA)
                                .requestCodes(CAMERA_CODE)
                                .request();
                    }
                })
                .show();
    }

    @PermissionsNonRationale(CAMERA_CODE) // 提示用户前往设置页面开启权限
    public void storageAndCallRationale(int requestCode, final Intent intent) {
        // OK opens the intent the library supplied through the proxy; cancel only closes the
        // dialog.
        if (requestCode == CAMERA_CODE) {
            new AlertDialog.Builder(getContext())
                    .setMessage("用户您好，我们需要您开启相机权限\n请点击前往设置页面\n")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    }).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results go to Permissions4M before the base class, so they can be routed to the proxy
        // and on to the annotated methods.
        Permissions4M.onRequestPermissionsResult(this, requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1001 with result_type 1 and a non-empty result_string fills the model
        // field; the search is not started, so the user still taps search. Other results are only
        // logged.
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                int resultType = bundle.getInt("result_type");
                String result = bundle.getString("result_string");
                LogUtil.e(TAG, "onActivityResult,requestCode:" + requestCode + " ,resultCode:" + resultCode + ",result:" + result + ", type:" + resultType);
                if (requestCode == 1001) {
                    if (1 == resultType) {
                        if (!TextUtils.isEmpty(result)) {
                            edt_video_input_no.setText(result);
                        }
                    }
                }
            }
        }

    }


    @Override
    public void DetoryViewAndThing() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_desc_guide;
    }

}
