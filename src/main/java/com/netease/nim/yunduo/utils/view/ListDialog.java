/*
 * A modal picker built entirely in code. onCreate lays out a title above a fixed-height list of
 * each bean's name. Tapping a row closes the dialog and passes the bean at that position to the
 * BackListener. The listener can be set any time before the tap; without one, the tap only closes
 * the dialog.
 */
package com.netease.nim.yunduo.utils.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.BackListener;
import com.netease.nim.yunduo.author.bean.DialogListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog with a title and a list of names: tapping a row hands its DialogListBean to the listener
 * and closes the dialog.
 */
public class ListDialog extends Dialog {

    private final List<DialogListBean> list;
    private final String title;
    private BackListener listener;

    public ListDialog(Context context, List<DialogListBean> list, String title) {
        super(context, R.style.DialogStyle);
        // A null list becomes an empty one, so onCreate and the tap handler need no null checks. A
        // given list is kept by reference.
        this.list = list == null ? new ArrayList<DialogListBean>() : list;
        this.title = title;
    }

    public void setListener(BackListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // 16dp in pixels, used on all four sides of the title.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(context.getResources().getColor(R.color.white));
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(padding, padding, padding, padding);
        titleView.setTextSize(16);
        titleView.setTextColor(context.getResources().getColor(R.color.black_33));
        root.addView(titleView);
        // Names are read once when the dialog is created, in list order, so row position N stands
        // for list.get(N).
        List<String> names = new ArrayList<>();
        for (DialogListBean bean : list) {
            names.add(bean.getName());
        }
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Closing comes first, so the dialog is gone whatever the listener does.
                dismiss();
                if (listener != null) {
                    listener.onItemSelected(list.get(position));
                }
            }
        });
        // The list is 320dp tall whatever the number of rows, and scrolls when the rows do not
        // fit.
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (320 * context.getResources().getDisplayMetrics().density)));
        setContentView(root);
    }
}
