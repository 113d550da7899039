/*
 * Typed holder for the views of the activity_author_details layout, including three nested
 * bindings for included layouts: a detail header, a shared title bar and a shared empty state.
 * Callers get it from inflate or bind with the layout id, then use the public fields directly. The
 * nested bindings give typed access to views inside each included layout. Registering them as
 * contained bindings ties their rebinding to this binding.
 */
package com.galsalor.lib_author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_author.R;
import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.galsalor.lib_common.databinding.ItemEmptyBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityAuthorDetailsBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RelativeLayout employeeRecommendDataLayout;

    @NonNull
    public final LinearLayout emptyLl;

    /**
     * Binding of the included layout_detail_header layout, not a View; its root view is reached
     * through getRoot().
     */
    @NonNull
    public final LayoutDetailHeaderBinding header;

    /**
     * The title bar and empty state use the common module's layouts, so their binding classes come
     * from that module too.
     */
    @NonNull
    public final BaseTitleBinding include;

    @NonNull
    public final ItemEmptyBinding includeEmpty;

    @NonNull
    public final LinearLayout layoutDetalsParent;

    @NonNull
    public final RelativeLayout liveBannerRl;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvTab1;

    @NonNull
    public final ViewPager vpList;

    /**
     * Stores each view and nested binding in the order the subclass passes them; _localFieldCount
     * counts this binding's observed fields, which the subclass sets to the three nested bindings.
     */
    protected ActivityAuthorDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
        RelativeLayout employeeRecommendDataLayout, LinearLayout emptyLl,
        LayoutDetailHeaderBinding header, BaseTitleBinding include, ItemEmptyBinding includeEmpty,
        LinearLayout layoutDetalsParent, RelativeLayout liveBannerRl, MagicIndicator magicIndicator,
        SmartRefreshLayout refreshLayout, RecyclerView rvTab1, ViewPager vpList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.employeeRecommendDataLayout = employeeRecommendDataLayout;
        this.emptyLl = emptyLl;
        this.header = header;
        // setContainedBinding records this binding as the parent of the nested one, so a pending
        // rebind in the nested binding runs through this binding's rebind pass instead of on its
        // own.
        setContainedBinding(this.header);
        this.include = include;
        setContainedBinding(this.include);
        this.includeEmpty = includeEmpty;
        setContainedBinding(this.includeEmpty);
        this.layoutDetalsParent = layoutDetalsParent;
        this.liveBannerRl = liveBannerRl;
        this.magicIndicator = magicIndicator;
        this.refreshLayout = refreshLayout;
        this.rvTab1 = rvTab1;
        this.vpList = vpList;
    }

    @NonNull
    public static ActivityAuthorDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAuthorDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation goes through ViewDataBinding, so the returned object already has every field
        // above filled and its nested bindings created.
        return ViewDataBinding.<ActivityAuthorDetailsBinding>inflateInternal(inflater, R.layout.activity_author_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAuthorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAuthorDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the overload above, with no parent and no attach.
        return ViewDataBinding.<ActivityAuthorDetailsBinding>inflateInternal(inflater, R.layout.activity_author_details, null, false, component);
    }

    public static ActivityAuthorDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAuthorDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the library's bind returns the base ViewDataBinding type.
        return (ActivityAuthorDetailsBinding)bind(component, view, R.layout.activity_author_details);
    }
}
