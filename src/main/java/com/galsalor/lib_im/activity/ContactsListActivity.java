/*
 * Hosts a ContactsListFragment under a title bar with a back button. start() launches the screen
 * with an explicit intent, and initData wires the back button to finish(), sets the title and
 * attaches the fragment. createViewModel binds ActivityMainImViewModel through ViewModelProvider,
 * so the same instance survives configuration changes.
 */
package com.galsalor.lib_im.activity;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_im.R;
import com.galsalor.lib_im.databinding.ActivityContactsListBinding;
import com.galsalor.lib_im.fragment.ContactsListFragment;
import com.galsalor.lib_im.view_model.ActivityMainImViewModel;
import com.galsalor.lib_im.view_model.IActivityMainImViewModel;

public class ContactsListActivity extends MBaseActivity<ActivityContactsListBinding, IActivityMainImViewModel> {


    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ContactsListActivity.class);
        context.startActivity(intent);

    }
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_contacts_list;
    }
    @Override
    protected void initView() {

    }

    @Override
    protected void onListener() {

    }

    @Override
    protected void initData() {

        dataBinding.include.btnBack.setOnClickListener(view -> {
            finish();
        });
        dataBinding.include.tvTitle.setText("客户列表");
        ContactsListFragment contactsListFragment = ContactsListFragment.createFragment("");
        // After a configuration change the fragment manager restores the earlier fragment into
        // temp_fra, so adding only when the container is empty keeps a single copy; in that case
        // the fragment built on the line above is discarded.
        if (getSupportFragmentManager().findFragmentById(R.id.temp_fra) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.temp_fra, contactsListFragment).commit();
        }

    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(ActivityMainImViewModel.class);
    }
}
