/*
 * Lists six runtime permissions with their current grant state and lets the user grant or revoke
 * each one. onResume and every onRequestPermissionsResult rebuild the list through
 * ContextCompat.checkSelfPermission, so rows reflect changes made in the system prompt or in
 * Settings. Tapping a row opens PermissionDialogFgm: for a missing permission its confirm callback
 * requests it by row id, and for a granted one its cancel callback opens this app's system
 * settings page. The row id string ties initData, toRequestPermission and the request codes
 * together, so all three must change in step.
 */
package com.netease.nim.yunduo.ui.mine.permission;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.mine.adapter.PermissionListAdapter;
import com.netease.nim.yunduo.ui.mine.model.PermissionList;
import com.netease.nim.yunduo.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class PermissionListActivity extends BaseActivity implements PermissionListAdapter.OnItemClickListener {

    /**
     * Request codes, one per row id from "1" to "6"; only the location code is examined in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSION_LOCATION_REQUEST_CODE = 0x12;//位置权限
    private static final int PERMISSION_READ_PHONE_STATE_REQUEST_CODE = 0x13;//读取手机状态权限
    private static final int PERMISSION_CAMERA_REQUEST_CODE = 0x14;//相机权限
    private static final int PERMISSION_GET_ACCOUNTS_REQUEST_CODE = 0x15;//通讯录权限
    private static final int PERMISSION_RECORD_AUDIO_REQUEST_CODE = 0x16;//麦克风权限
    private static final int PERMISSION_STORAGE_REQUEST_CODE = 0x17;//存储权限
    /**
     * Assigned by PermissionListActivity_ViewBinding, so these fields must stay non-private.
     */
    @BindView(R.id.img_head_left)
    ImageView img_head_left;
    @BindView(R.id.tv_head_center)
    TextView tv_head_center;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.rv_permission_list)
    RecyclerView rv_permission_list;

    /**
     * Created once in initView; initData hands it a fresh list on every call.
     */
    private PermissionListAdapter mAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_permission_list;
    }

    @Override
    public void doBusiness(Context mContext) {
        initView();

    }

    @Override
    protected void onResume() {
        // Rebuilding here picks up permissions changed while the screen was away, e.g. after
        // returning from the page opened by toSelfSetting.
        super.onResume();
        initData();
    }


    private void initView() {
        String appName = AppUtils.getAppName(this);
        // The app name from AppUtils is spliced between two fixed fragments of the tip text.
        tv_tip.setText("\u4e3a\u5411\u60a8\u63d0\u4f9b\u66f4\u597d\u7684\u7528\u6237\u4f53\u9a8c\uff0c" + appName + "\u5728\u7279\u5b9a\u573a\u666f\u53ef\u80fd\u9700\u8981\u5411\u60a8\u7533\u8bf7\u4ee5\u4e0b\u624b\u673a\u7cfb\u7edf\u6743\u9650\u3002");
        tv_head_center.setText(getResources().getText(R.string.set_permission));
        img_head_left.setVisibility(View.VISIBLE);

        rv_permission_list.setLayoutManager(new LinearLayoutManager(this));
        //设置分割线
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // A 1dp drawable replaces the default divider between rows.
        divider.setDrawable(getResources().getDrawable(R.drawable.divider_vertical_1dp));
        rv_permission_list.addItemDecoration(divider);
        mAdapter = new PermissionListAdapter();
        // Taps on rows come back to onItemClick with the row's model.
        mAdapter.setOnItemClickListener(this);
        rv_permission_list.setAdapter(mAdapter);


    }

    @Override
    public void onItemClick(PermissionList model) {
        // havePermission is 1 when granted and 0 when not (see initData), so a missing permission
        // opens the dialog with type 0 and a granted one with type 1.
        PermissionDialogFgm dialog = PermissionDialogFgm.newInstance(model.getHavePermission() == 0 ? 0 : 1, model.getTitle(), model.getContent());
        if (model.getHavePermission() == 0) {
            // Missing permission: only the confirm button acts, requesting the permission whose id
            // the row carries.
            dialog.setCallback(new PermissionCallback() {
                @Override
                public void handleComEventOk() {
                    //开启权限
                    toRequestPermission(model.getId());
                }

                @Override
                public void handleComEventCancel() {

                }
            });
        } else {
            // Granted permission: only the cancel button acts, opening the settings page; an
            // exception from startActivity, e.g. no activity for the intent, is caught and
            // printed.
            dialog.setCallback(new PermissionCallback() {
                @Override
                public void handleComEventOk() {

                }

                @Override
                public void handleComEventCancel() {
                    //关闭权限
                    try {
                        toSelfSetting(PermissionListActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // Each tap shows a new dialog under the same tag.
        dialog.show(getSupportFragmentManager(), "set_permission");
    }

    /**
     * 应用信息界面
     */
    public static void toSelfSetting(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets this work with a non-activity context. On API 9 and up it
        // opens the application details screen for this package through a "package:" URI; the
        // other branch names a settings component directly.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 9) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        context.startActivity(intent);
    }

    /**
     * Maps a row id to one manifest permission and its request code; an id outside "1" to "6"
     * matches no case and nothing is requested. The answer arrives in onRequestPermissionsResult,
     * and if the user chose not to be asked again it comes back denied without a prompt.
     */
    private void toRequestPermission(String permissionId) {
        switch (permissionId) {
            case "1":
                //位置权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_LOCATION_REQUEST_CODE);
                break;
            case "2":
                //读取手机状态权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, PERMISSION_READ_PHONE_STATE_REQUEST_CODE);
                break;
            case "3":
                //相机权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA_REQUEST_CODE);
                break;
            case "4":
                //通讯录权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.GET_ACCOUNTS}, PERMISSION_GET_ACCOUNTS_REQUEST_CODE);
                break;
            case "5":

                //麦克风权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, PERMISSION_RECORD_AUDIO_REQUEST_CODE);
                break;
            case "6":
                //读取手机存储权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_STORAGE_REQUEST_CODE);
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Whatever the code or result, initData runs at the end, so the requested row shows its
        // new state.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_LOCATION_REQUEST_CODE:
                //判断返回的集合中是否有允许权限的返回值
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                }
                break;
        }

        initData();
    }

    private void initData() {
        // Builds all six rows anew in a fixed order; each row's havePermission is 1 when
        // checkSelfPermission returns PERMISSION_GRANTED and 0 otherwise.
        List<PermissionList> models = new ArrayList<>();

        PermissionList model1 = new PermissionList();
        model1.setId("1");
        model1.setTitle("\u8bbf\u95ee\u4f4d\u7f6e\u4fe1\u606f\u6743\u9650");
        model1.setContent("\u6839\u636e\u60a8\u4f4d\u7f6e\u63d0\u4f9b\u66f4\u5951\u5408\u60a8\u9700\u6c42\u7684\u9875\u9762\u5c55\u793a");
        // E.g. with fine location denied, model1 gets 0, so tapping it opens the grant dialog and
        // confirming requests with code 0x12.
        if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            model1.setHavePermission(1);
        } else {
            model1.setHavePermission(0);
        }
        models.add(model1);

        PermissionList model2 = new PermissionList();
        model2.setId("2");
        model2.setTitle("\u8bbf\u95ee\u624b\u673a\u72b6\u6001\u6743\u9650");
        model2.setContent("\u63d0\u4f9b\u8bfb\u53d6\u624b\u673a\u8bbe\u5907\u6807\u8bc6\u7b49\u4fe1\u606f\uff0c\u8bf7\u60a8\u653e\u5fc3\u8be5\u6743\u9650\u65e0\u6cd5\u76d1\u542c\u3001\u83b7\u53d6\u60a8\u7684\u4efb\u4f55\u901a\u8bdd\u5185\u5bb9\u4e0e\u4fe1\u606f");
        if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            model2.setHavePermission(1);
        } else {
            model2.setHavePermission(0);
        }
        models.add(model2);

        PermissionList model3 = new PermissionList();
        model3.setId("3");
        model3.setTitle("\u8bbf\u95ee\u76f8\u673a\u6743\u9650");
        model3.setContent("\u8fdb\u884c\u626b\u7801\u3001\u62cd\u6444\uff0c\u7528\u4e8e\u767b\u5f55\u3001\u8d2d\u7269\u3001\u76f4\u63a5\u62cd\u6444\u4e0a\u4f20\u56fe\u7247\u7b49");
        if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            model3.setHavePermission(1);
        } else {
            model3.setHavePermission(0);
        }
        models.add(model3);

        PermissionList model4 = new PermissionList();
        model4.setId("4");
        model4.setTitle("\u8bbf\u95ee\u901a\u8baf\u5f55\u6743\u9650");
        model4.setContent("\u65b9\u4fbf\u60a8\u8d2d\u7269\u65f6\u53d6\u7528\u60a8\u7684\u8054\u7cfb\u4eba\u4fe1\u606f");
        if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED) {
            model4.setHavePermission(1);
        } else {
            model4.setHavePermission(0);
        }
        models.add(model4);

        PermissionList model5 = new PermissionList();
        model5.setId("5");
        model5.setTitle("\u8bbf\u95ee\u9ea6\u514b\u98ce\u6743\u9650");
        model5.setContent("\u4e3a\u60a8\u63d0\u4f9b\u8bed\u97f3\u8d2d\u7269\u6216\u8054\u7cfb\u5ba2\u670d\u670d\u52a1");
        if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            model5.setHavePermission(1);
        } else {
            model5.setHavePermission(0);
        }
        models.add(model5);

        PermissionList model6 = new PermissionList();
        model6.setId("6");
        model6.setTitle("\u8bbf\u95ee\u5b58\u50a8\u6743\u9650");
        model6.setContent("\u65b9\u4fbf\u7f13\u5b58\u5546\u54c1\u6570\u636e\u4fe1\u606f");
        if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            model6.setHavePermission(1);
        } else {
            model6.setHavePermission(0);
        }
        models.add(model6);

        // The list is a new ArrayList on each call, not shared with earlier ones.
        mAdapter.setModels(models);
    }

    /**
     * The header's back arrow closes the screen; the click reaches here through the listener set
     * in PermissionListActivity_ViewBinding.
     */
    @OnClick({R.id.img_head_left})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head_left:
                finish();
                break;
        }

    }

    @Override
    public void onDestroyView() {
    }
}
