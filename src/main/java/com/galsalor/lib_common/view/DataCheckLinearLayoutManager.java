package com.galsalor.lib_common.view;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager that survives the "Inconsistency detected" crash when the list's data changes
 * while a layout pass is running: the pass is logged and skipped.
 */
public class DataCheckLinearLayoutManager extends LinearLayoutManager {
    public DataCheckLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("DataCheckLayoutManager", "layout skipped: " + e.getMessage());
        }
    }
}
