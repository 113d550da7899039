/*
 * Shows a full-width bottom dialog that lists delivery options in a RecyclerView, lets the user
 * mark one, and hands the marked option to a callback when the confirm button is tapped. The
 * caller passes the option list, freight text and self list through setPayModeBeanList, and the
 * listener through setPayModeSelectListener, before the view is built, because onCreateView reads
 * those fields when it creates the DeliverWayAdapter. The selection lives in each PayModeBean's
 * isSelect flag on the shared list, so the adapter and the confirm handler see the same state. The
 * lifecycle overrides only wrap the superclass call with tracing calls.
 */
package com.netease.nim.yunduo.ui.order.dialog;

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
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.order.adapter.DeliverWayAdapter;
import com.netease.nim.yunduo.ui.order.bean.OrderConfirmData;
import com.netease.nim.yunduo.ui.order.bean.PayModeBean;
import com.netease.nim.yunduo.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class DeliverWayDialog extends DialogFragment {

    private RecyclerView pay_mode_list;
    /**
     * Starts as an empty list, so if the setter is never called the adapter is built over no rows.
     */
    private List<PayModeBean> payModeBeanList = new ArrayList<>();
    private DeliverWayAdapter adapter;
    private String freight;

    private List<OrderConfirmData.Store.ProductInfo.Self> selfList;

    /**
     * Stores the caller's list by reference, so the isSelect flags this dialog changes are visible
     * in the caller's list too; call it before the dialog is shown, since the adapter takes these
     * values only once.
     */
    public void setPayModeBeanList(List<PayModeBean> payModeBeanList, String freight, List<OrderConfirmData.Store.ProductInfo.Self> selfList) {
        this.payModeBeanList = payModeBeanList;
        this.freight = freight;
        this.selfList = selfList;
    }

    public void setPayModeSelectListener(PayModeSelectListener payModeSelectListener) {
        this.payModeSelectListener = payModeSelectListener;
    }

    private PayModeSelectListener payModeSelectListener;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        com.welvilio.sdk.agent.engine.external.ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is created, so the no-title bottom style
        // takes effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialogStyleBottom2);
        com.welvilio.sdk.agent.engine.external.ActivityInfo.endCreateFragment(getActivity(), this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        com.welvilio.sdk.agent.engine.external.ActivityInfo.startTraceFragment(getClass().getName());
        // Zero decor padding together with MATCH_PARENT width and BOTTOM gravity makes the dialog
        // span the screen width and sit at the bottom, sized to its content.
        Window window = getDialog().getWindow();

        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(layoutParams);
        // The layout is inflated with the activity's inflater and no parent, so the inflater
        // passed in as a parameter is not used.
        LayoutInflater inflater2 = LayoutInflater.from(getActivity());
        final View view;
        if (!(inflater2 instanceof LayoutInflater)) {
            view = inflater2.inflate(R.layout.dialog_deliver_way, null);
        } else {
            view = XMLParseInstrumentation.inflate(inflater2, R.layout.dialog_deliver_way, null);
        }

        view.findViewById(R.id.btn_close).setOnClickListener(v->{
            dismiss();
        });

        // Passes only the first option whose isSelect is true; if none is marked, or no listener
        // is set, nothing is reported, but the dialog is still dismissed.
        view.findViewById(R.id.ensure_way).setOnClickListener(v->{
            if (payModeSelectListener!=null){
                if (payModeBeanList!=null&&payModeBeanList.size()>0){
                    for (PayModeBean payModeBean : payModeBeanList){
                        if (payModeBean.isSelect){
                            payModeSelectListener.select(payModeBean);
                            break;
                        }
                    }
                }
            }
            dismiss();
        });


        pay_mode_list = view.findViewById(R.id.pay_mode_list);
        adapter = new DeliverWayAdapter(payModeBeanList, freight, selfList);
        pay_mode_list.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        pay_mode_list.setAdapter(adapter);
        // Clears every flag and then sets the tapped one, so at most one option stays selected;
        // for example, tapping position 2 in a three-item list leaves the flags false, false,
        // true. The lambda's adapter parameter shadows the field, and notifyDataSetChanged redraws
        // every row.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            for (PayModeBean payModeBean : payModeBeanList) {
                payModeBean.isSelect = false;
            }
            payModeBeanList.get(position).isSelect = true;
            adapter.notifyDataSetChanged();
        });

        com.welvilio.sdk.agent.engine.external.ActivityInfo.endTraceFragment(getClass().getName());
        return view;
    }

    /**
     * Called at most once per confirm tap, with the option the user marked.
     */
    public interface PayModeSelectListener {
        void select(PayModeBean payModeBean);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        com.welvilio.sdk.agent.engine.external.ActivityInfo.startOnHiddenChanged(getActivity(), this, hidden);
        super.onHiddenChanged(hidden);
        com.welvilio.sdk.agent.engine.external.ActivityInfo.endOnHiddenChanged(getActivity(), this, hidden);
    }

    @Override
    public void onPause() {
        com.welvilio.sdk.agent.engine.external.ActivityInfo.startOnPauseFragment(getActivity(), this);
        super.onPause();
        com.welvilio.sdk.agent.engine.external.ActivityInfo.endOnPauseFragment(getActivity(), this);
    }

    @Override
    public void onResume() {
        com.welvilio.sdk.agent.engine.external.ActivityInfo.startOnResumeFragment(getActivity(), this);
        super.onResume();
        com.welvilio.sdk.agent.engine.external.ActivityInfo.endOnResumeFragment(getActivity(), this);
    }

    @Override
    public void onStart() {
        com.welvilio.sdk.agent.engine.external.ActivityInfo.startOnStartFragment(getActivity(), this);
        super.onStart();
        com.welvilio.sdk.agent.engine.external.ActivityInfo.endOnStartFragment(getActivity(), this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        com.welvilio.sdk.agent.engine.external.ActivityInfo.startUserVisibleHint(getActivity(), this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        com.welvilio.sdk.agent.engine.external.ActivityInfo.endUserVisibleHint(getActivity(), this, isVisibleToUser);
    }
}
