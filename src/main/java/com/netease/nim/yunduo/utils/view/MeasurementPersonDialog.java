/*
 * A single-choice picker built in code: a title, a list that fills the space left, and a confirm
 * button, all inside content 360dp tall. Each row shows the member's bind name, or the real name
 * when the bind name is empty. Confirm passes the checked FamilyBindInfo, or null when nothing is
 * checked, to the BackListener. The dialog stays open, so the caller decides when to dismiss it.
 */
package com.netease.nim.yunduo.utils.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.BackListener;
import com.netease.nim.yunduo.author.bean.FamilyBindInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks whom a measurement or sign-up is for: one person is picked from the bound family list and
 * the confirm button hands the pick (null when none is picked) to the listener; the caller closes it.
 */
public class MeasurementPersonDialog extends Dialog {

    private final List<FamilyBindInfo> list;
    private final String title;
    private BackListener listener;

    public MeasurementPersonDialog(Context context, List<FamilyBindInfo> list, String title) {
        super(context, R.style.DialogStyle);
        // A null list becomes an empty one, so building the rows and the confirm check need no
        // null checks. A given list is kept by reference.
        this.list = list == null ? new ArrayList<FamilyBindInfo>() : list;
        this.title = title;
    }

    public void setListener(BackListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // 16dp in pixels, applied around the whole content.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(context.getResources().getColor(R.color.white));
        root.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(16);
        titleView.setTextColor(context.getResources().getColor(R.color.black_33));
        root.addView(titleView);
        List<String> names = new ArrayList<>();
        for (FamilyBindInfo info : list) {
            // A null or empty bind name falls back to the real name. Row N always shows
            // list.get(N).
            names.add(TextUtils.isEmpty(info.getBindName()) ? info.getRealName() : info.getBindName());
        }
        final ListView listView = new ListView(context);
        // Single-choice mode makes the list keep one checked row, which confirm reads back with
        // getCheckedItemPosition.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // rows in the light theme's colours: the dialog's dark theme draws them white on the white sheet
        listView.setAdapter(new ArrayAdapter<>(new ContextThemeWrapper(context, android.R.style.Theme_Light),
                android.R.layout.simple_list_item_single_choice, names));
        // Zero height with weight 1 lets the list take whatever height the title and the button
        // leave.
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        Button confirm = new Button(context);
        confirm.setText(R.string.confirm_core);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is -1 (INVALID_POSITION) while no row has been checked.
                int checked = listView.getCheckedItemPosition();
                if (listener != null) {
                    // The range check turns "nothing checked" into null rather than an index
                    // error.
                    listener.onItemSelected(checked >= 0 && checked < list.size() ? list.get(checked) : null);
                }
            }
        });
        root.addView(confirm);
        // The content is full width and 360dp tall, which bounds the weighted list.
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (360 * context.getResources().getDisplayMetrics().density)));
    }
}
