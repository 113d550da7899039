/*
 * Supplies rows for an AdapterView list of radio tags, each showing the tag text and a checked or
 * unchecked icon. Items sit in an internal list that callers fill with onlyAddAll or replace with
 * clearAndAddAll, and both refresh the view through notifyDataSetChanged. The class is generic,
 * but getView casts every item to FormTagBean, so only FormTagBean lists can be shown.
 */
package com.galsalor.lib_common.adapter.form;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.bean.main.FormTagBean;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class RadioTagListAdapter <T> extends BaseAdapter {
    private final List<T> mDataList;
    private final Context mContext;
    private OnViewChangeListener mOnViewChangeListener;

    public RadioTagListAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so they shift when the list is replaced.
        return position;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate(inflater, R.layout.item_form_radio_tag, null) : inflater.inflate(R.layout.item_form_radio_tag, null);
        TextView mTagText=view.findViewById(R.id.tag_text);
        ImageView mTagRadio=view.findViewById(R.id.tag_radio_cb);

        // Row state comes entirely from the bean: isCheck picks between the choice icon and the
        // no-choice icon.
        final FormTagBean bean= (FormTagBean) mDataList.get(position);
        mTagText.setText(bean.getTag());
        mTagRadio.setImageResource(bean.isCheck()? R.mipmap.ic_def_choice:R.mipmap.ic_def_no);
        return view;
    }


    /**
     * Appends the given items to the current list, which is kept as its own ArrayList rather than
     * replaced by the caller's list.
     */
    public void onlyAddAll(List<T> list) {
        mDataList.addAll(list);
        this.notifyDataSetChanged();
    }


    /**
     * Clears first, so the following append leaves only the new items, with the single notify
     * coming from onlyAddAll.
     */
    public void clearAndAddAll(List<T> list) {
        mDataList.clear();
        this.onlyAddAll(list);
    }

    public void setViewOnChangeListener(OnViewChangeListener listener) {
        mOnViewChangeListener = listener;
    }

    public interface OnViewChangeListener {
        void OnClick(int position);
    }
}
