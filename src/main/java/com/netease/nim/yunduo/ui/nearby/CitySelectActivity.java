/*
 * Shows the cities read from the bundled "citys.json" asset. The user can filter them by typing or
 * jump to a letter with the side bar, and tapping a city returns its name to the caller.
 * doBusiness first sets the letter overlay, then initView builds the adapter and initData fills
 * it; after that it attaches the search and back listeners, which rely on cityList and the adapter
 * already existing. A tap on a city finishes the screen with result code 3 and puts the name in
 * the "city" extra.
 */
package com.netease.nim.yunduo.ui.nearby;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.CityListAdapter;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.entity.City;
import com.netease.nim.yunduo.utils.ReadAssetsFileUtil;
import com.netease.nim.yunduo.utils.SideLetterBar;

import java.util.ArrayList;
import java.util.List;

public class CitySelectActivity extends BaseActivity{
    @BindView(R.id.imgv_nav_left_icon)
    ImageView backBtn;

    @BindView(R.id.listview_all_city)
    ListView listviewAllCity;

    @BindView(R.id.side_letter_bar)
    SideLetterBar mLetterBar;

    @BindView(R.id.tv_letter_overlay)
    TextView overlay;

    @BindView(R.id.searchKey)
    EditText searchKey;

    /**
     * The full parsed list. Filtering builds new lists from it and leaves it unchanged, so
     * clearing the search box shows every city again. It is null until getCityData runs.
     */
    private List<City> cityList = null;

    private CityListAdapter mCityAdapter;

    @Override
    public void doBusiness(Context mContext) {
        mLetterBar.setOverlay(overlay);
        // initView must come first because it creates mCityAdapter, which initData and getCityData
        // both use.
        initView();
        initData();

        searchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    hideKeyboard(searchKey);
                    searchByKey(searchKey.getText().toString());
                    return true;
                }
                return false;
            }
        });

        searchKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                System.out.println(s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every edit, so the list updates as the user types. The IME search
                // action above also hides the keyboard before running the same filter.
                searchByKey(searchKey.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The finish call is bracketed by the instrumentation's click-enter and click-end
                // hooks.
                MethodInfo.onClickEventEnter(view, CitySelectActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Keeps the cities whose name contains the key as a case-sensitive substring. For example, the
     * key "an" keeps only names containing "an", and an empty key matches every city, which
     * restores the full list.
     */
    private void searchByKey(String key){
        List<City> newCity = new ArrayList<>();
        for (int i = 0; i < cityList.size();i++){
            if (cityList.get(i).getCity().contains(key))
                newCity.add(cityList.get(i));
        }
        mCityAdapter.setData(newCity);
    }

    /**
     * Looks the views up again by id and wires the letter bar to the adapter. The adapter is
     * created here and is empty until getCityData fills it.
     */
    private void initView() {
        listviewAllCity = (ListView) findViewById(R.id.listview_all_city);
        TextView mTextDialog = (TextView) findViewById(R.id.tv_letter_overlay);
        mLetterBar = (SideLetterBar) findViewById(R.id.side_letter_bar);
        mLetterBar.setOverlay(mTextDialog);
        mLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                // The adapter maps the letter to a list index, and setSelection scrolls the list
                // to that row.
                int position = mCityAdapter.getLetterPosition(letter);
                listviewAllCity.setSelection(position);
            }
        });
        mCityAdapter = new CityListAdapter(this);

        listviewAllCity.setAdapter(mCityAdapter);
    }

    /**
     * Flattens the "citygroup" array: each group has a "letter" and a "citys" array, and every
     * city record gets its group's letter plus its own city and province. For example, a group
     * with letter "B" and two cities adds two City objects that both carry "B", in file order.
     */
    public void getCityData(){
        String jsonStr = ReadAssetsFileUtil.getJson(this,"citys.json");
        JSONObject jsonMap = JSONObject.parseObject(jsonStr);
        JSONArray jsonArray = jsonMap.getJSONArray("citygroup");
        this.cityList = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++){
            JSONObject tmpMap = jsonArray.getJSONObject(i);
            JSONArray tmpArr = tmpMap.getJSONArray("citys");
            for (int j = 0; j < tmpArr.size(); j++){
                JSONObject tmpCity = tmpArr.getJSONObject(j);
                City city = new City();
                city.setLetter(tmpMap.getString("letter"));
                city.setCity(tmpCity.getString("city"));
                city.setProvince(tmpCity.getString("province"));
                cityList.add(city);
            }
        }
        mCityAdapter.setData(cityList);
    }

    protected void initData() {
        getCityData();
        mCityAdapter.setOnCityClickListener(new CityListAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(String name) {
                Intent intent = new Intent();
                intent.putExtra("city", name);
                // Result code 3 is the value the calling screen has to check for to read the
                // "city" extra.
                setResult(3, intent);
                finish();
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_city_select;
    }

    @Override
    public void onDestroyView() {
    }
}
