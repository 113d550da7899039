/*
 * Creates one row from recycleview_item for each AllVideoBean in the list, with a holder that
 * looks up a title text view and a container layout. Binding only records the position; no data is
 * written into the holder's views.
 */
package com.galsalor.lib_author.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_author.R;
import com.galsalor.lib_author.bean.AllVideoBean;

import java.util.List;

public class ViewPagerAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<AllVideoBean> itemDataList = null;
    private Context context = null;
    private String state;
    /**
     * Overwritten on every bind, so it holds whichever position was bound last.
     */
    private int pos;

    public ViewPagerAllAdapter(Context context, List<AllVideoBean> list, String state) {
        this.itemDataList = list;
        this.context = context;
        this.state = state;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycleview_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
       this.pos = position;
    }

    @Override
    public int getItemCount() {
        // The count follows the list passed to the constructor; the list is kept by reference, so
        // changes made to it elsewhere change the count.
        return itemDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView myTextView;
        RelativeLayout relativeLayout;

        ViewHolder(View view) {
            super(view);
            // Both views are looked up by id once per holder, when the holder is created.
            myTextView = (TextView) view.findViewById(R.id.tvTitle);
            relativeLayout = (RelativeLayout) view.findViewById(R.id.container);
        }
    }

}
