/*
 * Shows a bottom-anchored dialog listing a product's promotions, built from a serialized
 * ProductActivityBean and a buy count passed in the fragment arguments. onCreateView flattens each
 * promotion into adapter rows: a header, a subtitle, and then a horizontal or vertical item list
 * chosen by type and style. It ends with one footer row, and all rows live in the shared data
 * list. While the fragment lives, a broadcast receiver registered in onCreate and removed in
 * onDestroy re-requests promotion info for the first "PMJ" header and writes the result into the
 * subtitle row after it. On dismiss, the first "PMJ" header with benefit_check_init set hands its
 * selection back to the host activity, and then the fragment's normal dismiss handling runs.
 */
package com.netease.nim.yunduo.dialog;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.ProductDetailDialogAdapter;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;
import com.netease.nim.yunduo.entity.BenefitVerticalEntity;
import com.netease.nim.yunduo.entity.BottomTextEntity;
import com.netease.nim.yunduo.entity.HorizontalBean;
import com.netease.nim.yunduo.entity.HorizontalListEntity;
import com.netease.nim.yunduo.entity.VerticalBean;
import com.netease.nim.yunduo.ui.product.DialogCallback;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.ui.product.ProductDetailPresenter;
import com.netease.nim.yunduo.ui.product.bean.ProductActivityBean;
import com.netease.nim.yunduo.ui.product.bean.ProductPromoteInfo;
import com.netease.nim.yunduo.view.TextEntity;
import com.netease.nim.yunduo.view.TitleEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment needs arguments holding a ProductActivityBean under "data" and a String under
 * "buyCount". The presenter and product id are read from the host only when the host is a
 * ProductDetailActivity.
 */
@Instrumented
public class ProductDetailBenefitDialog extends DialogFragment {

    /**
     * Copied from the host activity in onCreate, so it stays null under any other host.
     */
    public String productUuid;
    /**
     * Taken from the host in onCreate and used only by the receiver to request updated promotion
     * info.
     */
    private ProductDetailPresenter presenter;

    private ProductActivityBean bean;
    /**
     * Holds "1" until onCreateView replaces it with the "buyCount" argument. It is then sent to
     * the presenter on broadcasts and to the host on dismiss.
     */
    private String buyCount = "1";
    /**
     * Adapter rows in display order. Each promotion adds its TextEntity immediately followed by
     * its TitleEntity, and the receiver relies on that pairing to find the subtitle at header
     * index + 1.
     */
    private List<BaseMultiItemEntity> data;
    private ProductDetailDialogAdapter adapter;
    /**
     * Stays non-null from onCreate onward, which lets onDestroy unregister it.
     */
    private InnerReceiver receiver;
    /**
     * Action the receiver listens for. Any sender broadcasting this action on the host activity's
     * context triggers a promotion refresh.
     */
    public static final String ACTION_CHECK_UPDATE = "CHECK_UPDATE";

    /**
     * setStyle is called before super.onCreate so the no-title style and the bottom animation
     * theme are in place before the dialog is built.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityInfo.startCreateFragment(getActivity(),this);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialogAnimation);
        super.onCreate(savedInstanceState);
        // The host is cast only after this check. Under any other host, presenter and productUuid
        // remain unset.
        if (getActivity() instanceof ProductDetailActivity) {
            presenter = (ProductDetailPresenter) ((ProductDetailActivity) getActivity()).presenter;
            productUuid = ((ProductDetailActivity) getActivity()).productUuid;
        }
        receiver = new InnerReceiver();
        IntentFilter filter = new IntentFilter(ACTION_CHECK_UPDATE);
        // Registered on the activity, so the matching unregister in onDestroy must use the same
        // activity while it is still attached.
        getActivity().registerReceiver(receiver,filter);

        ActivityInfo.endCreateFragment(getActivity(),this);
    }

    /**
     * Inner class, so it reads the dialog's data, adapter, presenter and buyCount directly.
     */
    class InnerReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(ACTION_CHECK_UPDATE.equals(action)){
                // Walks rows in display order, so the first "PMJ" header wins if several
                // promotions share that type.
                for (BaseMultiItemEntity data : data) {
                    if(data instanceof TextEntity){
                        final TextEntity textEntity = (TextEntity) data;
                        // indexOf finds the first equal row. The index is captured here because
                        // the callback runs later and needs it to locate the subtitle.
                        final int position = ProductDetailBenefitDialog.this.data.indexOf(data);
                        if("PMJ".equals(textEntity.type)) {
                            if(getActivity() instanceof ProductDetailActivity){
                                ProductDetailActivity activity = (ProductDetailActivity) getActivity();
                                // The request carries the header's current child ids and pid, so
                                // it reflects whatever items are selected at the moment the
                                // broadcast arrives.
                                presenter.requestDialogProductPromoteInfo(activity.productUuid, buyCount, textEntity.getChildIds(), textEntity.pid, App.customerUuid, new DialogCallback() {
                                    @Override
                                    public void onPromteInfoUpdate2(ProductActivityBean activityBean) {

                                    }

                                    // Only this callback updates the UI. It shows the subtitle row
                                    // and replaces its content with the returned groupSubTitle.
                                    @Override
                                    public void onPromteInfoUpdate(ProductPromoteInfo info) {
                                        try {
                                            // The row list may have changed since the request was
                                            // sent, so the subtitle index is bounds-checked first.
                                            // Example: a PTC STYLE1 promotion fills rows 0–2, a
                                            // PMJ header sits at 3, and its TitleEntity at 4 is
                                            // updated only if size > 4.
                                            if (ProductDetailBenefitDialog.this.data != null && (position + 1) < ProductDetailBenefitDialog.this.data.size()) {
                                                BaseMultiItemEntity entity = ProductDetailBenefitDialog.this.data.get(position + 1);
                                                if (entity instanceof TitleEntity) {
                                                    ((TitleEntity) entity).setTextVisiable(true);
                                                    ((TitleEntity) entity).content = info.promotion.groupSubTitle;
                                                    // A full-list refresh is used because only the
                                                    // entity was changed, not its position.
                                                    adapter.notifyDataSetChanged();
                                                }
                                            }
                                        }catch (Exception e){
                                            // Any failure while applying the response is printed
                                            // and swallowed, leaving the rows unchanged.
                                            e.printStackTrace();
                                        }
                                    }

                                });
                            }
                            // Sits inside the "PMJ" branch, so non-PMJ headers are skipped and at
                            // most one request goes out per broadcast.
                            break;
                        }
                    }
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This and the other ActivityInfo and MethodInfo start/end pairs only bracket the real
        // work and do not change its result.
        ActivityInfo.startTraceFragment(getClass().getName());
        // Inflated without a parent, so the root's size comes from the window settings applied in
        // onStart.
        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_productdetail_benefit, null);
        view.findViewById(R.id.dialog_benefit_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ProductDetailBenefitDialog.class);
                // Dismisses even after state was saved. Closing the dialog still fires the dismiss
                // listener installed in onStart.
                dismissAllowingStateLoss();
                MethodInfo.onClickEventEnd();
            }
        });

        RecyclerView mList = (RecyclerView) view.findViewById(R.id.dialog_benefit_list);
        mList.setLayoutManager(new LinearLayoutManager(getActivity()));
        Bundle arg = getArguments();
        // getArguments must be non-null and must hold a ProductActivityBean with a promotions
        // list, or the loop below fails.
        bean = (ProductActivityBean) arg.getSerializable("data");
        buyCount = arg.getString("buyCount");
        // Rows are rebuilt from the arguments each time the view is created, so earlier in-dialog
        // changes are not carried over.
        data = new ArrayList<>();

        for (int i = 0; i < bean.promotions.size(); i++) {
            ProductActivityBean.ProductActivity activity = bean.promotions.get(i);
            String type=activity.type;
            boolean select = false;
            // select ends true only if every p item's first flag is true. Example: checks "1","2"
            // give first = true twice, so select is true. Checks "0","1" break at once with false.
            // A null or empty p leaves select false.
            if(activity.itemGroup.p != null && activity.itemGroup.p.size()>0) {
                for (int j = 0; j < activity.itemGroup.p.size(); j++) {
                    ArrayList<Boolean> analyse = analyseCheck(activity.itemGroup.p.get(j).check);
                    if(analyse.get(0)){
                        select = true;
                    }else{
                        select = false;
                        break;
                    }
                }
            }

            // Every "PYH" promotion starts selected, whatever its item checks were.
            if("PYH".equals(type)){
                select = true;
            }

            // Header row. select is passed here and to the subtitle so both start in the same
            // state.
            data.add(new TextEntity(activity.pid, activity.type, activity.typeName, activity.groupTitle,select,true));
            data.add(new TitleEntity(activity.groupSubTitle, select));
            // A type or style not matched below adds no list row. The next promotion's header then
            // directly follows this subtitle.
            switch (activity.type) {
                case "PMJ": {
                    if ("STYLE4".equals(activity.itemGroup.style)) {
                        List<HorizontalBean> list = new ArrayList<>();
                        if (activity.itemGroup.p != null && activity.itemGroup.p.size() > 0) {
                            for (int j = 0; j < activity.itemGroup.p.size(); j++) {
                                ArrayList<Boolean> check = analyseCheck(activity.itemGroup.p.get(j).check);
                                // PMJ STYLE4: every item gets false for the third argument and 0
                                // for the last. The price is shown with a "¥" prefix, and the
                                // three flags come from analyseCheck in order.
                                list.add(new HorizontalBean(activity.itemGroup.p.get(j).check, activity.itemGroup.p.get(j).id, false, activity.itemGroup.p.get(j).image, "¥" + activity.itemGroup.p.get(j).price, activity.itemGroup.p.get(j).count, check.get(0), check.get(1), check.get(2), 0));
                            }
                        }
                        data.add(new HorizontalListEntity(list));
                    } else if ("STYLE4_2".equals(activity.itemGroup.style)) {
                        List<VerticalBean> list = new ArrayList<>();
                        if (activity.itemGroup.p != null && activity.itemGroup.p.size() > 0) {
                            for (int j = 0; j < activity.itemGroup.p.size(); j++) {
                                ArrayList<Boolean> check = analyseCheck(activity.itemGroup.p.get(j).check);
                                list.add(new VerticalBean(activity.itemGroup.p.get(j).check, activity.itemGroup.p.get(j).id, false,activity.itemGroup.p.get(j).image, activity.itemGroup.p.get(j).name,"¥" + activity.itemGroup.p.get(j).price, activity.itemGroup.p.get(j).count, check.get(0), check.get(1), check.get(2), 0));
                            }
                        }
                        data.add(new BenefitVerticalEntity(list));
                    }
                    break;
                }
                case "PTC": {
                    if ("STYLE1".equals(activity.itemGroup.style)) {
                        List<HorizontalBean> list = new ArrayList<>();
                        if (activity.itemGroup.p != null && activity.itemGroup.p.size() > 0) {
                            for (int j = 0; j < activity.itemGroup.p.size(); j++) {
                                ArrayList<Boolean> check = analyseCheck(activity.itemGroup.p.get(j).check);
                                // PTC STYLE1: the third argument is true for every item except the
                                // last. With 3 items it is true, true, false.
                                list.add(new HorizontalBean(activity.itemGroup.p.get(j).check, activity.itemGroup.p.get(j).id, j != activity.itemGroup.p.size() - 1, activity.itemGroup.p.get(j).image, "¥" + activity.itemGroup.p.get(j).price, activity.itemGroup.p.get(j).count, check.get(0), check.get(1), check.get(2), 0));
                            }
                        }
                        data.add(new HorizontalListEntity(list));
                    } else if ("STYLE1_2".equals(activity.itemGroup.style)) {
                        List<VerticalBean> list = new ArrayList<>();
                        if (activity.itemGroup.p != null && activity.itemGroup.p.size() > 0) {
                            for (int j = 0; j < activity.itemGroup.p.size(); j++) {
                                ArrayList<Boolean> check = analyseCheck(activity.itemGroup.p.get(j).check);
                                list.add(new VerticalBean(activity.itemGroup.p.get(j).check, activity.itemGroup.p.get(j).id, false, activity.itemGroup.p.get(j).image, activity.itemGroup.p.get(j).name,"¥" + activity.itemGroup.p.get(j).price, activity.itemGroup.p.get(j).count, check.get(0), check.get(1), check.get(2), 0));
                            }
                        }
                        data.add(new BenefitVerticalEntity(list));
                    }
                    break;
                }
                case "PYH": {
                    if ("STYLE2".equals(activity.itemGroup.style)) {
                        List<HorizontalBean> list = new ArrayList<>();
                        if (activity.itemGroup.p != null && activity.itemGroup.p.size() > 0) {
                            for (int j = 0; j < activity.itemGroup.p.size(); j++) {
                                ArrayList<Boolean> check = analyseCheck(activity.itemGroup.p.get(j).check);
                                // PYH STYLE2: the third argument is true only for the last p item.
                                // The c items are appended after all p items with false and a
                                // final argument of 1.
                                list.add(new HorizontalBean(activity.itemGroup.p.get(j).check, activity.itemGroup.p.get(j).id, j == activity.itemGroup.p.size() - 1, activity.itemGroup.p.get(j).image, "¥" + activity.itemGroup.p.get(j).price, activity.itemGroup.p.get(j).count, check.get(0), check.get(1), check.get(2), 0));
                            }
                        }
                        if (activity.itemGroup.c != null && activity.itemGroup.c.size() > 0) {
                            for (int j = 0; j < activity.itemGroup.c.size(); j++) {
                                ArrayList<Boolean> check = analyseCheck(activity.itemGroup.c.get(j).check);
                                list.add(new HorizontalBean(activity.itemGroup.c.get(j).check, activity.itemGroup.c.get(j).id, false, activity.itemGroup.c.get(j).image, "¥" + activity.itemGroup.c.get(j).price, activity.itemGroup.c.get(j).count, check.get(0), check.get(1), check.get(2), 1));
                            }
                        }
                        data.add(new HorizontalListEntity(list));
                    } else if ("STYLE2_2".equals(activity.itemGroup.style)) {
                        List<VerticalBean> list = new ArrayList<>();
                        if (activity.itemGroup.p != null && activity.itemGroup.p.size() > 0) {
                            for (int j = 0; j < activity.itemGroup.p.size(); j++) {
                                ArrayList<Boolean> check = analyseCheck(activity.itemGroup.p.get(j).check);
                                // PYH STYLE2_2: p items use a final argument of 0, and the c items
                                // appended after them use 1.
                                list.add(new VerticalBean(activity.itemGroup.p.get(j).check, activity.itemGroup.p.get(j).id, false, activity.itemGroup.p.get(j).image, activity.itemGroup.p.get(j).name, "¥" + activity.itemGroup.p.get(j).price, activity.itemGroup.p.get(j).count, check.get(0), check.get(1), check.get(2), 0));
                            }
                        }
                        if (activity.itemGroup.c != null && activity.itemGroup.c.size() > 0) {
                            for (int j = 0; j < activity.itemGroup.c.size(); j++) {
                                ArrayList<Boolean> check = analyseCheck(activity.itemGroup.c.get(j).check);
                                list.add(new VerticalBean(activity.itemGroup.c.get(j).check, activity.itemGroup.c.get(j).id, false, activity.itemGroup.c.get(j).image, activity.itemGroup.c.get(j).name, "¥" + activity.itemGroup.c.get(j).price, activity.itemGroup.c.get(j).count, check.get(0), check.get(1), check.get(2), 1));
                            }
                        }
                        data.add(new BenefitVerticalEntity(list));
                    }
                    break;
                }
                case "PJJG": {
                    if ("STYLE3".equals(activity.itemGroup.style)) {
                        List<HorizontalBean> list = new ArrayList<>();
                        if (activity.itemGroup.p != null && activity.itemGroup.p.size() > 0) {
                            for (int j = 0; j < activity.itemGroup.p.size(); j++) {
                                ArrayList<Boolean> check = analyseCheck(activity.itemGroup.p.get(j).check);
                                // PJJG STYLE3: as in PYH STYLE2, only the last p item gets true,
                                // but here the c items also use a final argument of 0.
                                list.add(new HorizontalBean(activity.itemGroup.p.get(j).check, activity.itemGroup.p.get(j).id, j == activity.itemGroup.p.size() - 1, activity.itemGroup.p.get(j).image, "¥" + activity.itemGroup.p.get(j).price, activity.itemGroup.p.get(j).count, check.get(0), check.get(1), check.get(2), 0));
                            }
                        }
                        if (activity.itemGroup.c != null && activity.itemGroup.c.size() > 0) {
                            for (int j = 0; j < activity.itemGroup.c.size(); j++) {
                                ArrayList<Boolean> check = analyseCheck(activity.itemGroup.c.get(j).check);
                                list.add(new HorizontalBean(activity.itemGroup.c.get(j).check, activity.itemGroup.c.get(j).id, false, activity.itemGroup.c.get(j).image, "¥" + activity.itemGroup.c.get(j).price, activity.itemGroup.c.get(j).count, check.get(0), check.get(1), check.get(2), 0));
                            }
                        }
                        data.add(new HorizontalListEntity(list));
                    } else if ("STYLE3_2".equals(activity.itemGroup.style)) {
                        List<VerticalBean> list = new ArrayList<>();
                        if (activity.itemGroup.p != null && activity.itemGroup.p.size() > 0) {
                            for (int j = 0; j < activity.itemGroup.p.size(); j++) {
                                ArrayList<Boolean> check = analyseCheck(activity.itemGroup.p.get(j).check);
                                // PJJG STYLE3_2: p items use a final argument of 1, unlike the
                                // other vertical styles, and only the last p item gets true.
                                VerticalBean bean = new VerticalBean(activity.itemGroup.p.get(j).check, activity.itemGroup.p.get(j).id, j == activity.itemGroup.p.size() - 1, activity.itemGroup.p.get(j).image, activity.itemGroup.p.get(j).name, "¥" + activity.itemGroup.p.get(j).price, activity.itemGroup.p.get(j).count, check.get(0), check.get(1), check.get(2), 1);
                                list.add(bean);
                            }
                        }
                        if (activity.itemGroup.c != null && activity.itemGroup.c.size() > 0) {
                            for (int j = 0; j < activity.itemGroup.c.size(); j++) {
                                ArrayList<Boolean> check = analyseCheck(activity.itemGroup.c.get(j).check);
                                list.add(new VerticalBean(activity.itemGroup.c.get(j).check, activity.itemGroup.c.get(j).id, false, activity.itemGroup.c.get(j).image, activity.itemGroup.c.get(j).name, "¥" + activity.itemGroup.c.get(j).price, activity.itemGroup.c.get(j).count, check.get(0), check.get(1), check.get(2), 1));
                            }
                        }
                        data.add(new BenefitVerticalEntity(list));
                    }
                    break;
                }
            }
        }
        // One footer row always closes the list, even when there are no promotions.
        data.add(new BottomTextEntity());
        adapter = new ProductDetailDialogAdapter(data);
        mList.setAdapter(adapter);

        ActivityInfo.endTraceFragment(getClass().getName());
        return view;
        }

        // Maps a check state to three item flags; unknown states keep all flags set.
        private ArrayList<Boolean> analyseCheck(String check) {
            // Flags are returned in a fixed order: index 0, 1, 2. Example: "0" gives [false, true,
            // true], "4" gives [false, true, false], and "1" takes the default path.
            ArrayList<Boolean> select = new ArrayList<>();
            boolean first = true;
            boolean second = true;
            boolean third = true;
            // A switch on a String dereferences it, so a null check value throws
            // NullPointerException and each item's check must be set.
            switch (check) {
                case "0": {
                    first = false;
                    break;
                }
                case "2": {
                    second = false;
                    break;
                }
                case "3": {
                    third = false;
                    break;
                }
                case "4": {
                    first = false;
                    third = false;
                    break;
                }
                default:
                    break;
            }

            select.add(first);
            select.add(second);
            select.add(third);
            return select;
        }

        /**
         * Window attributes are applied after super.onStart, when the dialog exists. This anchors
         * it to the bottom at full width and content height.
         */
        @Override
        public void onStart() {
            ActivityInfo.startOnStartFragment(getActivity(),this);
            super.onStart();
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);

                // DialogFragment registers itself as the dialog's dismiss listener, so replacing
                // it here means this listener must forward to the fragment's onDismiss itself.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        for (BaseMultiItemEntity data : data) {
                            if (data instanceof TextEntity) {
                                final TextEntity textEntity = (TextEntity) data;
                                // Only headers with benefit_check_init set are considered. A
                                // non-PMJ header with it set is skipped, and the loop continues.
                                if (textEntity.benefit_check_init) {
                                    if ("PMJ".equals(textEntity.type)) {
                                        if (getActivity() instanceof ProductDetailActivity) {
                                            ((ProductDetailActivity) getActivity()).refreshPromoteInfo(buyCount, textEntity.getChildIds(), textEntity.pid);
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                        // Runs after the host refresh, so the fragment's usual dismissal
                        // bookkeeping still happens.
                        ProductDetailBenefitDialog.this.onDismiss(dialog);
                    }
                });
            }

            ActivityInfo.endOnStartFragment(getActivity(),this);
        }

    /**
     * Unregisters the receiver registered in onCreate. This relies on the fragment still being
     * attached when super.onDestroy returns.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(receiver!=null){
            getActivity().unregisterReceiver(receiver);
        }
    }

    /**
     * This and the remaining overrides only wrap the superclass call between paired ActivityInfo
     * start/end calls.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        ActivityInfo.startOnHiddenChanged(getActivity(),this, hidden);
        super.onHiddenChanged(hidden);
        ActivityInfo.endOnHiddenChanged(getActivity(),this, hidden);
    }

    @Override
    public void onPause() {
        ActivityInfo.startOnPauseFragment(getActivity(),this);
        super.onPause();
        ActivityInfo.endOnPauseFragment(getActivity(),this);
    }

    @Override
    public void onResume() {
        ActivityInfo.startOnResumeFragment(getActivity(),this);
        super.onResume();
        ActivityInfo.endOnResumeFragment(getActivity(),this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(getActivity(),this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(),this, isVisibleToUser);
    }
}
