/*
 * Locates every view of activity_details_main in one pass and keeps a dirty-flag word that decides
 * when the included title binding is refreshed. The static tables map view ids and the include to
 * slot numbers. mapBindings fills an 18-slot array, and the constructor casts each slot to the
 * parent field that expects it. No variables are held, so rebinding only forwards to the include.
 * invalidateAll, onFieldChange and executeBindings all change mDirtyFlags while holding the lock
 * on this object.
 */
package com.galsalor.lib_details.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_details.R;

/**
 * Maps views by index: 0 is the root, then the views of activity_details_main in layout order.
 */
public class ActivityDetailsMainBindingImpl extends ActivityDetailsMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 18 slots: root at 0, admParent at 1, the include at 2 and the 15 id views at 3 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The base_title include sits inside the view in slot 1, and its binding is placed in slot
        // 2.
        sIncludes.setIncludes(1,
            new String[] {"base_title"},
            new int[] {2},
            new int[] {com.galsalor.lib_common.R.layout.base_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_author_ll, 3);
        sViewsWithIds.put(R.id.srl_layout, 4);
        sViewsWithIds.put(R.id.rv_details, 5);
        sViewsWithIds.put(R.id.apply_save_ll, 6);
        sViewsWithIds.put(R.id.view_menu, 7);
        sViewsWithIds.put(R.id.ll_menu, 8);
        sViewsWithIds.put(R.id.btn_comment, 9);
        sViewsWithIds.put(R.id.comment_ll, 10);
        sViewsWithIds.put(R.id.et_input, 11);
        sViewsWithIds.put(R.id.btn_like, 12);
        sViewsWithIds.put(R.id.like_number_text, 13);
        sViewsWithIds.put(R.id.btn_collection, 14);
        sViewsWithIds.put(R.id.collection_number_text, 15);
        sViewsWithIds.put(R.id.btn_share, 16);
        sViewsWithIds.put(R.id.share_number_text, 17);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDetailsMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityDetailsMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, whose id 0 is the only one
        // onFieldChange accepts.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (com.galsalor.lib_common.databinding.BaseTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.view.View) bindings[7]
        );
        // Slots 0 and 1 are the tagged views rather than entries of sViewsWithIds, so their tags
        // are cleared once they are mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.admParent.setTag(null);
        // Stores this binding on the root view, so a later bind of that same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is bit 1, which onFieldChange never sets (it sets only bit 0), so it stands for
            // a full rebind. It also replaces the all-ones starting value.
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full rebind refreshes the title as well.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is asked only after this binding's own flags are found to be zero.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable fields exist here, so every id returns true and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the include observes the same lifecycle as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 passes. It sets bit 0 (0x1) and returns true, which makes ViewDataBinding
        // request a rebind; any other id returns false.
        if (localFieldId >= 0 && localFieldId < 1) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the work, so a change that arrives during the pass sets
            // a fresh bit and leads to another rebind.
            mDirtyFlags = 0;
        }
        // The only binding work is running the include's pending bindings.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
