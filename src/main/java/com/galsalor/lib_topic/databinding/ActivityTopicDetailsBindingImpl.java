/*
 * Concrete binding for activity_topic_details. The static tables assign slot 1 to the included
 * title layout and slots 2 to 6 to views found by id. mapBindings fills a seven-slot array, and
 * the constructor hands the slots to the base class in its parameter order. Dirty flags track
 * pending work. executeBindings only forwards to the included title binding, since this layout
 * declares no variables.
 */
package com.galsalor.lib_topic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;
import com.galsalor.lib_topic.BR;

public class ActivityTopicDetailsBindingImpl extends ActivityTopicDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 7 covers the root in slot 0, the include in slot 1, and the five
        // id-mapped views in slots 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // base_title is included under the root into slot 1, using lib_common's layout id.
        sIncludes.setIncludes(0, 
            new String[] {"base_title"},
            new int[] {1},
            new int[] {R.layout.base_title});
        sViewsWithIds = new SparseIntArray();
        // The slot numbers fixed here are the indexes the private constructor reads: srl_layout 2,
        // rv_topic 3, ll_title 4, rv_class 5 and apply_save_ll 6.
        sViewsWithIds.put(com.galsalor.lib_topic.R.id.srl_layout, 2);
        sViewsWithIds.put(com.galsalor.lib_topic.R.id.rv_topic, 3);
        sViewsWithIds.put(com.galsalor.lib_topic.R.id.ll_title, 4);
        sViewsWithIds.put(com.galsalor.lib_topic.R.id.rv_class, 5);
        sViewsWithIds.put(com.galsalor.lib_topic.R.id.apply_save_ll, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The all-ones initial value is replaced by the constructor's call to invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTopicDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTopicDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are taken out of slot order to match the base constructor: slot 6 comes
        // first as applySaveLl, then the include from slot 1, ll_title from 4, rv_class from 5,
        // rv_topic from 3 and srl_layout from 2.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (com.galsalor.lib_common.databinding.BaseTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 requests a full rebind; the included binding is invalidated and a
                // rebind is scheduled.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists when this binding's flags are nonzero or the included title
            // binding reports its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored and every id is reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the title include, the only observed field.
                return onChangeInclude((com.galsalor.lib_common.databinding.BaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.galsalor.lib_common.databinding.BaseTitleBinding Include, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Any change in the included binding marks flag 0x1.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made while bindings run
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Running the include's pending bindings is the only work this layout has.
        executeBindingsOn(include);
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
