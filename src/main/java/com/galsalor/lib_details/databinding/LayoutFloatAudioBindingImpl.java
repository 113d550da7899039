/*
 * Builds the concrete binding for layout_float_audio. It maps the root and three id-tagged image
 * views into a four-slot array, then hands them to the abstract parent in that parent's own
 * parameter order. There are no variables or observed fields, so the dirty flag only records that
 * a first, empty rebind is pending.
 */
package com.galsalor.lib_details.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_details.R;

/**
 * Maps views by index: 0 is the root, then the views of layout_float_audio in layout order.
 */
public class LayoutFloatAudioBindingImpl extends LayoutFloatAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Index 0 is taken by the root, so the id-tagged views use slots 1 to 3; these numbers
        // must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.iv_audio_status, 2);
        sViewsWithIds.put(R.id.iv_audio_close, 3);
    }

    public LayoutFloatAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutFloatAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects close, status, cover, root, so the slots are read in reverse:
        // bindings[3] is iv_audio_close, bindings[2] iv_audio_status, bindings[1] iv_cover and
        // bindings[0] the root, layoutAudio.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
        );
        // Clears the root's layout tag now that mapping is done.
        this.layoutAudio.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to views; resetting the flags to 0 is what makes hasPendingBindings
        // return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
