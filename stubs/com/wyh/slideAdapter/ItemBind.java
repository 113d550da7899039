// Stand-in for the wyh SlideAdapter library's ItemBind (not served): binds one item to its row.
package com.wyh.slideAdapter;

public abstract class ItemBind<T> {
    public abstract void onBind(ItemView itemView, T data, int position);
}
