/*
 * Drop-down popup that lists three fixed sort choices and marks one of them as selected. The
 * constructor builds the RecyclerView and its adapter in initView before initModels fills the
 * list, then installs the view. The selected index and the click listener are kept in fields and
 * also passed to the adapter, so the caller can set both after construction.
 */
package com.netease.nim.yunduo.ui.nearby;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.nearby.adapter.SortAllPopupAdapter;

import java.util.ArrayList;

public class StoreSortAllPopupWindow extends PopupWindow {
    private final Context context;
    private SortAllPopupAdapter adapter;
    private int selectPosition = 0;
    private SortAllPopupAdapter.OnItemClickListenr listener;

    public StoreSortAllPopupWindow(Context context) {
        super(context);
        this.context = context;
        // Being outside-touchable and focusable with a background set lets a tap outside the popup
        // dismiss it. The transparent background spans the full width and wraps the content
        // height.
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        View view = LayoutInflater.from(context).inflate(R.layout.popup_sort_all, null, false);
        initView(view);
        initModels();
        setContentView(view);
    }

    private void initModels() {
        ArrayList<String> models = new ArrayList<>();
        models.add("综合排序");
        models.add("新品优先");
        models.add("评论数从高到低");
        adapter.setModels(models);
        // listener is still null at this point in construction; setOnItemClickListener passes the
        // real one to the adapter later.
        adapter.setOnItemClickListener(listener);
        adapter.setSelectPosition(selectPosition);
    }

    public void setOnItemClickListener(SortAllPopupAdapter.OnItemClickListenr listener) {
        this.listener = listener;
        if (adapter != null) {
            adapter.setOnItemClickListener(this.listener);
        }
    }


    private void initView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.rv_popup_sort_all);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SortAllPopupAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Records the index and redraws the rows so the chosen entry uses the selected layout; for
     * example, 1 highlights the second entry.
     */
    public void setSelectType(int position) {
        selectPosition = position;
        if (adapter != null) {
            adapter.setSelectPosition(position);
        }
    }
}
