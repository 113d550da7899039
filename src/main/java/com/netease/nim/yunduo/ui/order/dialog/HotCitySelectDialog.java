/*
 * Bottom-sheet dialog listing hot cities in a four-column grid, built by pairing the
 * hot_city_names and hot_city_codes string arrays by position. Tapping a city reports its name and
 * code to the listener, if one is set, and closes the dialog; the close icon only closes it.
 * onStart stretches the dialog window to full width at the bottom of the screen.
 */
package com.netease.nim.yunduo.ui.order.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.order.adapter.HotCityAdapter;
import com.netease.nim.yunduo.ui.order.bean.City;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet of hot cities (names and city codes from arrays_order.xml); choosing one hands its
 * name and code to the SelectCityListener.
 */
public class HotCitySelectDialog extends DialogFragment {

    /**
     * Optional; with none set, choosing a city only closes the dialog.
     */
    private SelectCityListener selectCityListener;

    public interface SelectCityListener {
        void selectCity(String cityName, String cityCode);
    }

    public void setSelectCityListener(SelectCityListener selectCityListener) {
        this.selectCityListener = selectCityListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_hot_city, container, false);
        String[] names = getResources().getStringArray(R.array.hot_city_names);
        String[] codes = getResources().getStringArray(R.array.hot_city_codes);
        final List<City> cities = new ArrayList<>();
        // The loop stops at the shorter array, so names or codes without a partner are dropped;
        // e.g. 10 names and 9 codes give 9 cities.
        for (int i = 0; i < names.length && i < codes.length; i++) {
            // The third argument is always 0 here.
            cities.add(new City(names[i], codes[i], 0));
        }
        RecyclerView recyclerView = view.findViewById(R.id.rv_hot_city);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        HotCityAdapter adapter = new HotCityAdapter(cities);
        adapter.setOnItemClickListener((a, v, position) -> {
            if (selectCityListener != null) {
                // The position indexes the same list the adapter was given, so the name and code
                // come from one entry.
                selectCityListener.selectCity(cities.get(position).name, cities.get(position).code);
            }
            dismiss();
        });
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.iv_hot_city_close).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no dialog or no window there is nothing to resize, and the default layout stays.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full screen width, with the height fitting the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
