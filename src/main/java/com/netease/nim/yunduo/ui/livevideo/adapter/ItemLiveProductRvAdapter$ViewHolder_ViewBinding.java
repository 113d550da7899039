/*
 * Fills the view fields of an ItemLiveProductRvAdapter.ViewHolder from its item view and clears
 * them again on unbind. The constructor looks up each id in the source view and assigns the result
 * to the matching field. unbind first drops the holder reference and then sets every field to
 * null. The constructor must run before unbind, and unbind may run only once.
 */
package com.netease.nim.yunduo.ui.livevideo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class ItemLiveProductRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemLiveProductRvAdapter.ViewHolder target;

  @UiThread
  public ItemLiveProductRvAdapter$ViewHolder_ViewBinding(ItemLiveProductRvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent
    // from the layout or the view is not of the given class. A layout missing any of these eleven
    // ids therefore fails as soon as the holder is built.
    target.liveGoodsImg = Utils.findRequiredViewAsType(source, R.id.live_goods_img, "field 'liveGoodsImg'", ImageView.class);
    target.liveRankNumText = Utils.findRequiredViewAsType(source, R.id.live_rank_num_text, "field 'liveRankNumText'", TextView.class);
    target.liveGoodsRl = Utils.findRequiredViewAsType(source, R.id.live_goods_rl, "field 'liveGoodsRl'", RelativeLayout.class);
    target.liveGoodsNameText = Utils.findRequiredViewAsType(source, R.id.live_goods_name_text, "field 'liveGoodsNameText'", TextView.class);
    target.sevenText = Utils.findRequiredViewAsType(source, R.id.seven_text, "field 'sevenText'", TextView.class);
    target.fifteenText = Utils.findRequiredViewAsType(source, R.id.fifteen_text, "field 'fifteenText'", TextView.class);
    target.liveDesText = Utils.findRequiredViewAsType(source, R.id.live_des_text, "field 'liveDesText'", TextView.class);
    target.liveGoodsMoneyText = Utils.findRequiredViewAsType(source, R.id.live_goods_money_text, "field 'liveGoodsMoneyText'", TextView.class);
    target.liveGoodsCartImg = Utils.findRequiredViewAsType(source, R.id.live_goods_cart_img, "field 'liveGoodsCartImg'", ImageView.class);
    target.liveGoodsBuyText = Utils.findRequiredViewAsType(source, R.id.live_goods_buy_text, "field 'liveGoodsBuyText'", TextView.class);
    target.itemLl = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'itemLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemLiveProductRvAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveGoodsImg = null;
    target.liveRankNumText = null;
    target.liveGoodsRl = null;
    target.liveGoodsNameText = null;
    target.sevenText = null;
    target.fifteenText = null;
    target.liveDesText = null;
    target.liveGoodsMoneyText = null;
    target.liveGoodsCartImg = null;
    target.liveGoodsBuyText = null;
    target.itemLl = null;
  }
}
