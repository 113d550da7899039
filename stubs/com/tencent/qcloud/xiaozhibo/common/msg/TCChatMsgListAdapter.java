// Stand-in for the xiaozhibo demo app's TCChatMsgListAdapter (not published).
package com.tencent.qcloud.xiaozhibo.common.msg;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * Shows the chat list of a live room: the sender's name in colour, then the message; keeps the
 * list scrolled to the newest line.
 */
public class TCChatMsgListAdapter extends BaseAdapter {
    private final Context mContext;
    private final ListView mListView;
    private final List<TCChatEntity> mList;

    public TCChatMsgListAdapter(Context context, ListView listView, List<TCChatEntity> list) {
        mContext = context;
        mListView = listView;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        if (convertView == null) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setTextColor(Color.WHITE);
            int pad = (int) (4 * mContext.getResources().getDisplayMetrics().density);
            tv.setPadding(pad, pad, pad, pad);
        }
        TCChatEntity item = mList.get(position);
        SpannableStringBuilder text = new SpannableStringBuilder();
        String name = item.getSenderName() == null ? "" : item.getSenderName();
        text.append(name);
        text.setSpan(new ForegroundColorSpan(Color.rgb(0xFF, 0xC8, 0x3D)), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (item.getContent() != null) {
            text.append(name.isEmpty() ? "" : "  ").append(item.getContent());
        }
        tv.setText(text);
        return tv;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (mListView != null && getCount() > 0) {
            mListView.setSelection(getCount() - 1);
        }
    }
}
