/*
 * Lists saved login account strings, each with a delete icon. setModels installs the array and
 * redraws; tapping a row's container reports that account, and tapping its delete icon rebuilds
 * the array without that account and passes the remaining list to onItemDelete. Both callbacks go
 * to the optional listener set with setOnItemClickListener, which is read at tap time.
 */
package com.netease.nim.yunduo.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoginAccountAdapter extends RecyclerView.Adapter {

    private String[] models;
    private OnItemClickListener listener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_login_account, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        viewHolder.textView.setText(models[position]);
        // A new delete handler is attached on each bind; it reads the holder's adapter position
        // when tapped, not the bound position, so it removes the row actually tapped even after
        // earlier deletions shifted the items.
        viewHolder.imgv_ila_delete.setOnClickListener(v -> {
                // remove every entry equal to the clicked account
                String string = models[holder.getAdapterPosition()];
                // Example of the filter below: with ["a", "b", "a"], tapping either "a" leaves
                // ["b"], and onItemDelete receives that one-element list.
                List<String> store = Arrays.asList(models);
                List<String> datas = new ArrayList<>();
                for (int i = 0; i < store.size(); i++) {
                    if (!TextUtils.equals(string, store.get(i))) {
                        datas.add(store.get(i));
                    }
                }
                // The field now refers to a new array, so the array given to setModels is left as
                // it was; the caller learns the new content only through onItemDelete.
                models = datas.toArray(new String[0]);
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemDelete(datas);
                }
        });

    }

    @Override
    public int getItemCount() {
        // A null array counts as zero rows.
        return models != null ? models.length : 0;
    }

    public void setModels(String[] models) {
        this.models = models;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void itemAccountClick(String account);
        void onItemDelete(List<String> data);
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;
        private ImageView imgv_ila_delete;
        private ConstraintLayout cl_ila_item_container;


        ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_login_account);

            imgv_ila_delete = (ImageView) itemView.findViewById(R.id.imgv_ila_delete);
            cl_ila_item_container = (ConstraintLayout) itemView.findViewById(R.id.cl_ila_item_container);
            // Attached once per holder; the account is looked up by getLayoutPosition at tap time,
            // so it matches the row currently shown.
            cl_ila_item_container.setOnClickListener(v -> {
                if (listener != null) {
                    listener.itemAccountClick(models[getLayoutPosition()]);
                }
            });


        }
    }
}
