/*
 * Typed holder for the views of activity_author_search_result: an ImageView, an EditText, a
 * RelativeLayout and a FrameLayout. Callers obtain it from inflate or bind and then use the four
 * public fields. The root LinearLayout has no field here and is reached through getRoot().
 */
package com.galsalor.lib_author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_author.R;

public abstract class ActivityAuthorSearchResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final RelativeLayout llHomeSearch;

    /**
     * Fields are assigned once from views the subclass has already located, and the annotations
     * mark none of them as nullable.
     */
    protected ActivityAuthorSearchResultBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView btnBack, FrameLayout content, EditText etInput,
        RelativeLayout llHomeSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.content = content;
        this.etInput = etInput;
        this.llHomeSearch = llHomeSearch;
    }

    @NonNull
    public static ActivityAuthorSearchResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAuthorSearchResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here is what lets the library choose the matching concrete class.
        return ViewDataBinding.<ActivityAuthorSearchResultBinding>inflateInternal(inflater, R.layout.activity_author_search_result, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAuthorSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAuthorSearchResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the layout parameters set on the root in XML are not applied.
        return ViewDataBinding.<ActivityAuthorSearchResultBinding>inflateInternal(inflater, R.layout.activity_author_search_result, null, false, component);
    }

    public static ActivityAuthorSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAuthorSearchResultBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Reuses any binding already tagged on view, otherwise creates one for this layout, and
        // casts the result.
        return (ActivityAuthorSearchResultBinding)bind(component, view, R.layout.activity_author_search_result);
    }
}
