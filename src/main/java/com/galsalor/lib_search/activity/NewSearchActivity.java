/*
 * Runs a search screen whose content area starts with a pre-search fragment and switches to a
 * results fragment on the first search. initData reads the search type from the intent. The type
 * picks the input hint and the results fragment. For "topic" and "activity", the fragment comes
 * from a service on the first search and later gets new keywords through setKeyWord. Any other
 * type gets a SearchAfterFragment up front and is driven through the view model's keyword
 * LiveData. The isSearch flag records which fragment is showing, and back navigation leaves the
 * results before it finishes the activity.
 */
package com.galsalor.lib_search.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IActionService;
import com.galsalor.lib_common.provider.api.ITopicService;
import com.galsalor.lib_search.R;
import com.galsalor.lib_search.databinding.ActivityNewSearchBinding;
import com.galsalor.lib_search.fragment.SearchAfterFragment;
import com.galsalor.lib_search.fragment.SearchBeforeFragment;
import com.galsalor.lib_search.view_model.NewSearchActivityViewModel;

public class NewSearchActivity extends MBaseActivity<ActivityNewSearchBinding, NewSearchActivityViewModel> {

    /**
     * Intent extra key for the search type; "topic" and "activity" select service-provided result
     * lists, and any other value or a missing extra selects the default results.
     */
    public static final String SEARCH_TYPE = "Search_type";
    /**
     * True while the results fragment fills the content area; the first search sets it and goBack
     * clears it.
     */
    private boolean isSearch = false;
    private SearchBeforeFragment searchBeforeFragment;
    /**
     * Results fragment; for default types setData builds it, while for "topic" and "activity" it
     * stays null until the first search creates it.
     */
    private Fragment mSearchAfterFragment;
    private String type = "";
    private String textTemp;
    private int selection;

    public static void startNewSearchActivity(Context context, String type) {
        Intent mIntent = new Intent(context, NewSearchActivity.class);
        mIntent.putExtra(SEARCH_TYPE, type);
        context.startActivity(mIntent);
    }

    /**
     * Same as the two-argument starter, plus a "title" extra that setData uses as the hint, but
     * only for the "activity" type.
     */
    public static void startNewSearchActivity(Context context, String type, String title) {
        Intent mIntent = new Intent(context, NewSearchActivity.class);
        mIntent.putExtra(SEARCH_TYPE, type);
        mIntent.putExtra("title", title);
        context.startActivity(mIntent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_new_search;
    }

    @Override
    protected void initData() {
        // A missing extra leaves type empty, which falls to the default branch in setData and
        // searchData.
        if (getIntent().hasExtra(SEARCH_TYPE)){
           type = getIntent().getStringExtra(SEARCH_TYPE);
        }else {
            type = "";
        }
        // setData creates searchBeforeFragment, which initView needs to be non-null, and for
        // default types it also creates the results fragment.
        setData();
    }

    @Override
    protected void initView() {
        replaceFragment(searchBeforeFragment);
    }

    @Override
    protected void onListener() {
        // Receives keywords pushed into the view model, including those set by the default branch
        // of searchData; empty values are ignored.
        viewModel.getKeyWord().observe(NewSearchActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (TextUtils.isEmpty(s)) return;
                String substring = s.replace(" ", "");
                // The field shows the keyword as given, spaces included, while the search uses the
                // stripped copy; setting the text also runs afterTextChanged below.
                dataBinding.etInput.setText(s);
                searchData(substring, true);
            }
        });
        dataBinding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // All spaces are removed, so "a b" searches for "ab", and input made only of
                    // spaces becomes empty and is ignored by searchData.
                    String value = dataBinding.etInput.getText().toString().replace(" ", "");
                    searchData(value);
                }
                // Returning false lets the default editor action still run after the search.
                return false;
            }
        });
        dataBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while there is text, and every non-empty change,
                // including text set by the keyword observer, moves the cursor to the end.
                if (TextUtils.isEmpty(s)) {
                    dataBinding.ivClose.setVisibility(View.GONE);
                } else {
                    dataBinding.ivClose.setVisibility(View.VISIBLE);
                    dataBinding.etInput.setSelection(s.length());
                }
            }
        });
        dataBinding.btnBack.setOnClickListener(v -> goBack());
        // Clearing only empties the field; it does not leave the results fragment.
        dataBinding.ivClose.setOnClickListener(v -> dataBinding.etInput.setText(""));
        dataBinding.btnSearch.setOnClickListener(v -> {
            String value = dataBinding.etInput.getText().toString().replace(" ", "");
            searchData(value);
        });
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(NewSearchActivityViewModel.class);
    }

    /**
     * 隐藏输入法
     */
    private void hideSoft() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(dataBinding.etInput.getWindowToken(), 0);
    }

    /**
     * commit schedules the swap rather than applying it at once; initView, searchData and goBack
     * call this to alternate the two fragments in fl_content.
     */
    private void replaceFragment(Fragment mFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_content, mFragment);
        transaction.commit();
    }

    /**
     * 搜索操作
     *
     * @param key
     */
    private void searchData(String key) {
        searchData(key, false);
    }

    /**
     * isHotKey is true only when called from the keyword observer.
     */
    private void searchData(String key, boolean isHotKey) {
        // Empty keys, including input that was only spaces, do nothing.
        if (TextUtils.isEmpty(key)) return;
        switch (type) {
            case "topic":
                // The first topic search asks ITopicService for a list fragment built with the
                // key; later searches reuse that fragment and only pass the new key.
                if (mSearchAfterFragment == null) {
                    mSearchAfterFragment = JGServiceFactory.getInstance().getService(ITopicService.class).getTopicListFragment(key);
                } else {
                    JGServiceFactory.getInstance().getService(ITopicService.class).setKeyWord(mSearchAfterFragment, key);
                }
                break;
            case "activity":
                if (mSearchAfterFragment == null) {
                    mSearchAfterFragment = JGServiceFactory.getInstance().getService(IActionService.class).getActionListFragment(key);
                } else {
                    JGServiceFactory.getInstance().getService(IActionService.class).setKeyWord(mSearchAfterFragment, key);
                }
                break;
            default:
                // The keyword LiveData drives the default results, and its observer calls back
                // here with isHotKey true; skipping setValue on that call stops the value from
                // being set and observed in a loop.
                if (!isHotKey) {
                    viewModel.getKeyWord().setValue(key);
                }
                break;
        }
        // Only the first search of a session swaps in the results fragment and hides the keyboard;
        // later searches update the fragment already shown. With type "topic", searching "ab" then
        // "cd" creates and shows a fragment for "ab", then calls setKeyWord with "cd".
        if (!isSearch) {
            isSearch = !isSearch;
            replaceFragment(mSearchAfterFragment);
            hideSoft();
        }
    }

    /**
     * 设置搜索框提示
     */
    private void setData() {
        switch (type) {
            case "topic":
                dataBinding.etInput.setHint("专题");
                break;
            case "activity":
                dataBinding.etInput.setHint("活动");
                // For "activity", a "title" extra replaces the fixed hint.
                if (getIntent() != null && getIntent().hasExtra("title")) {
                    dataBinding.etInput.setHint(getIntent().getStringExtra("title"));
                }
                break;
            default:
                dataBinding.etInput.setHint("社会 股票 财经");
                // Only the default type creates its results fragment here, passing the type
                // through.
                mSearchAfterFragment = SearchAfterFragment.createSearchAfterFragment(type);
                break;
        }
        searchBeforeFragment = SearchBeforeFragment.createSearchBeforeFragment(type);
    }

    /**
     * Perform Return operation
     *
     * @param keyCode Key enter value
     * @param event   trigger event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed and routed to goBack, so it first leaves the results
        // view instead of finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 回退操作
     */
    private void goBack() {
        // From the results view this clears the input, restores the pre-search fragment and hides
        // the keyboard; from the pre-search view it finishes.
        if (isSearch) {
            isSearch = false;
            dataBinding.etInput.setText("");
            replaceFragment(searchBeforeFragment);
            hideSoft();
            // Only the activity type drops its results fragment, so the next search builds a new
            // one from the activity service; topic and default fragments are kept and reused.
            if (type.equals("activity")) mSearchAfterFragment = null;
        } else {
            finish();
        }
    }
}
