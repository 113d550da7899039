/*
 * Shows search results for authors, columns, companies or brands in a single AuthorListFragment
 * placed in R.id.content. initView copies the intent keyword and "author_type" into the
 * activity-scoped AuthorFragmentViewModel, picks the input hint by type, and adds the fragment,
 * with product arguments when "productUuid" is present. Pressing the keyboard's search action
 * writes the new text into the view model's keyword value. getViewModel hands out the same
 * instance that createViewModel built.
 */
package com.galsalor.lib_author.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.galsalor.lib_author.R;
import com.galsalor.lib_author.databinding.ActivityAuthorSearchResultBinding;
import com.galsalor.lib_author.fragment.AuthorListFragment;
import com.galsalor.lib_author.view_model.AuthorFragmentViewModel;
import com.galsalor.lib_common.base.MBaseActivity;

public class AuthorSearchResultActivity extends MBaseActivity<ActivityAuthorSearchResultBinding, AuthorFragmentViewModel> {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_author_search_result;
    }

    @Override
    protected void initData() {

    }

    /**
     * Returns the view model that createViewModel created with this activity as its owner.
     */
    public AuthorFragmentViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initView() {
        String key = getIntent().getStringExtra("keyWord");
        viewModel.setmIdoiType(getIntent().getStringExtra("author_type"));
        // The keyword is stored before the list fragment is created, so a value is already set
        // when the fragment starts.
        viewModel.getKeyWord().setValue(key);


        // Types "1", "3", "4" and "2" each get their own hint. Any other type keeps the hint from
        // the layout.
        if (viewModel.getmIdoiType().equals("1")){
            dataBinding.etInput.setHint(R.string.author_hint);
        }else if (viewModel.getmIdoiType().equals("3")){
            dataBinding.etInput.setHint(R.string.column_hint);
        }else if (viewModel.getmIdoiType().equals("4")){
            dataBinding.etInput.setHint(R.string.column_company);
        }else if (viewModel.getmIdoiType().equals("2")){
            dataBinding.etInput.setHint(R.string.column_brand);
        }
        dataBinding.etInput.setText(key);

        // With product arguments, the "tittle" extra replaces the type-based hint set above, and
        // tagId is stored in the view model. The list fragment then gets the product id, the
        // target type and an empty last argument.
        if (getIntent().hasExtra("productUuid")) {
            String productUuid = getIntent().getStringExtra("productUuid");
            String targetType = getIntent().getStringExtra("targetType");
            String tagId = getIntent().getStringExtra("tagId");
            String tittle = getIntent().getStringExtra("tittle");
            dataBinding.etInput.setHint(tittle);
            viewModel.setTagId(tagId);
            AuthorListFragment authorListFragment = AuthorListFragment.createAuthorListFragment("all",productUuid,targetType,"");
            replaceFragment(authorListFragment);
        }else {
            AuthorListFragment authorListFragment = AuthorListFragment.createAuthorListFragment("all");
            replaceFragment(authorListFragment);
        }
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void onListener() {
        dataBinding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action updates the keyword. Other editor actions change nothing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    viewModel.getKeyWord().setValue(dataBinding.etInput.getText().toString());
                }
                // Returning false leaves the event unconsumed, so the default handling of the
                // editor action still runs.
                return false;
            }
        });
    }

    @Override
    protected void createViewModel() {
        // Scoped to this activity, so any later lookup with this activity as owner gets the same
        // instance.
        viewModel = new ViewModelProvider(this).get(AuthorFragmentViewModel.class);
    }

    private void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // replace removes any fragment already in R.id.content before adding the new one.
        transaction.replace(R.id.content, fragment);

        transaction.commit();
    }
}
