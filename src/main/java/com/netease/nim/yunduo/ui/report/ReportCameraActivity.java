/*
 * Lets the user build a photo report by choosing an exam date, typing an exam institution,
 * choosing an exam type from categories fetched by the presenter, and attaching up to nine images
 * from the gallery or the camera. The images list is the shared state: takeSuccess appends to it,
 * delete clicks remove from it, and loadSlide rebuilds both the files list and the grid from it
 * each time. Submitting runs in two phases. First the files are uploaded. Then addReportPicture
 * joins the returned image names and sends them with the form fields through addPhotoReport.
 * saveResult closes the screen with result code 100 when the reply is a non-empty string.
 */
package com.netease.nim.yunduo.ui.report;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.BackListener;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.base.BaseTakePhotoActivity;
import com.netease.nim.yunduo.ui.report.holder.ReportSelectPicHolder;
import com.netease.nim.yunduo.ui.report.mvp.ReportContract;
import com.netease.nim.yunduo.ui.report.mvp.ReportPresenter;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.TakePhotoUtil;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;
import com.netease.nim.yunduo.utils.view.ScreenUtils;
import com.netease.nim.yunduo.utils.view.SpaceItemDecoration;
import com.netease.nim.yunduo.utils.view.TypeListDialog;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;
import com.wyh.slideAdapter.ItemBind;
import com.wyh.slideAdapter.ItemView;
import com.wyh.slideAdapter.SlideAdapter;
import com.zyyoona7.lib.EasyPopup;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

/**
 * @描述: 自定义图片选择页面
 */
public class ReportCameraActivity extends BaseTakePhotoActivity implements ReportContract.view_submit {

    @BindView(R.id.img_head_left)
    ImageView imgHeadLeft;
    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;
    @BindView(R.id.test_time_report)
    TextView reportTestTime;
    @BindView(R.id.test_mechanism_edit)
    EditText editText;
    @BindView(R.id.iv_add)
    ImageView imgAdd;
    @BindView(R.id.report_add_rv)
    RecyclerView recyclerView;
    @BindView(R.id.report_test_type)
    TextView reportTestType;
    @BindView(R.id.test_type)
    LinearLayout testType;
    @BindView(R.id.report_camera_layout)
    LinearLayout layout;
    @BindView(R.id.report_add_submit)
    TextView reportAddSubmit;
    @BindView(R.id.test_mechanism)
    LinearLayout testMechanism;
    @BindView(R.id.test_time)
    LinearLayout testTime;
    //类别集合
    private List<ReportCatesBean> list;
    /**
     * Created in doBusiness with this activity as its view. Each later call checks it for null
     * before using it.
     */
    private ReportPresenter presenter;
    /**
     * Uuid of the category picked in the type dialog. Nothing else sets it, so verify rejects
     * submission until a type has been picked.
     */
    private String templateId;
    TakePhotoUtil takePhotoUtil;

    /**
     * Source of truth for the selected pictures. Pick requests ask only for the remaining
     * capacity, and takeSuccess drops results once nine are held.
     */
    private ArrayList<TImage> images = new ArrayList<>();
    /**
     * Derived from images by loadSlide, in the same order. This is the list handed to the upload
     * call.
     */
    private List<File> files = new ArrayList<>();
    /**
     * Reused buffer for the comma-joined image names, so it must be reset before each join.
     */
    private StringBuilder sb = new StringBuilder();
    /**
     * Upper bound on attached pictures. It is used both to cap results and to work out how many
     * more the pickers may return.
     */
    public static final int PICK_PHOTO_MAX = 9;
    private SuperRcvAdapter adapter;
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    private EasyPopup mCirclePop;
    /**
     * Kept as a field so that takeSuccess can close the source sheet and showtakepic can avoid
     * opening a second one.
     */
    private PopupWindow popupWindow;

    @Override
    public int bindLayout() {
        return R.layout.activity_camera_report;
    }


    @Override
    public void doBusiness(Context mContext) {
        takePhotoUtil = new TakePhotoUtil(this);
        tvHeadCenter.setText("拍照报告");
        imgHeadLeft.setVisibility(View.VISIBLE);
        // This must run here, because the test_time click calls pvCustomLunar.show() without a
        // null check.
        initLunarPicker();//自定义底部弹出框样式
        // The intent's templateId extra is used only for the category request. The templateId
        // field stays null until the user picks a type.
        String id = getIntent().getStringExtra("templateId");
        presenter = new ReportPresenter(this);
        // onCreate is called on the presenter before any request is made through it.
        presenter.onCreate();
        presenter.requestTestTypeList(id);
        // This is a three-column grid. loadSlide later installs its own adapter on this view.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
    }

    @Override
    public void takeSuccess(TResult result) {
        if (images.size() >= PICK_PHOTO_MAX) {
            return;
        }
        images.addAll(result.getImages());
        if (images.size() > 0) {
            loadSlide(images);
        }
        // Closes the gallery/camera sheet once a selection has come back.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public void onDestroyView() {
    }

    /**
     * 校验表单输入
     */
    private boolean verify() {
        if (StringUtil.isNull(reportTestTime.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请选中时间");
            return false;
        }
        if (StringUtil.isNull(editText.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入体检机构");
            return false;
        }
        if (StringUtil.isNull(templateId)) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请选中体检类型");
            return false;
        }
        // files is rebuilt from the images list by loadSlide, so it matches what is displayed.
        if (files.size() < 1) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请选择报告图片");
            return false;
        }
        return true;
    }

    @Override
    public void resultReportSubmit(List<ReportCatesBean> list) {
        // Stores the categories for the type dialog. Until this list is non-empty, the test_type
        // click and showTestTypePop do nothing.
        this.list = list;
    }

    @Override
    public void addReportPicture(List<ReportCatesBean> list) {
        if (list.size() > 0) {
            // Clears text left over from an earlier submission.
            sb.setLength(0);
            for (ReportCatesBean bean : list) {
                sb.append(bean.getImgName()+",");
            }
            if (sb.length() > 0)
                sb.deleteCharAt(sb.length() - 1);
            // The progress dialog opened on submit is closed before the save request is sent.
            ProgressDialogHelper.dismissProgressDialog();
            if (presenter != null)
                presenter.addPhotoReport(reportTestTime.getText().toString().trim(), editText.getText().toString().trim(),
                        templateId, sb.toString());
        }
    }

    @Override
    public void saveResult(Object o) {
        ToastUtils.showLong(this, "添加成功");
        if (StringUtil.isNotNull((String) o)) {
            setResult(100);
            finish();
        }
    }

    @Override
    public void fail(String msg) {
        ProgressDialogHelper.dismissProgressDialog();
    }

    @OnClick({R.id.img_head_left, R.id.test_time, R.id.test_type, R.id.iv_add, R.id.report_add_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head_left:
                finish();
                break;
            case R.id.test_time:
                pvCustomLunar.show();
                break;
            case R.id.test_type:
                // Ignored until the categories have arrived.
                if (list == null || list.isEmpty())
                    return;
                showTestTypePop();
                break;
            case R.id.iv_add:
                //初始化PopWIndow弹窗
                showtakepic(false);
                break;
            case R.id.report_add_submit:
                // Starts the upload of files only when every field passes. The flow continues in
                // addReportPicture or fail.
                if (verify()) {
                    ProgressDialogHelper.showProgressDialog(this, "提交中");
                    if (presenter != null)
                        presenter.upload_report(files);
                }
                break;
        }
    }

    private void showtakepic(boolean show) {
        // Returns early while a sheet is already showing, so repeated taps do not stack popups.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        LinearLayout report_camera_layout = (LinearLayout) findViewById(R.id.report_camera_layout);
        View view = LayoutInflater.from(this).inflate(R.layout.item_takephoto, null);
        // The sheet is full width with a white background and is anchored to the bottom of the
        // page layout.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(report_camera_layout, Gravity.BOTTOM, 0, 0);
        popupWindow.setAnimationStyle(R.style.anim_menu_bottombar);
        view.findViewById(R.id.item__cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        view.findViewById(R.id.item_select_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The third argument is the remaining capacity. For example, with 4 images held,
                // up to 5 more may be picked.
                takePhotoUtil.takePhoto(0, false, PICK_PHOTO_MAX - images.size(), getTakePhoto());
            }
        });

        view.findViewById(R.id.item_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhotoUtil.takePhoto(1, true, PICK_PHOTO_MAX - images.size(), getTakePhoto());
            }
        });
    }

    /**
     * Built once by initLunarPicker. It is shared by the test_time click handler and by the
     * picker's own finish and cancel buttons.
     */
    private TimePickerView pvCustomLunar;

    /**
     * Calendar months are zero-based, so the month arguments 1 and 2 below mean the second and
     * third months of those years.
     */
    private void initLunarPicker() {
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 2, 28);

        //农历时间选择器
        pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The formatted date goes into the text view that verify checks as the exam time.
                reportTestTime.setText(getTime(date));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(final View v) {
                        TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData delivers the current wheel value to onTimeSelect. The
                                // cancel button only dismisses, which leaves the shown time
                                // unchanged.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomLunar.dismiss();
                            }
                        });
                        CheckBox cb_lunar = (CheckBox) v.findViewById(R.id.cb_lunar);
                        cb_lunar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView,
                                                         boolean isChecked) {
                                // Flips the picker's own lunar flag rather than reading isChecked.
                                // It then reweights the columns: when checked, year is 0.8 and the
                                // others 1.0; when unchecked, year is 1.0 and the others 1.1.
                                pvCustomLunar.setLunarCalendar(!pvCustomLunar.isLunarCalendar());
                                setTimePickerChildWeight(v, isChecked ? 0.8f : 1.0f, isChecked ? 1.0f : 1.1f);
                            }
                        });
                    }

                    // Treats the first child of the timepicker group as the year column. Every
                    // later child gets the second weight.
                    private void setTimePickerChildWeight(View v, float item1, float item23) {
                        ViewGroup timePickerViewGroup = (ViewGroup) v.findViewById(R.id.timepicker);
                        View year = timePickerViewGroup.getChildAt(0);
                        LinearLayout.LayoutParams yearParams = (LinearLayout.LayoutParams) year.getLayoutParams();
                        yearParams.weight = item1;
                        year.setLayoutParams(yearParams);
                        for (int i = 1; i < timePickerViewGroup.getChildCount(); i = i + 1) {
                            View itemView = timePickerViewGroup.getChildAt(i);
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemView.getLayoutParams();
                            params.weight = item23;
                            itemView.setLayoutParams(params);
                        }
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Produces a four-digit year, then a two-digit month and a two-digit day, joined by
        // hyphens.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 检查类型的弹窗
     */
    public void showTestTypePop() {
        // Shows the category list in a centered dialog. It is sized from the screen, so a 1080 by
        // 1920 pixel screen gives 864 by 1344.
        if (list == null || list.size() <= 0) {
            return;
        }
        final TypeListDialog dialog = new TypeListDialog(this, list);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(keylistener);
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(this) * 0.8);
        layoutParams.height = (int) (ScreenUtils.getScreenHeight(this) * 0.7);
        window.setAttributes(layoutParams);

        dialog.setListener(new BackListener() {
            @Override
            public void onItemSelected(Object sum) {
                //添加选中了哪一个的时候的逻辑
                ReportCatesBean bean = (ReportCatesBean) sum;
                reportTestType.setText(bean.getBasicTemp());
                // The uuid is what gets submitted, while basicTemp is only the label the user
                // sees.
                templateId = bean.getUuid();
                dialog.dismiss();
            }
        });
    }

    /**
     * 初始化图片选择的适配器
     */
    private void initAdapter() {
        // Sets up a grid adapter with a trailing add cell. For example, with 4 images there are 5
        // cells, and position 4, equal to the size, is the add cell.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        if (adapter == null) {
            adapter = new SuperRcvAdapter(images, this) {
                @Override
                public SuperRcvHolder generateCoustomViewHolder(int viewType) {
                    return new ReportSelectPicHolder(inflate(R.layout.item_select_report), new ReportSelectPicHolder.itemClickByPosition() {
                        @Override
                        public void addOrLookPic(int position) {
                            // A tap on the position just past the last image is the add cell. Any
                            // other position is an existing picture.
                            if (position == images.size()) {
                                takePhoto.onPickMultiple(PICK_PHOTO_MAX - images.size());
                            } else {
                                ToastUtils.showShort(AppGlobals.getsApplication(), "点击查看大图");
                            }
                        }

                        @Override
                        public void delItem(int position) {
                        }
                    });
                }

                @Override
                public int getItemCount() {
                    // At the nine-image cap, the add cell is left out, so there are 9 cells rather
                    // than 10.
                    return images.size() == PICK_PHOTO_MAX ? images.size() : images.size() + 1;
                }
            };

            recyclerView.addItemDecoration(new SpaceItemDecoration(30));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置图片适配器的
     *
     * @param images
     */
    private void loadSlide(List<TImage> images) {
        // files is rebuilt from scratch on every load, from the images in order.
        files.clear();
        for (TImage image : images) {
            files.add(new File(image.getOriginalPath()));
        }
        // Each cell loads its image from the original file path. Its delete button removes that
        // position and then reloads everything, which rebuilds files and renumbers the positions.
        ItemBind<TImage> bind = new ItemBind<TImage>() {
            @Override
            public void onBind(ItemView itemView, TImage item, final int position) {
                new GlideImageLoader().displayImage(ReportCameraActivity.this, new File(item.getOriginalPath()), (ImageView) itemView.getView(R.id.iv_image));
                itemView.setOnClickListener(R.id.pic_report_delect, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (images.size() > 0) {
                            images.remove(position);
                            loadSlide(images);
                        }
                    }
                });
            }
        };
        // Each call installs a fresh adapter for the current images on the grid.
        SlideAdapter.load(images).item(R.layout.image_phone_delete)
                .bind(bind)
                .into(recyclerView);
    }

}
