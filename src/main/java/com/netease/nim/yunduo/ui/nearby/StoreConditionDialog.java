/*
 * Right-side filter panel with a category grid that yields one selected position and a brand grid
 * that yields a set of positions; it reports reset and confirm to an ItemClickListener. The caller
 * passes the earlier choice through setSelectModels before the dialog starts. onViewCreated
 * creates both adapters and wires the two buttons. onStart sizes the window, loads the fixed lists
 * and restores the stored choice into the adapters. Confirm sends the selection read from the
 * adapters at tap time; reset clears both adapters and then tells the listener.
 */
package com.netease.nim.yunduo.ui.nearby;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.nearby.adapter.SortConditionAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@Instrumented
public class StoreConditionDialog extends DialogFragment {

    /**
     * Created in onViewCreated; onStart and both button handlers use them, so those must run after
     * view creation.
     */
    private SortConditionAdapter cateAdapter, brandAdapter;
    private ItemClickListener listener;
    /**
     * Selection to restore, set by setSelectModels; if it was never called, selectPosition is 0
     * and selectPositions is null.
     */
    private int selectPosition;
    private Set<Integer> selectPositions;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(getClass().getName());
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        setCancelable(true);
        // Both back press and taps outside the panel close it.
        getDialog().setCanceledOnTouchOutside(true);
        View view = !(inflater instanceof LayoutInflater)
                ? inflater.inflate(R.layout.dialog_sort_condition, container, false)
                : XMLParseInstrumentation.inflate(inflater, R.layout.dialog_sort_condition, container, false);
        ActivityInfo.endTraceFragment(getClass().getName());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView cateRecyclerView = (RecyclerView) view.findViewById(R.id.rv_sort_condition_cate);
        RecyclerView brandRecyclerView = (RecyclerView) view.findViewById(R.id.rv_sort_condition_brand);
        view.findViewById(R.id.tv_sort_condition_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, StoreConditionDialog.class);
                // Clears only the on-screen selection and leaves the dialog open. The stored
                // selectPosition and selectPositions stay as they were, and the next onStart
                // applies them again.
                cateAdapter.clean();
                brandAdapter.clean();
                if(listener != null){
                    listener.itemReset();
                }
                MethodInfo.onClickEventEnd();
            }
        });
        view.findViewById(R.id.tv_sort_condition_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, StoreConditionDialog.class);
                if(listener != null){
                    // The selection comes from the adapters at tap time, not from the fields set
                    // by setSelectModels.
                    listener.itemConfirm(cateAdapter.getSelectedPosition(), brandAdapter.getSelectPositions());
                }
                MethodInfo.onClickEventEnd();
            }
        });
        // Three columns per row: the six categories fill two rows and the single brand takes one
        // cell.
        cateRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        cateAdapter = new SortConditionAdapter(true);
        cateRecyclerView.setAdapter(cateAdapter);
        brandRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        brandAdapter = new SortConditionAdapter(false);
        brandRecyclerView.setAdapter(brandAdapter);
    }

    @Override
    public void onStart() {
        ActivityInfo.startOnStartFragment(getActivity(), this);
        super.onStart();
        // Full height, with width narrowed to 80% of the screen (864 px on a 1080 px screen) and
        // right gravity, gives a full-height panel on the right edge that uses
        // RightDialogAnimation.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.dimAmount = 0.6f;
        lp.gravity = Gravity.RIGHT;
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        lp.windowAnimations = R.style.RightDialogAnimation;
        getDialog().getWindow().setAttributes(lp);
        //以下更新Adapter
        cateAdapter.setModels(formatCate());
        cateAdapter.setSelectPosition(selectPosition);
        brandAdapter.setModels(formatBrand());
        brandAdapter.setSelectPositions(selectPositions);
        ActivityInfo.endOnStartFragment(getActivity(), this);
    }

    public void setItemClickListener(ItemClickListener listener){
        this.listener = listener;
    }

    /**
     * Six fixed category labels; the position sent to itemConfirm is an index into this list, from
     * 0 to 5.
     */
    private List<String> formatCate(){
        List<String> info = new ArrayList<>();
        info.add("电视");
        info.add("空调");
        info.add("冰箱");
        info.add("洗衣机");
        info.add("洗碗机");
        info.add("榨汁机");
        return info;
    }

    /**
     * A single fixed brand, so the brand positions refer to this one-item list.
     */
    private List<String> formatBrand(){
        List<String> info = new ArrayList<>();
        info.add("TCL");
        return info;
    }

    /**
     * Stores the set reference as given; call this before the dialog starts so onStart can apply
     * it.
     */
    public void setSelectModels(int position, Set<Integer> positions){
        selectPosition = position;
        selectPositions = positions;
    }

    /**
     * Each lifecycle override only adds ActivityInfo start and end calls around the super call.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        ActivityInfo.endCreateFragment(getActivity(), this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(getActivity(), this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(), this, isVisibleToUser);
    }

    /**
     * cateSelectPosition is an index into the formatCate list, and brandSelectPositions holds
     * indices into the formatBrand list.
     */
    public interface ItemClickListener{
        void itemReset();

        void itemConfirm(int cateSelectPosition, Set<Integer> brandSelectPositions);
    }
}
