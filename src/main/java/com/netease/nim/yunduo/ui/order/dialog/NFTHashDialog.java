/*
 * Shows a bottom-anchored, full-width sheet that lists BlockEntity items under a title, with a
 * close button that dismisses it. The caller passes in the list, the title and a total string
 * through setData. onCreateView reads those fields once to fill the title TextView and to build an
 * NFTHashAdapter on a single-column RecyclerView. Each lifecycle callback wraps its super call in
 * paired ActivityInfo start and end calls.
 */
package com.netease.nim.yunduo.ui.order.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.order.adapter.NFTHashAdapter;
import com.netease.nim.yunduo.ui.order.entity.BlockEntity;

import java.util.List;

@Instrumented
public class NFTHashDialog extends DialogFragment
{
    /**
     * Root of the inflated nft_hash layout; it is kept after onCreateView returns it.
     */
    private View inflate;
    private Context mContext;

    /**
     * Passed to NFTHashAdapter as its third argument; it stays "0" unless setData supplies a value
     * before the view is built.
     */
    private String total="0";

    /**
     * Handed to the adapter as is; it is null until setData runs.
     */
    private List<BlockEntity> blockEntityList;

    private RecyclerView invoiceListView;

    private NFTHashAdapter nftHashAdapter;

    private TextView titleView;

    /**
     * Empty until setData runs, so the title view shows blank text if the dialog is shown without
     * it.
     */
    private String titleStr="";

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState ) {
        // setStyle must run here, before DialogFragment builds its dialog, so that the no-title
        // style and the MyDialogStyleBottom2 theme apply.
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialogStyleBottom2);
        ActivityInfo.endCreateFragment(getActivity(), this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState ) {
        ActivityInfo.startTraceFragment(this.getClass().getName());
        // 拿到context
        mContext = getContext();
        // getDialog() is available at this point because DialogFragment creates the dialog before
        // it asks for the content view.
        Window window = getDialog().getWindow();

        // 一句话去掉dialog默认的padding（背景、下面几行代码都需要、否则dialog宽度上下左右都有空间）
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height pins the sheet to the
        // lower edge of the screen and sizes it to its content.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        //界面
        LayoutInflater layoutInflater = LayoutInflater.from(this.getActivity());
        // The layout is inflated with a null parent, so the dialog window supplies the size set
        // above.
        if (!(layoutInflater instanceof LayoutInflater)) {
            inflate = layoutInflater.inflate(R.layout.nft_hash, null);
        } else {
            inflate = XMLParseInstrumentation.inflate(layoutInflater, R.layout.nft_hash, null);
        }
        // btn_close only dismisses the dialog; no data goes back to the caller.
        inflate.findViewById(R.id.btn_close).setOnClickListener(this::onClick);
        invoiceListView = inflate.findViewById(R.id.hash_list);
        titleView = (TextView)inflate.findViewById(R.id.title);
        titleView.setText(titleStr);
        // A span count of 1 makes the grid a plain vertical list with one BlockEntity per row.
        GridLayoutManager managerSf = new GridLayoutManager(mContext, 1);
        invoiceListView.setLayoutManager(managerSf);
        // The adapter is built from whatever setData stored; calls to setData after this point do
        // not reach the adapter or the title.
        nftHashAdapter= new NFTHashAdapter(mContext,blockEntityList,total);
        invoiceListView.setAdapter(nftHashAdapter);
        nftHashAdapter.notifyDataSetChanged();
        View view = inflate;
        ActivityInfo.endTraceFragment(this.getClass().getName());
        return view;
    }


    /**
     * Must be called before the dialog is shown, because only onCreateView reads these fields; the
     * hash argument is stored as total. The values live in plain fields, so a recreated fragment
     * starts again from the defaults.
     */
    public void setData(List<BlockEntity> hashList, String title, String hash) {
        this.titleStr=title;
        this.blockEntityList = hashList;
        this.total=hash;
    }

    private void onClick(View view) {
        dismiss();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Every lifecycle override in this class only surrounds its super call with the matching
        // ActivityInfo start and end calls, so framework behaviour is unchanged.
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
}
