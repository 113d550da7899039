/*
 * A generic RecyclerView view holder whose constructors inflate the given layout resource into the
 * parent without attaching it. It offers an empty refreshData hook that subclasses override to
 * fill the item views for a position.
 */
package com.netease.nim.yunduo.utils.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;

@Instrumented
public class BaseHolder<T> extends RecyclerView.ViewHolder {


    public BaseHolder(Context context, @LayoutRes int resId, ViewGroup root,
                       int type) {
        super(inflateItem(root,resId));
    }


    public BaseHolder(@LayoutRes int resId, ViewGroup root,
                      int type) {
        super(inflateItem(root,resId));
    }

    /**
     * Takes the inflater from the parent's context; attachToRoot is false because RecyclerView
     * adds item views to the parent itself.
     */
    private static View inflateItem(ViewGroup root,@LayoutRes int resId) {
        LayoutInflater inflater = (LayoutInflater) root.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater instanceof LayoutInflater) {
            // Inflation goes through XMLParseInstrumentation.inflate with the same arguments a
            // plain inflate call would take.
            return XMLParseInstrumentation.inflate(inflater, resId, root, false);
        } else {
            return inflater.inflate(resId, root, false);
        }
    }

    //提供refreshData()方法，供子类实现
    public void refreshData(T data, int position) {

    }
}
