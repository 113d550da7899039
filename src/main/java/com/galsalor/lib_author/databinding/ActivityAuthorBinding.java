/*
 * Typed holder for the views of the activity_author layout, where each public field points
 * straight at one view so callers need no findViewById. Instances come from the static inflate or
 * bind methods, which pass the layout id to ViewDataBinding. The data binding library then creates
 * the concrete subclass that fills these fields.
 */
package com.galsalor.lib_author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_author.R;

public abstract class ActivityAuthorBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final LinearLayout layout_2;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llLayout;

    @NonNull
    public final RecyclerView rvAuthorType;

    @NonNull
    public final ViewPager vpAuthor;

    /**
     * Receives views the subclass has already located and stores each one once; the fields are
     * final, so they never change after binding.
     */
    protected ActivityAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnBack, ImageView ivMenu, LinearLayout layout_2, View line,
        LinearLayout llLayout, RecyclerView rvAuthorType, ViewPager vpAuthor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.ivMenu = ivMenu;
        this.layout_2 = layout_2;
        this.line = line;
        this.llLayout = llLayout;
        this.rvAuthorType = rvAuthorType;
        this.vpAuthor = vpAuthor;
    }

    @NonNull
    public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned root view
        // is not added to it.
        return ViewDataBinding.<ActivityAuthorBinding>inflateInternal(inflater, R.layout.activity_author, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and no attach, so the root view gets no parent layout parameters.
        return ViewDataBinding.<ActivityAuthorBinding>inflateInternal(inflater, R.layout.activity_author, null, false, component);
    }

    public static ActivityAuthorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAuthorBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for view as the root of activity_author and casts it to
        // this type.
        return (ActivityAuthorBinding)bind(component, view, R.layout.activity_author);
    }
}
