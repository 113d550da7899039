/*
 * Backs a ListView of cities grouped by letter: each row shows a city name, and the first row of
 * each letter run also shows the letter as a header. setData stores the list, creates the inflater
 * and records where each run starts, which getLetterPosition uses to find a letter. getView draws
 * rows and forwards a tapped name to the OnCityClickListener. Runs are found by comparing each
 * city's letter only with the one before it, so cities that share a letter must be adjacent to
 * form one group.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.entity.City;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Instrumented
public class CityListAdapter extends BaseAdapter {
    private Context mContext;
    private List<City> mCities;
    /**
     * Maps each letter to the index of the first city of its run; if a letter appears in two
     * separate runs, the later run overwrites the earlier index.
     */
    private HashMap<String, Integer> letterIndexes;
    /**
     * Same length as the list, holding the letter at each run start and null elsewhere.
     */
    private String[] sections;
    private LayoutInflater inflater;
    private static final int VIEW_TYPE_COUNT = 3;
    private OnCityClickListener onCityClickListener;

    public void setData(List<City> lists) {
        this.mCities = lists;
        // The inflater is created here and not in the constructor, so setData must run before the
        // list asks for any row view.
        inflater = LayoutInflater.from(mContext);
        List<City> list = lists;
        // A null list is indexed as empty, while mCities stays null so getCount returns 0 and
        // getItem returns null.
        if (lists == null) {
            list = new ArrayList<>();
        }
        final int size = list.size();
        letterIndexes = new HashMap<String, Integer>();
        sections = new String[size];
        for (int i = 0; i < size; i++) {
            String l = list.get(i).getLetter();
            // Worked case: letters A, A, B give letterIndexes {A=0, B=2} and sections [A, null,
            // B]; index 0 compares against an empty string, so it starts a run unless its own
            // letter is empty.
            final String sl = i >= 1 ? list.get(i - 1).getLetter() : "";
            if (!TextUtils.equals(l, sl)) {
                letterIndexes.put(l, i);
                sections[i] = l;
            }
        }
        notifyDataSetChanged();
    }

    public CityListAdapter(Context mContext) {
        this.mContext = mContext;
    }


    public void updateLocateState(int state, String city) {
        notifyDataSetChanged();
    }

    public int getLetterPosition(String letter) {
        Integer integer = letterIndexes.get(letter);
        if (integer == null) {
            return -1;
        } else {
            return integer;
        }
    }

    @Override
    public int getCount() {
        if (mCities == null) {
            return 0;
        } else {
            return mCities.size();
        }
    }

    @Override
    public City getItem(int position) {
        return mCities == null ? null : mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 get their own types and every later position shares type 2, which is
        // why VIEW_TYPE_COUNT is 3.
        return position >= 2 ? 2 : position;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        CityViewHolder viewHolder;
        final String city;
        if (null == convertView) {
            convertView = XMLParseInstrumentation.inflate(inflater, R.layout.item_city_listview, parent, false);
            viewHolder = new CityViewHolder();
            viewHolder.letter = convertView.findViewById(R.id.tv_item_city_listview_letter);
            viewHolder.name = convertView.findViewById(R.id.tv_item_city_listview_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CityViewHolder) convertView.getTag();
        }

        city = mCities.get(position).getCity();

        viewHolder.name.setText(city);

        String letter = mCities.get(position).getLetter();
        // Uses the same run test as setData, so for letters A, A, B the header shows on positions
        // 0 and 2.
        String prev_letter = position >= 1 ? mCities.get(position - 1).getLetter() : "";
        final boolean showLetter = !TextUtils.equals(letter, prev_letter);
        if (showLetter) {
            viewHolder.letter.setVisibility(View.VISIBLE);
            viewHolder.letter.setText(letter);
        } else {
            viewHolder.letter.setVisibility(View.GONE);
        }
        // A new listener is set on every bind so a recycled view reports its current row's city;
        // onCityClickListener is read at click time, so a listener registered later still gets
        // clicks.
        viewHolder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, CityListAdapter.class);
                if (onCityClickListener != null) {
                    onCityClickListener.onCityClick(city);
                }
                MethodInfo.onClickEventEnd();
            }
        });
        return convertView;
    }

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    public interface OnCityClickListener {
        void onCityClick(String name);
    }

    /**
     * 城市条目的Holder类
     */
    public static class CityViewHolder {
        TextView letter;
        TextView name;
    }

}
