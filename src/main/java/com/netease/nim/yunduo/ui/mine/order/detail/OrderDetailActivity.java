/*
 * Shows one order's details and the actions allowed on it. loadData picks one of two presenter
 * requests from the intent extras. The presenter's replies arrive at orderDetailsData or
 * orderNewDetailsData, which fill the header rows, the product list, a grid of action buttons, and
 * label/value rows that showData builds from string-array resources. Some button taps open other
 * screens; others post a Message to handler, which calls requestData, and the received list then
 * reaches receivedData for routing. Fields such as orderUuid, orderCategory, orderType,
 * orderMainId and the resource maps carry state between these steps, and onResume reloads the
 * whole page each time the screen returns.
 */
package com.netease.nim.yunduo.ui.mine.order.detail;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.bean.im.OrderCard;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IImService;
import com.galsalor.lib_common.utils.ToastUtils;
import com.belraria.common.utils.MySpUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.CommonConstants;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;
import com.netease.nim.yunduo.ui.mine.order.ShowOrderInfoUtils;
import com.netease.nim.yunduo.ui.mine.order.adapter.OrderButtonAdapter;
import com.netease.nim.yunduo.ui.mine.order.adapter.OrderMyselfAddressAdapter;
import com.netease.nim.yunduo.ui.mine.order.adapter.OrderProductInfoAdapter;
import com.netease.nim.yunduo.ui.mine.order.address.ChangeDetailAddressActivity;
import com.netease.nim.yunduo.ui.mine.order.aftersale.CheckAfterSaleActivity;
import com.netease.nim.yunduo.ui.mine.order.delivery.DeliveryDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.delivery.DeliveryRecordActivity;
import com.netease.nim.yunduo.ui.mine.order.delivery.ReturnGoodsDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.logistics.CheckLogisticsActivity;
import com.netease.nim.yunduo.ui.mine.order.module.DeliveryData;
import com.netease.nim.yunduo.ui.mine.order.module.ExtInfo;
import com.netease.nim.yunduo.ui.mine.order.module.KefuInfo;
import com.netease.nim.yunduo.ui.mine.order.module.NewOrderDetail;
import com.netease.nim.yunduo.ui.mine.order.module.OrderData;
import com.netease.nim.yunduo.ui.mine.order.module.OrderDataBean;
import com.netease.nim.yunduo.ui.mine.order.module.OrderDetail;
import com.netease.nim.yunduo.ui.mine.order.module.OrderMyselfAddressBean;
import com.netease.nim.yunduo.ui.mine.order.module.Student;
import com.netease.nim.yunduo.ui.mine.order.others.OrderRefundActivity;
import com.netease.nim.yunduo.ui.order.OrderPayActivity;
import com.netease.nim.yunduo.ui.order.dialog.InvoiceDownloadDialog;
import com.netease.nim.yunduo.utils.ClipboardUtils;
import com.netease.nim.yunduo.utils.DownloadFileUtils;
import com.netease.nim.yunduo.utils.OpenResourceUtils;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDetailActivity extends BaseActivity implements OrderDetailContract.view {
    @BindView(R.id.purchaser_info)
    TextView purchaserInfo;

    private OrderDetailPresenter presenter;
    private Context mContext;
    /**
     * URLs from the last tapped download row, after splitting on ";". They are kept in a field so
     * that onRequestPermissionsResult can resume with the same list once storage access is
     * granted. The array starts empty.
     */
    private String[] invoiceUrlArray = new String[0];
    /**
     * Request code passed with PERMISSIONS_STORAGE in checkPerMission. onRequestPermissionsResult
     * does not compare it, so any permission result can resume the pending download.
     */
    private final static int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone_number)
    TextView phoneNumber;
    @BindView(R.id.purchaser_tip)
    TextView purchaserTip;
    @BindView(R.id.student_info)
    TextView studentInfo;
    @BindView(R.id.purchaser_more)
    ImageView purchaserMore;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.address_more)
    ImageView addressMore;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.bar_title)
    TextView title;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.status_label)
    TextView statusLabel;
    @BindView(R.id.order_to_kefu)
    Button orderToKefu;

    @BindView(R.id.order_student_info)
    RelativeLayout orderStudentInfo;
    @BindView(R.id.location_layout)
    RelativeLayout locationLayout;
    @BindView(R.id.product_info)
    RecyclerView productInfoRecyclerView;
    @BindView(R.id.order_info)
    LinearLayout orderInfoLayout;
    @BindView(R.id.order_edu_info)
    LinearLayout orderEduInfoLayout;
    @BindView(R.id.invoice_info)
    LinearLayout invoiceInfoLayout;
    @BindView(R.id.invoice_other)
    LinearLayout invoiceOtherLayout;
    @BindView(R.id.logistics_view_btn)
    RelativeLayout logisticsViewBtn;
    @BindView(R.id.button_container)
    RelativeLayout buttonContainer;
    @BindView(R.id.button_recycler)
    RecyclerView buttonRecycler;
    @BindView(R.id.order_myself_rl)
    RecyclerView orderMyselfRl;
    @BindView(R.id.order_myself_ll)
    LinearLayout orderMyselfLl;
    @BindView(R.id.course_address)
    TextView courseAddress;
    @BindView(R.id.company_code)
    TextView companyCode;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.company_select)
    LinearLayout companySelect;
    @BindView(R.id.company_layout)
    RelativeLayout companyLayout;
    /**
     * Each item of these resource arrays is a string whose part before the first "-" is a field
     * key. showData looks that key up in the paired map to get a row title, and in the reflected
     * data map to get the row value.
     */
    private String[] eduInfo;
    private Map<String, String> eduInfoMap;
    /**
     * For each ticket type there is an electronic and a paper array. The ticket's issuing method
     * picks one of them for invoiceInfoLayout, while the matching "other" array always fills
     * invoiceOtherLayout.
     */
    private String[] invoice_special_electronic;
    private String[] invoice_special_paper;
    private Map<String, String> invoiceSpecialMapElectronic;
    private Map<String, String> invoiceSpecialMapPaper;
    private String[] invoiceSpecialOther;
    private Map<String, String> invoiceSpecialOtherMap;

    private String[] invoice_general_electronic;
    private String[] invoice_general_paper;
    private Map<String, String> invoiceGeneralMapElectronic;
    private Map<String, String> invoiceGeneralMapPaper;
    private String[] invoiceGeneralOther;
    private Map<String, String> invoiceGeneralOtherMap;

    @BindView(R.id.order_address_ll)
    LinearLayout orderAddressLl;
    @BindView(R.id.nft_title_layout)
    RelativeLayout nftTitleLayout;
    @BindView(R.id.nft_head_image)
    ImageView nftHeadImage;

    private InvoiceDownloadDialog invoiceDownloadDialog;
    /**
     * Maps a raw field value to its display text. When a row's value is a key here, showData
     * replaces the value with the mapped text; the value "BILLED" also reveals invoiceOtherLayout.
     */
    private Map<String, String> invoiceInfoMap;
    /**
     * Stays null until doBusiness runs, and showData uses it to inflate every row.
     */
    private LayoutInflater mInflater = null;
    private String sessionId = "";
    /**
     * Holds either "received" or "returnGoods". The handler sets it just before requestData, and
     * receivedData reads it to choose the next screen, so it always describes the latest request.
     */
    private String orderType = "";
    /**
     * Order id from the last requestData call. receivedData forwards it to DeliveryRecordActivity
     * when the reply holds several records.
     */
    private String orderMainId = "";
    /**
     * Set from the order data on each render. Both the customer-service button and orderInfoData
     * use it, so it stays empty until a detail reply has been shown.
     */
    private String orderUuid = "";
    private KefuInfo kefuInfo = null;
    /**
     * Set only by orderDetailsData. It starts as "", which is neither null, "EDU" nor "NFT", so
     * before that call showData treats the order as plain goods and still adds freight rows.
     */
    private String orderCategory = "";
    private OrderButtonAdapter buttonAdapter;
    private OrderProductInfoAdapter productInfoAdapter;
    private ExtInfo extInfo = null;

    /**
     * Both message kinds do the same thing: store order_type, then request the received list for
     * order_id. The button listeners post here instead of calling requestData directly, so the
     * request runs on a later turn of the looper of the thread that built the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case CommonConstants.RECEIVED_ORDER:
                    JSONObject object = (JSONObject) msg.obj;
                    orderType = object.getString("order_type");
                    requestData(object.getString("order_id"));
                    break;
                case CommonConstants.RETURN_ORDER:
                    JSONObject returnGoodsobj = (JSONObject) msg.obj;
                    orderType = returnGoodsobj.getString("order_type");
                    requestData(returnGoodsobj.getString("order_id"));
                    break;
            }
        }
    };

    /**
     * Calls OrderStatusUtils.setTittle with this activity before returning the layout id that the
     * base class inflates.
     */
    @Override
    public int bindLayout() {
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_order_detail;
    }

    @Override
    public void doBusiness(Context context) {
        // The order of steps matters. The presenter is created once and started, loadData sends
        // the first request, the list and buttons are wired, and then the resource arrays and maps
        // that showData reads are loaded.
        mContext = this;
        if (presenter == null) {
            presenter = new OrderDetailPresenter(this);
        }
        presenter.onCreate();
        loadData();
        // A grid with one span lays the products out as a single vertical column.
        productInfoRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        Event();

        // Each array is turned into its lookup map right after loading. showData needs both the
        // array (row order) and the map (row titles).
        mInflater = LayoutInflater.from(mContext);
        orderInfo = mContext.getResources().getStringArray(R.array.order_info);
        orderInfoMap = ShowOrderInfoUtils.convertMapData(orderInfo);
        eduInfo = mContext.getResources().getStringArray(R.array.order_edu);
        eduInfoMap = ShowOrderInfoUtils.convertMapData(eduInfo);
        invoice_special_electronic = mContext.getResources().getStringArray(R.array.invoice_special_electronic);
        invoice_special_paper = mContext.getResources().getStringArray(R.array.invoice_special_paper);
        invoiceSpecialMapElectronic = ShowOrderInfoUtils.convertMapData(invoice_special_electronic);
        invoiceSpecialMapPaper = ShowOrderInfoUtils.convertMapData(invoice_special_paper);
        invoiceSpecialOther = mContext.getResources().getStringArray(R.array.invoice_special_other);
        invoiceSpecialOtherMap = ShowOrderInfoUtils.convertMapData(invoiceSpecialOther);
        invoice_general_electronic = mContext.getResources().getStringArray(R.array.invoice_general_electronic);
        invoice_general_paper = mContext.getResources().getStringArray(R.array.invoice_general_paper);
        invoiceGeneralMapElectronic = ShowOrderInfoUtils.convertMapData(invoice_general_electronic);
        invoiceGeneralMapPaper = ShowOrderInfoUtils.convertMapData(invoice_general_paper);
        invoiceGeneralOther = mContext.getResources().getStringArray(R.array.invoice_general_other);
        invoiceGeneralOtherMap = ShowOrderInfoUtils.convertMapData(invoiceGeneralOther);
        invoiceInfoMap = ShowOrderInfoUtils.convertMapData(mContext.getResources().getStringArray(R.array.invoice_info));

        // The "billManagement" entry hides the product list and its label and sets a different
        // title. Because the "type" extra is then non-null, both render methods also skip the
        // order-info rows.
        if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("billManagement")) {
            productInfoRecyclerView.setVisibility(View.GONE);
            findViewById(R.id.ll_product_lable).setVisibility(View.GONE);
            title.setText("报销凭证");
        } else {
            title.setText("查看订单");
        }
        // One dialog instance is kept and reused each time an invoice has several download URLs.
        invoiceDownloadDialog = new InvoiceDownloadDialog();
    }

    /**
     * Chooses the request by the "orderType" extra. "virtual" orders use the new-order endpoint
     * keyed by orderNo and hide the address and customer-service rows. Every other order is
     * fetched as a PURCHASE by "uuid", also when the extra is absent (the parcel card on the mine
     * tab sends only "uuid").
     */
    public void loadData() {
        if ("virtual".equals(getIntent().getStringExtra("orderType"))) {
            orderAddressLl.setVisibility(View.GONE);
            findViewById(R.id.ll_kefu).setVisibility(View.GONE);
            findViewById(R.id.temp_view).setVisibility(View.GONE);
            Map<String, String> params = new HashMap<>();
            params.put("orderType", getIntent().getStringExtra("orderType"));
            params.put("orderNo", getIntent().getStringExtra("orderNo"));
            presenter.requestNewOrderDetails(params);
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("type", "PURCHASE");
            params.put("id", getIntent().getStringExtra("uuid"));
            presenter.requestOrderDetails(params);
        }
    }

    /**
     * Requests pickup points for the store given by the store_uuid extra and for the order uuid,
     * with an empty addressUuid. Nothing is sent when the store_uuid extra is absent.
     */
    public void loadGetSelfsData() {
        if (getIntent().hasExtra("store_uuid")) {
            Map<String, Object> params = new HashMap<>();
            params.put("storeUuid", getIntent().getStringExtra("store_uuid"));
            params.put("id", getIntent().getStringExtra("uuid"));
            params.put("addressUuid", "");
            presenter.requestGetSelfs(params);
        }
    }

    @Override
    protected void onResume() {
        // loadData runs on every resume, including the first one right after doBusiness has
        // already called it. This refreshes the page after returning from address change, refund
        // or payment screens, and it is why each render first clears its row layouts.
        ActivityInfo.resumeActivity(this.getClass().getName());
        super.onResume();
        loadData();
        ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    /**
     * Wires the static click handlers once. The back button finishes the screen, and the
     * customer-service button asks the presenter for order info using whatever orderUuid the
     * latest render stored.
     */
    private void Event() {
        backBtn.setOnClickListener(v -> finish());
        orderToKefu.setOnClickListener(v -> {
            presenter.requestOrderInfo(orderUuid);

        });
        // The student-info row only records the click through MethodInfo; it starts no screen and
        // changes no state.
        orderStudentInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, OrderDetailActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * Stores the id for receivedData, then asks for the first page (pageNum 0) of up to 20
     * received records of that order.
     */
    public void requestData(String orderMainId) {
        this.orderMainId = orderMainId;
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", 0);
        params.put("pageSize", 20);
        params.put("orderMain", orderMainId);
        presenter.requestReceived(params);
    }

    private String[] orderInfo;
    private Map<String, String> orderInfoMap;


    @Override
    public void orderDetailsData(OrderDetail orderDetail) {
        // orderCategory is taken before anything else, because the EDU/NFT branches below,
        // showData and orderGetSelfs all read it.
        orderCategory = orderDetail.getOrderData().getOrderCategory();
        // The layouts are emptied first because every resume reloads the page; without this, the
        // rows would be appended a second time.
        orderInfoLayout.removeAllViews();
        invoiceInfoLayout.removeAllViews();
        invoiceOtherLayout.removeAllViews();
        orderEduInfoLayout.removeAllViews();
        if (orderDetail != null) {
            extInfo = orderDetail.getOrderData().getExtInfo();
            if (extInfo != null) {
                // When extInfo is present, the name, image and uuid of the first product are
                // copied into it, so such a reply must carry at least one product. The NFT product
                // adapter later receives this extInfo.
                extInfo.setProductName(orderDetail.getProductInfo().get(0).getProductName());
                extInfo.setProductImage(orderDetail.getProductInfo().get(0).getProductImage());
                extInfo.setProductUuid(orderDetail.getProductInfo().get(0).getProductUuid());
                // Only "EDU" and "NFT" change the layout here. Any other category leaves extInfo
                // filled but alters no views.
                switch (orderDetail.getOrderData().getOrderCategory()) {
                    case "EDU":
                        if (extInfo.getStudents() != null) {
                            logisticsViewBtn.setVisibility(View.GONE);
                            courseAddress.setVisibility(View.VISIBLE);
                            addressMore.setVisibility(View.GONE);
                            StringBuffer studentInfoStr = new StringBuffer();
                            for (Student student : extInfo.getStudents()) {
                                // Each student is added with a leading "、", using realName or, if
                                // realName is null, the mobile. For example, students A and B give
                                // "、A、B", and the replaceFirst below trims this to "A、B".
                                studentInfoStr.append("、").append(student.getRealName() == null ? student.getMobile() : student.getRealName());
                            }
                            name.setText(extInfo.getStudents().get(0).getRealName());
                            phoneNumber.setText(extInfo.getStudents().get(0).getMobile());
                            studentInfo.setText(studentInfoStr.toString().replaceFirst("、", ""));
                            // The address line joins method and address when both are present,
                            // otherwise shows whichever one is non-empty. When both are empty, the
                            // address text keeps its previous value.
                            if (!extInfo.getMethod().isEmpty() && !extInfo.getAddress().isEmpty()) {
                                address.setText(extInfo.getMethod() + "、" + extInfo.getAddress());
                            }
                            if (extInfo.getMethod().isEmpty() && !extInfo.getAddress().isEmpty()) {
                                address.setText(extInfo.getAddress());
                            }
                            if (!extInfo.getMethod().isEmpty() && extInfo.getAddress().isEmpty()) {
                                address.setText(extInfo.getMethod());
                            }
                            orderStudentInfo.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "NFT":
                        // The collector type picks the head icon. A type other than PERSONAL or
                        // COMPANY leaves the image unchanged, and the order's address and contact
                        // person fill the two company text fields.
                        switch (extInfo.getCollector().getType()) {
                            case "PERSONAL":
                                nftHeadImage.setImageResource(R.mipmap.personal_icon);
                                break;
                            case "COMPANY":
                                nftHeadImage.setImageResource(R.mipmap.company_icon);
                                break;
                        }
                        companyCode.setText(orderDetail.getOrderData().getAddress());
                        companyName.setText(orderDetail.getOrderData().getContactPerson());
                        locationLayout.setVisibility(View.GONE);
                        orderAddressLl.setVisibility(View.GONE);
                        nftTitleLayout.setVisibility(View.VISIBLE);
                        break;
                }
            }
            if (orderDetail.getOrderData() != null) {
                OrderData orderData = orderDetail.getOrderData();
                if (orderData.getContactPerson() != null) {
                    String contactPerson = orderData.getContactPerson();
                    // The contact person is read as "name,phone". For example, "A,123" sets the
                    // name to A and the phone to 123, while "A" or "A,1,2" has a different part
                    // count and leaves both texts as they were. For EDU orders this can overwrite
                    // the student name set above.
                    String[] split = contactPerson.split(",");
                    if (split.length == 2) {
                        name.setText(split[0]);
                        phoneNumber.setText(split[1]);
                    }
                }
                // The plain order address is used only when no category is set; EDU and NFT fill
                // or hide the address themselves.
                if (orderCategory == null) {
                    address.setText(orderData.getAddress());
                }
                storeName.setText(orderData.getStoreName());
                statusLabel.setText(orderData.getStatusLabel());
                orderUuid = orderData.getOrderId();
            }
            if (orderDetail.getProductInfo() != null && orderDetail.getProductInfo().size() != 0) {
                // NFT orders get the adapter variant that also takes extInfo and the status label;
                // every other order uses the four-argument form.
                if (orderCategory != null && orderCategory.equals("NFT")) {
                    productInfoAdapter = new OrderProductInfoAdapter(mContext, orderDetail.getProductInfo(), extInfo, "4", "4", orderDetail.getOrderData().getStatusLabel());
                } else {
                    productInfoAdapter = new OrderProductInfoAdapter(mContext, orderDetail.getProductInfo(), "", "");
                }
                productInfoRecyclerView.setAdapter(productInfoAdapter);
                productInfoAdapter.notifyDataSetChanged();
            }
            if (orderDetail.getButtons() != null && orderDetail.getButtons().size() != 0) {

                buttonContainer.setVisibility(View.VISIBLE);
                // The span count equals the number of buttons, so all buttons share a single row.
                buttonRecycler.setLayoutManager(new GridLayoutManager(mContext, orderDetail.getButtons().size()));
                buttonAdapter = new OrderButtonAdapter(mContext, orderDetail.getButtons());
                buttonRecycler.setAdapter(buttonAdapter);
                buttonAdapter.notifyDataSetChanged();
                // The listener reads the orderDetail captured by this render. A later render
                // installs a new adapter and listener, so taps always act on the latest reply.
                buttonAdapter.setOnItemClickListener(new OrderButtonAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Dispatch is by button code, and codes not listed here do nothing.
                        // "received" and "returnGoods" go through handler and then receivedData,
                        // while the other codes open their screen directly with the order id.
                        switch (orderDetail.getButtons().get(position).getCode()) {
                            case "modifyAddress":
                                Intent intent = new Intent(mContext, ChangeDetailAddressActivity.class);
                                intent.putExtra("title_str", orderDetail.getButtons().get(position).getName());
                                intent.putExtra("order_id", orderDetail.getOrderData().getOrderId());
                                OrderDetailActivity.this.startActivity(intent);
                                break;
                            case "received":
                                if (handler != null) {
                                    Message message = Message.obtain();
                                    JSONObject object = new JSONObject();
                                    object.put("order_type", "received");
                                    object.put("order_id", orderDetail.getOrderData().getOrderId());
                                    message.what = CommonConstants.RECEIVED_ORDER;
                                    message.obj = object;
                                    handler.sendMessage(message);
                                }
                                break;
                            case "refund":
                                Intent intent1 = new Intent(mContext, OrderRefundActivity.class);
                                intent1.putExtra("title_str", orderDetail.getButtons().get(position).getName());
                                intent1.putExtra("order_id", orderDetail.getOrderData().getOrderId());
                                OrderDetailActivity.this.startActivity(intent1);
                                break;
                            case "checkAfterSale":
                                Intent intent2 = new Intent(mContext, CheckAfterSaleActivity.class);
                                intent2.putExtra("order_id", orderDetail.getOrderData().getOrderId());
                                OrderDetailActivity.this.startActivity(intent2);
                                break;
                            case "checkLogistics":
                                Intent intent3 = new Intent(mContext, CheckLogisticsActivity.class);
                                intent3.putExtra("title_str", orderDetail.getButtons().get(position).getName());
                                intent3.putExtra("order_id", orderDetail.getOrderData().getOrderId());
                                mContext.startActivity(intent3);
                                break;
                            case "payment":
                                if (orderDetail.getOrderData() != null) {
                                    OrderPayActivity.startFromOrderPayActivity(mContext, orderDetail.getOrderData().getOrderId());
                                }
                                break;
                            case "returnGoods":
                                if (handler != null) {
                                    Message message = Message.obtain();
                                    JSONObject object = new JSONObject();
                                    object.put("order_type", "returnGoods");
                                    object.put("order_id", orderDetail.getOrderData().getOrderId());
                                    message.what = CommonConstants.RETURN_ORDER;
                                    message.obj = object;
                                    handler.sendMessage(message);
                                }
                                break;
                            case "return":
                                Intent intent4 = new Intent(mContext, DeliveryRecordActivity.class);
                                intent4.putExtra("order_type", "return");
                                intent4.putExtra("order_id", orderDetail.getOrderData().getOrderId());
                                mContext.startActivity(intent4);
                                break;
                        }
                    }
                });
            }

            // This listener is set on every render; whether the row is visible is decided
            // elsewhere (EDU orders hide it).
            logisticsViewBtn.setOnClickListener(v -> {
                Intent intent3 = new Intent(mContext, CheckLogisticsActivity.class);
                intent3.putExtra("title_str", "查看物流");
                intent3.putExtra("order_id", orderDetail.getOrderData().getOrderId());
                mContext.startActivity(intent3);
            });
            // Order-info rows are built only when the screen was opened without a "type" extra, so
            // bill management shows only header and invoice sections.
            if (orderDetail.getOrderData() != null && (getIntent().getStringExtra("type") == null)) {
                Map<String, String> showOrderData = ShowOrderInfoUtils.reflectFields(orderDetail.getOrderData());
                showData(orderInfo, orderInfoMap, showOrderData, orderInfoLayout);
                orderInfoLayout.setVisibility(View.VISIBLE);
            }

            // A special and a general ticket can both be present, and both then append to the same
            // two layouts, special first. Any issuing method other than "ELECTRONIC" uses the
            // paper array.
            if (orderDetail.getInvoiceObject() != null) {
                if (orderDetail.getInvoiceObject().getSpecialTicket() != null) {
                    if (orderDetail.getInvoiceObject().getSpecialTicket().getIssuingMethod().equals("ELECTRONIC")) {
                        Map<String, String> showOrderData = ShowOrderInfoUtils.reflectFields(orderDetail.getInvoiceObject().getSpecialTicket());
                        showData(invoice_special_electronic, invoiceSpecialMapElectronic, showOrderData, invoiceInfoLayout);
                        showData(invoiceSpecialOther, invoiceSpecialOtherMap, showOrderData, invoiceOtherLayout);
                        invoiceInfoLayout.setVisibility(View.VISIBLE);
                    } else {
                        Map<String, String> showOrderData = ShowOrderInfoUtils.reflectFields(orderDetail.getInvoiceObject().getSpecialTicket());
                        showData(invoice_special_paper, invoiceSpecialMapPaper, showOrderData, invoiceInfoLayout);
                        showData(invoiceSpecialOther, invoiceSpecialOtherMap, showOrderData, invoiceOtherLayout);
                        invoiceInfoLayout.setVisibility(View.VISIBLE);
                    }
                }
                if (orderDetail.getInvoiceObject().getGeneralTicket() != null) {
                    Map<String, String> showOrderData = ShowOrderInfoUtils.reflectFields(orderDetail.getInvoiceObject().getGeneralTicket());
                    if (orderDetail.getInvoiceObject().getGeneralTicket().getIssuingMethod().equals("ELECTRONIC")) {
                        showData(invoice_general_electronic, invoiceGeneralMapElectronic, showOrderData, invoiceInfoLayout);
                    } else {
                        showData(invoice_general_paper, invoiceGeneralMapPaper, showOrderData, invoiceInfoLayout);
                    }
                    showData(invoiceGeneralOther, invoiceGeneralOtherMap, showOrderData, invoiceOtherLayout);
                    invoiceInfoLayout.setVisibility(View.VISIBLE);
                }
            }
            // Pickup points included in the detail reply go through the same handling as a
            // separate pickup reply.
            if (orderDetail != null && orderDetail.getSelfList() != null) {
                orderGetSelfs(orderDetail.getSelfList());
            }
        }
    }

    /**
     * 当有提货方式时显示提货方式    没有时显示订单地址
     */
    @Override
    public void orderGetSelfs(List<OrderMyselfAddressBean> getSelfs) {
        // Once a category is set, the pickup list is ignored. EDU shows the address section and
        // other categories leave it as they were, so NFT stays hidden. Without a category, a
        // non-empty list replaces the address section with the pickup list, and a null or empty
        // list restores the address section.
        if (orderCategory != null) {
            if (orderCategory.equals("EDU")) {
                orderAddressLl.setVisibility(View.VISIBLE);
            }
        } else {
            if (getSelfs != null && getSelfs.size() != 0) {
                orderMyselfLl.setVisibility(View.VISIBLE);
                orderAddressLl.setVisibility(View.GONE);
                orderMyselfRl.setLayoutManager(new LinearLayoutManager(mContext));
                OrderMyselfAddressAdapter adapter = new OrderMyselfAddressAdapter(mContext, getSelfs);
                orderMyselfRl.setAdapter(adapter);
            } else {
                orderMyselfLl.setVisibility(View.GONE);
                orderAddressLl.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Adds one row per resource entry, in array order, to layout. A row is kept when its value is
     * non-empty and not "0", "null" or "0.0", except a payMethod of "ONLINE". Otherwise only
     * address, a method of "0", or (outside EDU and NFT) a non-null freight still adds a row. For
     * example, amount "12.5" shows as "￥12.5", disAmt "3" as "-￥3", and freight "0" fails the
     * first test but is still added as "￥0" for a plain order.
     */
    private void showData(final String[] orderInfo, final Map<String, String> orderInfoMap, final Map<String, String> showData, final LinearLayout layout) {

        for (int i = 0; i < orderInfo.length; i++) {
            // info[0] is the field key used for title lookup, value lookup and all special cases
            // below; the rest of the split is not read here.
            final String[] info = orderInfo[i].split("-");
            View item;
            // The instanceof test is true whenever mInflater is non-null, so after doBusiness
            // every row is inflated through XMLParseInstrumentation.
            if (!(mInflater instanceof LayoutInflater)) {
                item = mInflater.inflate(R.layout.order_detail_info_item, null);    // 加载布局
            } else {
                item = XMLParseInstrumentation.inflate(mInflater, R.layout.order_detail_info_item, null);    // 加载布局
            }
            TextView title = item.findViewById(R.id.title);  //标题
            final TextView value = item.findViewById(R.id.value);  //内容
            final Button copyBtn = item.findViewById(R.id.copy_btn);  //复制按钮
            final TextView downloadBtn = item.findViewById(R.id.download_btn);  //发票下载按钮

            // Order number and code rows get a copy button. It reads the value from showData at
            // tap time and shows a toast once the copy call returns.
            if (info[0].equals("code") || info[0].equals("orderNo")) {
                copyBtn.setVisibility(View.VISIBLE);
                copyBtn.setOnClickListener(v -> {
                    try {
                        ClipboardUtils.copy(showData.get(info[0]));
                        ToastUtils.showShort(mContext, "复制成功!");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            // A non-empty downloadUrl replaces the value text with a download button. The string
            // may hold several URLs separated by ";". If checkPerMission returns false, the
            // download waits for onRequestPermissionsResult, which uses the same invoiceUrlArray.
            if (info[0].equals("downloadUrl") && showData.get(info[0]) != null && !showData.get(info[0]).isEmpty()) {
                downloadBtn.setVisibility(View.VISIBLE);
                value.setVisibility(View.GONE);
                downloadBtn.setOnClickListener(v -> {
                    if (showData.get(info[0]) != null && !showData.get(info[0]).isEmpty()) {
                        invoiceUrlArray = showData.get(info[0]).split(";");
                        if (checkPerMission()) {
                            preShowInvoiceOrDownload(invoiceUrlArray);
                        }
                    }
                });
            }
            // The title is set before the value checks, but a row that fails them is never added,
            // so it is simply dropped.
            title.setText(orderInfoMap.get(info[0]));  //显示标题
            if (showData.get(info[0]) != null && !showData.get(info[0]).isEmpty() && !showData.get(info[0]).equals("0") && !showData.get(info[0]).equals("null") && !showData.get(info[0]).equals("0.0")) {
                // continue skips addView, so an online payment method adds no row at all.
                if (info[0].equals("payMethod") && showData.get(info[0]).equals("ONLINE")) {
                    continue;
                }
                if (info[0].equals("amount") || info[0].equals("payAmt")) {
                    value.setText("￥" + showData.get(info[0]));
                } else if (info[0].equals("vchAmt") || info[0].equals("disAmt")) {
                    value.setText("-￥" + showData.get(info[0]));
                } else {
                    value.setText(showData.get(info[0]));
                }
                // The invoiceInfoMap lookup runs after the currency prefixes and overrides them
                // whenever the raw value is one of its keys.
                if (showData.get(info[0]) != null && invoiceInfoMap.get(showData.get(info[0])) != null) {
                    value.setText(invoiceInfoMap.get(showData.get(info[0])));
                    if (showData.get(info[0]).equals("BILLED")) {
                        invoiceOtherLayout.setVisibility(View.VISIBLE);
                    }
                }

                // Only rows that passed the value checks are added in this branch.
                layout.addView(item);
            } else {
                //展示地址
                if (info[0].equals("address")) {
                    // The address row is added even when its value is missing, so the section
                    // always has an address line; TextView shows a null value as empty.
                    value.setText(showData.get(info[0]));
                    layout.addView(item);
                }

                //对订单方式（提货方式）进行获取
                if (info[0].equals("method") && "0".equals(showData.get(info[0]))) {
                    // The method value is used as an index into CommonConstants.METHOD. Of the
                    // missing values only "0" is an integer string, so the others add no row.
                    value.setText(CommonConstants.METHOD[Integer.parseInt(showData.get(info[0]))]);
                    layout.addView(item);
                }
                // Freight rows are added outside EDU and NFT orders as long as the value is
                // non-null, which is how a freight of "0" or "0.0" still appears with the "￥"
                // prefix.
                if ((orderCategory == null || !orderCategory.equals("EDU")) && (orderCategory == null || !orderCategory.equals("NFT"))) {
                    if (info[0].equals("freight") && showData.get(info[0]) != null) {
                        value.setText("￥" + showData.get(info[0]));
                        layout.addView(item);
                    }
                }
            }
        }
    }

    @Override
    public void orderInfoData(String orderData) {
        // A null or empty reply does nothing. A reply that parses to null shows the
        // customer-service error toast and starts nothing.
        if (orderData != null && !orderData.isEmpty()) {
            final OrderCard orderCard = JSONObject.parseObject(orderData, OrderCard.class);
            if (orderCard == null) {
                ToastUtils.showShort(mContext, R.string.kefu_error);
                return;
            }
            // The card is marked with isFrom 2 and stored as JSON under "sp_customer_card" before
            // the chat starts. The IM service then receives the card together with orderUuid.
            orderCard.setIsFrom(2);
            //存储sp
            MySpUtils.setPrefString(AppGlobals.getsApplication(), "sp_customer_card", FastJsonInstrumentation.toJSONString(orderCard));
            JGServiceFactory.getInstance().getService(IImService.class).startOrderChart(mContext, orderUuid, orderCard);
        }
    }

    @Override
    public void receivedData(String orderData) {
        // Routing depends on the list size and orderType. One record with exactly one product
        // opens DeliveryDetailActivity with that product's deliveryMain ("received") or
        // ReturnGoodsDetailActivity with the record id ("returnGoods"). Several records open
        // DeliveryRecordActivity with orderMainId. One record with zero or several products opens
        // the record list for "received" and the return detail for "returnGoods". A null or empty
        // list opens nothing.
        if (orderData != null && !orderData.isEmpty()) {
            List<DeliveryData> receivedLists = JSONArray.parseArray(orderData, DeliveryData.class);
            if (receivedLists != null && receivedLists.size() != 0) {
                // For example, a single record with three products fails this test and falls to
                // the last branch.
                if (receivedLists.size() == 1 && receivedLists.get(0).getProductInfo().size() == 1) {
                    switch (orderType) {
                        case "received":
                            Intent intent1 = new Intent(mContext, DeliveryDetailActivity.class);
                            intent1.putExtra("order_id", receivedLists.get(0).getProductInfo().get(0).getDeliveryMain());
                            startActivity(intent1);
                            break;
                        case "returnGoods":
                            Intent intent2 = new Intent(mContext, ReturnGoodsDetailActivity.class);
                            intent2.putExtra("order_id", receivedLists.get(0).getId());
                            startActivity(intent2);
                            break;
                    }
                } else if (receivedLists.size() > 1) {
                    Intent intent = new Intent(mContext, DeliveryRecordActivity.class);
                    intent.putExtra("order_id", orderMainId);
                    intent.putExtra("order_type", orderType);
                    startActivity(intent);
                } else {
                    switch (orderType) {
                        case "received":
                            Intent intent1 = new Intent(mContext, DeliveryRecordActivity.class);
                            intent1.putExtra("order_id", orderMainId);
                            intent1.putExtra("order_type", orderType);
                            startActivity(intent1);
                            break;
                        case "returnGoods":
                            Intent intent2 = new Intent(mContext, ReturnGoodsDetailActivity.class);
                            intent2.putExtra("order_id", receivedLists.get(0).getId());
                            startActivity(intent2);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Re-sends the order-info request using the current orderUuid.
     */
    @Override
    public void kefuData(String orderData) {
        presenter.requestOrderInfo(orderUuid);
    }

    /**
     * Renders a virtual order in the same order as orderDetailsData, with these differences.
     * Member info supplies name, phone and address; the status comes from getOrderStatus and the
     * id from getId. The product adapter receives the orderType and orderNo extras, and payment
     * opens the virtual pay screen. orderCategory is never updated here, and no pickup list is
     * handled.
     */
    @Override
    public void orderNewDetailsData(NewOrderDetail orderDetail) {


        orderInfoLayout.removeAllViews();
        invoiceInfoLayout.removeAllViews();
        invoiceOtherLayout.removeAllViews();
        orderEduInfoLayout.removeAllViews();

        if (orderDetail != null) {

            // Unlike the purchase path, there is no "name,phone" parsing; the member bean supplies
            // each text directly.
            if (orderDetail.getMemberInfo() != null) {
                OrderMyselfAddressBean memberInfo = orderDetail.getMemberInfo();
                name.setText(memberInfo.getUserName());
                phoneNumber.setText(memberInfo.getMobile());
                address.setText(memberInfo.getAddress());
            }
            if (orderDetail.getOrderData() != null) {
                OrderDataBean orderData = orderDetail.getOrderData();
                storeName.setText(orderData.getStoreName());
                statusLabel.setText(orderData.getOrderStatus());
                orderUuid = orderData.getId();
            }
            if (orderDetail.getProductInfo() != null && orderDetail.getProductInfo().size() != 0) {
                // The adapter gets the original orderType and orderNo extras, so product rows can
                // refer back to the same virtual order.
                productInfoAdapter = new OrderProductInfoAdapter(mContext, orderDetail.getProductInfo(), "", "", getIntent().getStringExtra("orderType"), getIntent().getStringExtra("orderNo"));
                productInfoRecyclerView.setAdapter(productInfoAdapter);
                productInfoAdapter.notifyDataSetChanged();
            }
            if (orderDetail.getButtons() != null && orderDetail.getButtons().size() != 0) {

                buttonContainer.setVisibility(View.VISIBLE);
                buttonRecycler.setLayoutManager(new GridLayoutManager(mContext, orderDetail.getButtons().size()));
                buttonAdapter = new OrderButtonAdapter(mContext, orderDetail.getButtons());
                buttonRecycler.setAdapter(buttonAdapter);
                buttonAdapter.notifyDataSetChanged();
                buttonAdapter.setOnItemClickListener(new OrderButtonAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The codes and targets match the purchase path, but every id comes from
                        // getId of the new order bean.
                        switch (orderDetail.getButtons().get(position).getCode()) {
                            case "modifyAddress":
                                Intent intent = new Intent(mContext, ChangeDetailAddressActivity.class);
                                intent.putExtra("title_str", orderDetail.getButtons().get(position).getName());
                                intent.putExtra("order_id", orderDetail.getOrderData().getId());
                                OrderDetailActivity.this.startActivity(intent);
                                break;
                            case "received":
                                if (handler != null) {
                                    Message message = Message.obtain();
                                    JSONObject object = new JSONObject();
                                    object.put("order_type", "received");
                                    object.put("order_id", orderDetail.getOrderData().getId());
                                    message.what = CommonConstants.RECEIVED_ORDER;
                                    message.obj = object;
                                    handler.sendMessage(message);
                                }
                                break;
                            case "refund":
                                Intent intent1 = new Intent(mContext, OrderRefundActivity.class);
                                intent1.putExtra("title_str", orderDetail.getButtons().get(position).getName());
                                intent1.putExtra("order_id", orderDetail.getOrderData().getId());
                                OrderDetailActivity.this.startActivity(intent1);
                                break;
                            case "checkAfterSale":
                                Intent intent2 = new Intent(mContext, CheckAfterSaleActivity.class);
                                intent2.putExtra("order_id", orderDetail.getOrderData().getId());
                                OrderDetailActivity.this.startActivity(intent2);
                                break;
                            case "checkLogistics":
                                Intent intent3 = new Intent(mContext, CheckLogisticsActivity.class);
                                intent3.putExtra("title_str", orderDetail.getButtons().get(position).getName());
                                intent3.putExtra("order_id", orderDetail.getOrderData().getId());
                                mContext.startActivity(intent3);
                                break;
                            case "payment":
                                if (orderDetail.getOrderData() != null) {
                                    // The boolean true is passed only on this virtual-order path;
                                    // the purchase path calls startFromOrderPayActivity instead.
                                    OrderPayActivity.startOrderVirtualPayActivity(mContext, orderDetail.getOrderData().getId(), true);
                                }
                                break;
                            case "returnGoods":
                                if (handler != null) {
                                    Message message = Message.obtain();
                                    JSONObject object = new JSONObject();
                                    object.put("order_type", "returnGoods");
                                    object.put("order_id", orderDetail.getOrderData().getId());
                                    message.what = CommonConstants.RETURN_ORDER;
                                    message.obj = object;
                                    handler.sendMessage(message);
                                }
                                break;
                            case "return":
                                Intent intent4 = new Intent(mContext, DeliveryRecordActivity.class);
                                intent4.putExtra("order_type", "return");
                                intent4.putExtra("order_id", orderDetail.getOrderData().getId());
                                mContext.startActivity(intent4);
                                break;
                        }
                    }
                });
            }

            logisticsViewBtn.setOnClickListener(v -> {
                Intent intent3 = new Intent(mContext, CheckLogisticsActivity.class);
                intent3.putExtra("title_str", "查看物流");
                intent3.putExtra("order_id", orderDetail.getOrderData().getId());
                mContext.startActivity(intent3);
            });
            // As in the purchase path, order-info rows are skipped when a "type" extra is present.
            // showData still uses the orderCategory left over from any earlier render, or "" by
            // default.
            if (orderDetail.getOrderData() != null && (getIntent().getStringExtra("type") == null)) {
                Map<String, String> showOrderData = ShowOrderInfoUtils.reflectFields(orderDetail.getOrderData());
                showData(orderInfo, orderInfoMap, showOrderData, orderInfoLayout);
                orderInfoLayout.setVisibility(View.VISIBLE);
            }

            // Invoice handling is the same as in orderDetailsData: special ticket first, then
            // general ticket, each choosing its electronic or paper array.
            if (orderDetail.getInvoiceObject() != null) {
                if (orderDetail.getInvoiceObject().getSpecialTicket() != null) {
                    if (orderDetail.getInvoiceObject().getSpecialTicket().getIssuingMethod().equals("ELECTRONIC")) {
                        Map<String, String> showOrderData = ShowOrderInfoUtils.reflectFields(orderDetail.getInvoiceObject().getSpecialTicket());
                        showData(invoice_special_electronic, invoiceSpecialMapElectronic, showOrderData, invoiceInfoLayout);
                        showData(invoiceSpecialOther, invoiceSpecialOtherMap, showOrderData, invoiceOtherLayout);
                        invoiceInfoLayout.setVisibility(View.VISIBLE);
                    } else {
                        Map<String, String> showOrderData = ShowOrderInfoUtils.reflectFields(orderDetail.getInvoiceObject().getSpecialTicket());
                        showData(invoice_special_paper, invoiceSpecialMapPaper, showOrderData, invoiceInfoLayout);
                        showData(invoiceSpecialOther, invoiceSpecialOtherMap, showOrderData, invoiceOtherLayout);
                        invoiceInfoLayout.setVisibility(View.VISIBLE);
                    }
                }
                if (orderDetail.getInvoiceObject().getGeneralTicket() != null) {
                    Map<String, String> showOrderData = ShowOrderInfoUtils.reflectFields(orderDetail.getInvoiceObject().getGeneralTicket());
                    if (orderDetail.getInvoiceObject().getGeneralTicket().getIssuingMethod().equals("ELECTRONIC")) {
                        showData(invoice_general_electronic, invoiceGeneralMapElectronic, showOrderData, invoiceInfoLayout);
                    } else {
                        showData(invoice_general_paper, invoiceGeneralMapPaper, showOrderData, invoiceInfoLayout);
                    }
                    showData(invoiceGeneralOther, invoiceGeneralOtherMap, showOrderData, invoiceOtherLayout);
                    invoiceInfoLayout.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    @Override
    public void onDestroyView() {

    }

    /**
     * Failed requests leave the screen as it is; nothing is shown to the user.
     */
    @Override
    public void requestFail(String code, String error) {

    }


    /**
     * A single URL is taken to be a PDF named by its last "/" segment. For example,
     * ".../inv/a.pdf" becomes "a.pdf" in the external storage root. An existing file of that name
     * is opened without downloading; otherwise the file is downloaded there and opened on success,
     * while progress and failure are ignored. Any other count goes to the dialog; a string of only
     * ";" splits to zero URLs and opens the dialog with an empty list.
     */
    public void preShowInvoiceOrDownload(String[] invoiceUrlArray) {
        if (invoiceUrlArray.length == 1) {
            String[] url = invoiceUrlArray[0].split("/");
            String fileName = url[url.length - 1];
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), fileName);
            if (file.exists()) {
                // Because the lookup goes only by file name, any earlier file with the same name
                // in the storage root is opened in place of a new download.
                OpenResourceUtils.openPdf(mContext, file);
            } else {
                DownloadFileUtils.get().download(invoiceUrlArray[0], Environment.getExternalStorageDirectory().getAbsolutePath(), fileName, new DownloadFileUtils.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        OpenResourceUtils.openPdf(mContext, file);
                    }

                    @Override
                    public void onDownloading(int progress) {
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                    }
                });

            }
        } else {
            invoiceDownloadDialog.setData(Arrays.asList(invoiceUrlArray));
            invoiceDownloadDialog.show(getSupportFragmentManager(), "InvoiceDownloadDialog");
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // grantResults follows the order of PERMISSIONS_STORAGE, so index 0 is the result for
        // READ_EXTERNAL_STORAGE.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is empty when the permission request was interrupted
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // A grant resumes the download with the URLs saved before the permission dialog
            // appeared.
            preShowInvoiceOrDownload(invoiceUrlArray);
        }
    }

    /**
     * Only WRITE_EXTERNAL_STORAGE is checked. If it is missing, both storage permissions are
     * requested and false is returned, so the caller must rely on onRequestPermissionsResult to
     * continue. The cast works because doBusiness sets mContext to this activity.
     */
    public boolean checkPerMission() {
        int permission = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(((Activity) mContext), PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        } else {
            return true;
        }
        return false;
    }
}
