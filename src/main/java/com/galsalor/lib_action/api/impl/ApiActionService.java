/*
 * Implements the action module's navigation service. Two methods start the list or details
 * activity with string extras, and two methods create the list fragment and pass a search keyword
 * into it.
 */
package com.galsalor.lib_action.api.impl;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.galsalor.lib_action.activity.ActionDetailsActivity;
import com.galsalor.lib_action.activity.ActionListActivity;
import com.galsalor.lib_action.fragment.ActionListFragment;
import com.galsalor.lib_common.provider.api.IActionService;

public class ApiActionService implements IActionService {

    @Override
    public void startActionListActivity(Context context, String reserveName) {
        Intent intent = new Intent(context, ActionListActivity.class);
        // The reserve name is sent as the "title" extra, and the details call uses the same key.
        intent.putExtra("title", reserveName);
        context.startActivity(intent);
    }

    @Override
    public void startActionDetailActivity(Context context, String uuid, String reserveName) {
        Intent intent = new Intent(context, ActionDetailsActivity.class);
        // The uuid argument goes under the "customerUuid" key.
        intent.putExtra("customerUuid", uuid);
        intent.putExtra("title", reserveName);
        context.startActivity(intent);
    }

    @Override
    public Fragment getActionListFragment(String keyWord) {
        return ActionListFragment.buildActionListFragment(keyWord);
    }

    /**
     * The argument is cast to ActionListFragment, so any other Fragment type throws
     * ClassCastException before setKeyWord runs.
     */
    @Override
    public void setKeyWord(Fragment actionListFragment, String keyWords) {
        ((ActionListFragment) actionListFragment).setKeyWord(keyWords);
    }
}
