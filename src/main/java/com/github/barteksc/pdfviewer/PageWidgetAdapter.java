/*
 * Supplies rendered PDF page parts to a list-style widget; each item is one PagePart and its view
 * is an ImageView showing that part's rendered bitmap. The list given to the constructor or to
 * setItems is kept by reference, so changes made to it elsewhere appear after
 * notifyDataSetChanged. A null list in the constructor is replaced by an empty one.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.github.barteksc.pdfviewer.model.PagePart;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class PageWidgetAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<PagePart> list;

    public PageWidgetAdapter(Context context, List<PagePart> list) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (list == null) {
            this.list = new ArrayList<>();
        } else {
            this.list = list;
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id refers to a different part if the list changes order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewGroup view;
        // A recycled convertView is reused and only its image is replaced, so it keeps its earlier
        // content when that replacement is skipped.
        if (convertView == null) {
            view = (ViewGroup) XMLParseInstrumentation.inflate(inflater, R.layout.item_page_widget, null);
        } else {
            view = (ViewGroup) convertView;
        }

        setViewContent(view, position);

        return view;
    }

    private void setViewContent(ViewGroup viewGroup, int position) {
        ImageView imageView = (ImageView) viewGroup.findViewById(R.id.pdf_show_img);
        // A recycled bitmap can't be drawn, so the ImageView is left as it is.
        if (!list.get(position).getRenderedBitmap().isRecycled()) {
            imageView.setImageBitmap(list.get(position).getRenderedBitmap());
        }
    }

    /**
     * Expects a non-null list, since the constructor's null-to-empty substitution is not applied
     * here.
     */
    public void setItems(List<PagePart> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
