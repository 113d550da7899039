/*
 * Shows the detail screen for one NFT order item, built from the ExtInfo passed in the launching
 * intent: title, serial count, collector, publisher, a list of info rows, an optional PDF cover
 * and reader, and a 3D model. doBusiness runs setup in order: init fills views, Event wires
 * buttons, then showModule builds the inline model. preLoadModule rebuilds the scene, surface and
 * controllers on each call and stores them in fields that the zoom buttons and onEvent read later.
 * onEvent passes surface size changes from the renderer to the touch controller and GUI.
 */
package com.netease.nim.yunduo.ui.order.nft;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.github.barteksc.pdfviewer.PageTurningView;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.mine.order.ShowOrderInfoUtils;
import com.netease.nim.yunduo.ui.mine.order.module.ExtInfo;
import com.netease.nim.yunduo.ui.order.dialog.NFTHashDialog;
import com.netease.nim.yunduo.ui.order.entity.BlockEntity;
import com.netease.nim.yunduo.utils.SpanUtil;

import java.net.URI;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;
import java.util.Map;

import org.andresoviedo.android_3d_model_engine.camera.CameraController;
import org.andresoviedo.android_3d_model_engine.collision.CollisionController;
import org.andresoviedo.android_3d_model_engine.controller.TouchController;
import org.andresoviedo.android_3d_model_engine.services.SceneLoader;
import org.andresoviedo.android_3d_model_engine.view.ModelRenderer;
import org.andresoviedo.android_3d_model_engine.view.ModelSurfaceView;
import org.andresoviedo.util.event.EventListener;

public class NFTDetailActivity extends BaseActivity implements NFTContract.view, EventListener {

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    @BindView(R.id.img_head_left)
    ImageView backBtn;
    @BindView(R.id.img_head_right)
    ImageView rightBtn;
    @BindView(R.id.close_btn)
    ImageView closeBtn;
    @BindView(R.id.publish_company)
    TextView publishCompany;
    @BindView(R.id.nft_title)
    TextView nftTitle;
    @BindView(R.id.full_nft_title)
    TextView fullNftTitle;
    @BindView(R.id.collector_name)
    TextView collectorName;
    @BindView(R.id.nft_number)
    TextView nftNumber;
    @BindView(R.id.collector_image)
    ImageView collectorImage;
    @BindView(R.id.nft_zoom_out)
    ImageView nft_zoom_out;
    @BindView(R.id.nft_reset)
    ImageView nft_reset;
    @BindView(R.id.nft_zoom_in)
    ImageView nft_zoom_in;
    @BindView(R.id.full_screen_btn)
    ImageView fullScreenBtn;
    @BindView(R.id.download_module_btn)
    ImageView downloadModuleBtn;
    @BindView(R.id.module_container)
    LinearLayout moduleContainer;
    @BindView(R.id.full_module_container)
    LinearLayout fullModuleContainer;
    @BindView(R.id.full_module_layout)
    RelativeLayout fullModuleLayout;
    @BindView(R.id.nft_container)
    LinearLayout nftContainer;

    @BindView(R.id.scroll_view)
    ScrollView scroll_view;

    @BindView(R.id.pdf_cover)
    ImageView pdfCover;
    @BindView(R.id.pdf_file)
    LinearLayout pdfFile;

    @BindView(R.id.read_layout)
    LinearLayout readLayout;

    /**
     * Surface holding the current 3D model; replaced on every preLoadModule call, and null until
     * the first call reaches its construction.
     */
    private ModelSurfaceView gLView;

    private LayoutInflater mInflater = null;

    private URI paramUri;
    private int paramType;
    private boolean immersiveMode;
    // User controls
    private SceneLoader scene;
    private ModelViewerGUI gui;
    private TouchController touchController;//触摸事件
    private CollisionController collisionController;//碰撞
    private CameraController cameraController;
    private Handler handler;

    private String[] nftInfo;
    private Map<String, String> nftTitleMap;
    private NFTDialog nftDialog;
    private ExtInfo extInfo;
    /**
     * RGBA clear color given to each new surface, a light grey with full opacity.
     */
    private float[] backgroundColor = new float[]{0.945f, 0.945f, 0.945f, 1.0f};
    /**
     * Net zoom steps applied to the camera since the last reset, each step being 5 units on the
     * camera Z axis; the button checks keep it within -5 to 5.
     */
    private float zoomSize = 0;

    private PageTurningView pageTurningView;

    @Override
    public void doBusiness(Context context) {
        // The inflater must be set before init, because init calls showData, which inflates one
        // row per info entry.
        mInflater = LayoutInflater.from(mContext);
        init();
        Event();
        requestData();
        // The model is built only after init has read extInfo from the intent; without extInfo no
        // 3D view is created.
        if (extInfo != null)
            showModule(extInfo, moduleContainer, false);
    }

    /**
     * View.setOnScrollChangeListener, used at the end of this method, exists only from API 23,
     * which is why the method is marked for that level.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void init() {
        // The PDF test on the next line checks extInfo for null first, like the block below.
        extInfo = (ExtInfo) getIntent().getSerializableExtra("extInfo");
        if (extInfo != null && !StringUtils.isEmpty(extInfo.getProduct().getPdfCloverFileUrl()) && !StringUtils.isEmpty(extInfo.getProduct().getPdfFileUrl())) {
            readLayout.setVisibility(View.VISIBLE);
        }
        backBtn.setVisibility(View.VISIBLE);
        rightBtn.setVisibility(View.GONE);
        rightBtn.setImageResource(R.mipmap.product_share);
        if (extInfo != null) {
            nftTitle.setText(extInfo.getProductName());
            fullNftTitle.setText(extInfo.getProductName());
            // With exactly one block the number reads as serial over total, e.g. serial 12 and
            // total 100 give "12/100"; with zero or several blocks a total count text is shown
            // instead.
            if (extInfo.getBlocks().size() == 1) {
                nftNumber.setText(String.format("%s/%s", extInfo.getBlocks().get(0).getSerialNo(), extInfo.getProduct().getTotal()));
            } else {
                nftNumber.setText(String.format("共%s件商品", extInfo.getProduct().getTotal()));
            }
            // PERSONAL collectors show their photo as a circle, or the personal icon when the
            // photo URL is null; any other collector type gets the company icon.
            if (extInfo.getCollector().getType().equals("PERSONAL")) {
                if (extInfo.getCollector().getPhotoUrl() != null) {
                    ImageUtils.setCircleImage(mContext, extInfo.getCollector().getPhotoUrl(), collectorImage);
                } else {
                    collectorImage.setImageResource(R.mipmap.personal_icon);
                }
            } else {
                collectorImage.setImageResource(R.mipmap.company_icon);
            }
            // The two trailing spaces leave room before the icon, which is inserted at the
            // string's length, e.g. a name "AB" gives "AB  " of length 4 and the icon goes at
            // index 4.
            String collectorStr = extInfo.getCollector().getName() + "  ";
            SpanUtil.create()
                    .addSection(collectorStr)
                    .insertImage(mContext, R.mipmap.collector_icon, collectorStr.length())
                    .showIn(collectorName);
            publishCompany.setText(extInfo.getProduct().getPublisher());
            // Only the sub types xn01, xn02 and xn03 pick a row list; any other value leaves
            // nftInfo null, and then no rows are shown.
            switch (extInfo.getSubType()) {
                case "xn01":
                    nftInfo = mContext.getResources().getStringArray(R.array.xn01);
                    break;
                case "xn02":
                    nftInfo = mContext.getResources().getStringArray(R.array.xn02);
                    break;
                case "xn03":
                    nftInfo = mContext.getResources().getStringArray(R.array.xn03);
                    break;
            }
            if (!StringUtils.isEmpty(extInfo.getProduct().getPdfCloverFileUrl())) {
                ImageUtils.setImage(mContext, extInfo.getProduct().getPdfCloverFileUrl(), pdfCover);
            }

            // The page-turning view is created whenever extInfo exists, but it only receives a
            // document when a PDF URL is present.
            pageTurningView = new PageTurningView(mContext, pdfFile);

            if (!StringUtils.isEmpty(extInfo.getProduct().getPdfFileUrl())) {
                pageTurningView.loadData(extInfo.getProduct().getPdfFileUrl());
            }
        }
        // nftInfo is set only by the sub type switch above, so this block also runs only when
        // extInfo is present.
        if (nftInfo != null) {
            nftTitleMap = ShowOrderInfoUtils.convertMapData(nftInfo);
            showData(nftInfo, nftTitleMap, extInfo, nftContainer);
        }
        scroll_view.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The surface is hidden once the page is scrolled past the threshold of 148 run
                // through SystemUtil.dp2px, and shown again when scrolled back above it.
                if (gLView != null) {
                    if (scrollY > SystemUtil.dp2px(mContext, 148)) {
                        gLView.setVisibility(View.INVISIBLE);
                    } else {
                        gLView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Builds a fresh scene, surface, controllers and GUI on each call and adds the surface to the
     * given container; flag true clears the full-screen container first. Any exception is
     * printed and clears the scene; other fields stay as set up to that point.
     */
    private void preLoadModule(String url, String mtl, LinearLayout moduleContainer, boolean flag) {
        try {
            // Only the full-screen container is cleared here; callers building into the inline
            // container clear it themselves first, as the close button does.
            if (flag) {
                fullModuleContainer.removeAllViews();
            }
            paramUri = new URI(url);
            paramType = 2;
            handler = new Handler(this.getMainLooper());
            // The scene is constructed with the previous surface (null on the first call), so the
            // setView call after the new surface exists is what binds the scene to it.
            scene = new SceneLoader(this, paramUri, paramType, gLView);
            scene.toggleSmooth();

            // Create our 3D sceneario
            gLView = new ModelSurfaceView(this, backgroundColor, scene);
            // Starts the new surface with clicks turned off.
            gLView.setClick(false);

            gLView.addListener(this);
            // The surface is added to whichever container the caller passed, inline or
            // full-screen.
            moduleContainer.addView(gLView);

            scene.setView(gLView);

            // Create touch controller  触摸
            touchController = new TouchController(this);
            touchController.addListener(this);

            // Create collision controller
            collisionController = new CollisionController(gLView, scene);
            collisionController.addListener(scene);
            touchController.addListener(collisionController);
            touchController.addListener(scene);

            // Create the camera controller 相机控制器
            cameraController = new CameraController(scene.getCamera());
            // The renderer also notifies the camera controller, besides the touch controller
            // feeding it gestures.
            gLView.getModelRenderer().addListener(cameraController);
            touchController.addListener(cameraController);

            // Create gui view
            gui = new ModelViewerGUI(gLView, scene);
            touchController.addListener(gui);
            gLView.addListener(gui);
            scene.addGUIObject(gui);

            // render 3d model
            scene.init(mtl);
            // Sets the starting camera distance for the new model; later zoom steps move it in
            // units of 5 from here.
            scene.getCamera().MoveCameraZ(-20f);
            scene.constantAnimation();

        } catch (Exception e) {
            e.printStackTrace();
            // Clearing scene makes the zoom and reset buttons do nothing until a later load
            // succeeds.
            scene = null;
        }
    }

    private void showModule(ExtInfo extInfo, LinearLayout moduleContainer, boolean flag) {
        preLoadModule(extInfo.getProduct().getFileUrl(), extInfo.getProduct().getTextureUrl(), moduleContainer, flag);
    }

    private void Event() {
        // The share button is hidden in init, so its handler only shows a toast if it is made
        // visible elsewhere.
        backBtn.setOnClickListener(v -> finish());
        rightBtn.setOnClickListener(v -> {
            ToastUtil.showToast("分享");
        });
        fullScreenBtn.setOnClickListener(v -> {
            // A new dialog is created on each tap and given the same extInfo and this activity.
            nftDialog = new NFTDialog();
            nftDialog.setExtInfoData(extInfo, NFTDetailActivity.this);
            nftDialog.show(getSupportFragmentManager(), "nftDialog");
        });
        downloadModuleBtn.setOnClickListener(v -> {
            ToastUtil.showToast("暂未实现");
        });
        // Closing full screen tears down both containers and rebuilds the model inline, so the new
        // surface and scene replace the fields used by zoom and touch handling; setClick then
        // applies to that new surface.
        closeBtn.setOnClickListener(v -> {
            fullModuleContainer.removeAllViews();
            fullModuleLayout.setVisibility(View.GONE);
            moduleContainer.removeAllViews();
            showModule(extInfo, moduleContainer, false);
            gLView.setClick(false);
        });

        nft_zoom_in.setOnClickListener(v -> {
            // The check runs before the increment, so zoomSize can reach 5: from 0, five taps move
            // the camera +25 and a sixth is ignored.
            if (zoomSize > 4 || scene == null) {
                return;
            }
            zoomSize++;
            scene.getCamera().MoveCameraZ(5f);
        });
        nft_zoom_out.setOnClickListener(v -> {
            // Mirrors zoom in: zoomSize can fall to -5 before further taps are ignored.
            if (zoomSize < -4 || scene == null) {
                return;
            }
            zoomSize--;
            scene.getCamera().MoveCameraZ(-5f);
            scene.getCamera().translateCamera(0, 0);
        });
        nft_reset.setOnClickListener(v -> {
            // Undoes the net zoom in one move, e.g. zoomSize 3 moves the camera by -15, before the
            // counter is cleared.
            if (scene != null)
                scene.getCamera().MoveCameraZ(-zoomSize * 5);
            zoomSize = 0;
            // After the camera move, the model is rebuilt in the full-screen container with flag
            // true, so that container is cleared first.
            if (extInfo != null)
                showModule(extInfo, fullModuleContainer, true);
        });

        pdfCover.setOnClickListener(v -> {
            pdfFile.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Adds one inflated row per entry of list; each entry is split on "-" and its first part is
     * the key used both for the title lookup in map and for the switch below. Keys not handled by
     * the switch still get a row with a title and an empty value.
     */
    private void showData(String[] list, Map<String, String> map, ExtInfo extInfo, LinearLayout container) {
        for (int i = 0; i < list.length; i++) {
            String[] str = list[i].split("-");
            View view;
            // mInflater is declared as LayoutInflater, so this test is false only when it is null;
            // doBusiness sets it first, so rows go through the instrumented inflate.
            if (!(mInflater instanceof LayoutInflater)) {
                view = mInflater.inflate(R.layout.nft_order_detail_item, null);
            } else {
                view = XMLParseInstrumentation.inflate(mInflater, R.layout.nft_order_detail_item, null);
            }
            ImageView find = (ImageView) view.findViewById(R.id.icon_more);
            TextView title = view.findViewById(R.id.title);
            TextView value = view.findViewById(R.id.value);

            title.setText(map.get(str[0]));
            switch (str[0]) {
                // The product hash is wrapped in a one-item block list so the same hash dialog
                // used for block lists can show it.
                case "hash":
                    find.setVisibility(View.VISIBLE);
                    value.setText(extInfo.getProduct().getHash());
                    view.setOnClickListener(v -> {
                        List<BlockEntity> list1 = new ArrayList<>();
                        BlockEntity entity = new BlockEntity();
                        entity.setHash(extInfo.getProduct().getHash());
                        list1.add(entity);
                        NFTHashDialog nftHashDialog = new NFTHashDialog();
                        nftHashDialog.show(getSupportFragmentManager(), "NFTHashDialog");
                        nftHashDialog.setData(list1, map.get(str[0]), extInfo.getProduct().getTotal());
                    });
                    break;
                case "certTime":
                    value.setText(extInfo.getProduct().getCertTime());
                    break;
                case "storageAddress":
                    value.setText(extInfo.getProduct().getStorageAddress());
                    break;
                case "block":
                    find.setVisibility(View.VISIBLE);
                    // Only the first block or transaction hash is shown inline; an empty list
                    // leaves it blank. The click opens the full list in a dialog.
                    if (!extInfo.getBlocks().isEmpty())
                        value.setText(extInfo.getBlocks().get(0).getHash());
                    view.setOnClickListener(v -> {
                        NFTHashDialog nftHashDialog = new NFTHashDialog();
                        nftHashDialog.show(getSupportFragmentManager(), "NFTHashDialog");
                        nftHashDialog.setData(extInfo.getBlocks(), map.get(str[0]), extInfo.getProduct().getTotal());
                    });
                    break;
                case "transactions":
                    find.setVisibility(View.VISIBLE);
                    // Shows the first transaction hash inline; the click opens the whole
                    // transaction list.
                    value.setText(extInfo.getTransactions().get(0).getHash());
                    view.setOnClickListener(v -> {
                        NFTHashDialog nftHashDialog = new NFTHashDialog();
                        nftHashDialog.show(getSupportFragmentManager(), "NFTHashDialog");
                        nftHashDialog.setData(extInfo.getTransactions(), map.get(str[0]), extInfo.getProduct().getTotal());
                    });
                    break;
                case "author":
                    find.setVisibility(View.VISIBLE);
                    value.setText(extInfo.getProduct().getAuthor());
                    break;
            }
            // Rows are appended in the order of the string array chosen by sub type.
            container.addView(view);
        }
    }

    @Override
    public boolean onEvent(EventObject ev) {
        // Only surface size changes are handled; the touch controller is sized and attached to the
        // surface at that point, and the GUI is sized and shown if it exists.
        if (ev instanceof ModelRenderer.ViewEvent) {
            ModelRenderer.ViewEvent event = (ModelRenderer.ViewEvent) ev;
            if (event.getCode() == ModelRenderer.ViewEvent.Code.SURFACE_CHANGED) {
                touchController.setSize(event.getWidth(), event.getHeight());
                gLView.setTouchController(touchController);

                if (gui != null) {
                    gui.setSize(event.getWidth(), event.getHeight());
                    gui.setVisible(true);
                }
            }
        }
        // Every event is reported as handled, including types this method ignores.
        return true;
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_nft_detail;
    }

    private void requestData() {
    }

    @Override
    public void requestFail(String code, String errMsg) {

    }

    @Override
    public void NFTData(String data) {

    }

    @Override
    public void onDestroyView() {

    }
}
