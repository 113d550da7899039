/*
 * Lets the user pick one payment mode from a three-column grid in a bottom sheet and confirm it.
 * The caller supplies the PayModeBean list and a PayModeSelectListener before the view is built.
 * Tapping an item rewrites the isSelect flags so that only that bean is marked. The confirm button
 * passes the first marked bean to the listener and closes the dialog. The beans carry the
 * selection themselves, so the adapter and both click handlers share state through that one list.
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

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.order.adapter.PayModeAdapter;
import com.netease.nim.yunduo.ui.order.bean.PayModeBean;
import com.netease.nim.yunduo.view.MyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class PayWayDialog extends DialogFragment
{
    /**
     * Starts as an empty list so onCreateView can build the adapter even when no list was
     * supplied; setPayModeBeanList replaces the reference.
     */
    private List<PayModeBean> payModeBeanList=new ArrayList<> ();
    private RecyclerView pay_mode_list;
    private PayModeAdapter adapter;
    private PayModeSelectListener payModeSelectListener;

    /**
     * Call this before the dialog is shown: the adapter is built from this field in onCreateView,
     * while the click handlers read the field each time they run.
     */
    public void setPayModeBeanList(List<PayModeBean> payModeBeanList) {
        this.payModeBeanList = payModeBeanList;
    }

    /**
     * Optional; without a listener, confirming only dismisses the dialog.
     */
    public void setPayModeSelectListener(PayModeSelectListener payModeSelectListener) {
        this.payModeSelectListener = payModeSelectListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        // Set in onCreate because the style must be in place before DialogFragment creates the
        // dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialogStyleBottom2);
        ActivityInfo.endCreateFragment(getActivity(), this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        ActivityInfo.startTraceFragment(this.getClass().getName());
        Window window = getDialog().getWindow();
        // 一句话去掉dialog默认的padding（背景、下面几行代码都需要、否则dialog宽度上下左右都有空间）
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Bottom gravity, full width and wrapped height make the dialog a sheet along the lower
        // edge of the screen.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        View view;
        LayoutInflater layoutInflater = LayoutInflater.from(this.getActivity());
        if (!(layoutInflater instanceof LayoutInflater)) {
            view = layoutInflater.inflate(R.layout.dialog_payway, null);
        } else {
            view = XMLParseInstrumentation.inflate(layoutInflater, R.layout.dialog_payway, null);
        }
        // Closes the dialog without calling the listener, whatever is selected.
        view.findViewById(R.id.btn_close).setOnClickListener((v)->{
            dismiss();
        });
        view.findViewById(R.id.ensure_way).setOnClickListener((v)->{
            // Nothing is reported when the listener is missing or the list is null or empty; the
            // dialog still dismisses.
            if(payModeSelectListener!=null&&payModeBeanList!=null&&payModeBeanList.size()>0)
            {
                // Stops at the first bean with isSelect set, so the listener is called at most
                // once; if no bean is marked, it is not called.
                for(PayModeBean bean : payModeBeanList)
                {
                    if(bean.isSelect)
                    {
                        payModeSelectListener.select(bean);
                        break;
                    }
                }
            }
            dismiss();
        });
        pay_mode_list=(RecyclerView) view.findViewById(R.id.pay_mode_list);
        adapter = new PayModeAdapter(payModeBeanList);
        // MyGridLayoutManager is given a span count of 3 for the mode grid.
        pay_mode_list.setLayoutManager(new MyGridLayoutManager(getActivity(), 3));
        pay_mode_list.setAdapter(adapter);
        // Clears every flag and then marks the tapped position, so exactly one bean is selected
        // after any tap. For example, tapping position 2 of three beans leaves the flags false,
        // false, true. notifyDataSetChanged then redraws every item from the updated flags.
        adapter.setOnItemClickListener((adapter1, view2, position)->{
            for(PayModeBean payMode : payModeBeanList)
            {
                payMode.isSelect=false;
            }
            payModeBeanList.get(position).isSelect=true;
            adapter1.notifyDataSetChanged();
        });
        ActivityInfo.endTraceFragment(this.getClass().getName());
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each lifecycle override only wraps its super call with the matching ActivityInfo start
        // and end calls.
        ActivityInfo.startOnHiddenChanged(getActivity(), this, hidden);
        super.onHiddenChanged(hidden);
        ActivityInfo.endOnHiddenChanged(getActivity(), this, hidden);
    }

    @Override
    public void onPause() {
        ActivityInfo.startOnPauseFragment(getActivity(), this);
        super.onPause();
        ActivityInfo.endOnPauseFragment(getActivity(), this);
    }

    @Override
    public void onResume() {
        ActivityInfo.startOnResumeFragment(getActivity(), this);
        super.onResume();
        ActivityInfo.endOnResumeFragment(getActivity(), this);
    }

    @Override
    public void onStart() {
        ActivityInfo.startOnStartFragment(getActivity(), this);
        super.onStart();
        ActivityInfo.endOnStartFragment(getActivity(), this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(getActivity(), this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(), this, isVisibleToUser);
    }

    public interface  PayModeSelectListener{
        /**
         * Called with the selected bean when the confirm button is tapped, before the dialog
         * dismisses.
         */
        void select(PayModeBean payModeBean);
    }
}
