/*
 * Opens a titled screen that hosts a SearchListFragment built from a type and a uuid.
 * startActivity packs type, uuid and name as extras; doBusiness reads whichever are present, shows
 * name as the header title and hands type and uuid to the fragment.
 */
package com.netease.nim.yunduo.ui.search;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;

public class SearchListActivity extends BaseActivity {

    @BindView(R.id.imgv_nav_left_icon)
    ImageView imgHeadLeft;
    @BindView(R.id.tv_nav_centre_text)
    TextView tvHeadCenter;
    /**
     * Empty-string defaults, kept when the matching extra was not sent.
     */
    private String uuid = "";
    private String name = "";
    private String type = "";

    public static void startActivity(Context context, String type, String uuid, String name) {
        Intent intent = new Intent(context, SearchListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("uuid", uuid);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_search_list;
    }

    @Override
    public void doBusiness(Context mContext) {
        // The left header icon acts as back.
        imgHeadLeft.setOnClickListener(v -> finish());

        Intent intent = getIntent();
        if (intent != null) {
            // An extra sent as null still passes hasExtra and replaces the default with null.
            if (intent.hasExtra("uuid")) {
                uuid = intent.getStringExtra("uuid");
            }

            if (intent.hasExtra("name")) {
                name = intent.getStringExtra("name");
            }
            if (intent.hasExtra("type")) {
                type = intent.getStringExtra("type");
            }
        }
        // The title is set before the fragment, from name alone.
        tvHeadCenter.setText(name);
        SearchListFragment s = SearchListFragment.buildFragment(type, uuid);
        // The fragment is added only when the container does not already hold one, such as a
        // fragment restored by the system.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, s).commit();
        }
    }

    @Override
    public void onDestroyView() {

    }

}
