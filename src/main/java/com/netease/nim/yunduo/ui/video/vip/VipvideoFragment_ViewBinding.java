/*
 * Connects VipvideoFragment to its inflated layout: the constructor looks up each required view
 * under the given root, stores most of them in the fragment's fields, and attaches click
 * listeners. Those listeners send sixteen different views to the fragment's single onViewClicked
 * method. It then reads a set of string resources into the fragment's string fields. unbind undoes
 * the view and listener work. The class shares two kinds of state between the two methods: the
 * target reference and the sixteen listener views kept in its own fields. unbind must follow
 * construction and can run only once, because the cleared target makes a second call throw.
 */
package com.netease.nim.yunduo.ui.video.vip;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.netease.nim.yunduo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object ends the binding by calling
 * unbind, for example when the fragment's view is torn down.
 */
public class VipvideoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null at the start of unbind; null is the marker that
   * bindings were already cleared.
   */
  private VipvideoFragment target;

  /**
   * Kept only so unbind can detach its listener. This view is also the only clickable one that is
   * stored in a fragment field (tv_conentv).
   */
  private View tvConentvView;

  /**
   * This field and the fields below it hold views that get a listener but no fragment field, so
   * this binding is the only thing that keeps them for later cleanup.
   */
  private View tvSearchsView;

  private View tvAllSearchView;

  private View layoutAllVideoView;

  private View layoutAllVideo2View;

  private View layoutAllVideo3View;

  private View otherLayoutBt01View;

  private View changeLayoutBt01View;

  private View otherLayoutBt02View;

  private View changeLayoutBt02View;

  private View otherLayoutBt03View;

  private View changeLayoutBt03View;

  private View otherLayoutBt04View;

  private View changeLayoutBt04View;

  private View otherLayoutBt05View;

  private View changeLayoutBt05View;

  /**
   * Runs on the UI thread. Each required lookup throws if the id is missing under source, so a
   * layout that lacks any one id fails the whole binding at this point. The description string
   * passed with the id names the field or method that needed it, which helps locate the missing
   * id.
   */
  @UiThread
  public VipvideoFragment_ViewBinding(final VipvideoFragment target, View source) {
    this.target = target;

    View view;
    // The description names both a field and a method because this one view is stored in
    // tv_conentv and also wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_conentv, "field 'tv_conentv' and method 'onViewClicked'");
    target.tv_conentv = Utils.castView(view, R.id.tv_conentv, "field 'tv_conentv'", TextView.class);
    tvConentvView = view;
    // The debouncing listener drops clicks that arrive before its own posted re-enable has run, so
    // a quick double tap reaches doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener in this constructor passes the clicked view to the same onViewClicked, so
        // the fragment must tell the sixteen sources apart by the view it receives, typically by
        // its id.
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType finds the view and casts it in one step. It throws if the view is
    // absent or is not the given class, so the class here must match both the layout's widget and
    // the fragment field's declared type.
    target.channelRecycle = Utils.findRequiredViewAsType(source, R.id.channel_recycle, "field 'channelRecycle'", RecyclerView.class);
    target.topRecycle01 = Utils.findRequiredViewAsType(source, R.id.top_recycle01, "field 'topRecycle01'", RecyclerView.class);
    target.topRecycle02 = Utils.findRequiredViewAsType(source, R.id.top_recycle02, "field 'topRecycle02'", RecyclerView.class);
    target.cagRecycle01 = Utils.findRequiredViewAsType(source, R.id.cag_recycle01, "field 'cagRecycle01'", RecyclerView.class);
    target.cagRecycle02 = Utils.findRequiredViewAsType(source, R.id.cag_recycle02, "field 'cagRecycle02'", RecyclerView.class);
    target.cagRecycle03 = Utils.findRequiredViewAsType(source, R.id.cag_recycle03, "field 'cagRecycle03'", RecyclerView.class);
    target.hotRecycle = Utils.findRequiredViewAsType(source, R.id.hot_recycle, "field 'hotRecycle'", RecyclerView.class);
    target.catRecycle01 = Utils.findRequiredViewAsType(source, R.id.cat_recycle01, "field 'catRecycle01'", RecyclerView.class);
    target.catRecycle02 = Utils.findRequiredViewAsType(source, R.id.cat_recycle02, "field 'catRecycle02'", RecyclerView.class);
    target.catRecycle03 = Utils.findRequiredViewAsType(source, R.id.cat_recycle03, "field 'catRecycle03'", RecyclerView.class);
    // ConvenientBanner and SmartRefreshLayout come from third-party libraries; the layout must
    // declare these exact classes or the cast check fails.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.sfreshlayout = Utils.findRequiredViewAsType(source, R.id.sfreshlayout, "field 'sfreshlayout'", SmartRefreshLayout.class);
    target.tv_title01 = Utils.findRequiredViewAsType(source, R.id.tv_title01, "field 'tv_title01'", TextView.class);
    target.tv_title02 = Utils.findRequiredViewAsType(source, R.id.tv_title02, "field 'tv_title02'", TextView.class);
    target.tv_title03 = Utils.findRequiredViewAsType(source, R.id.tv_title03, "field 'tv_title03'", TextView.class);
    target.tv_btn_text = Utils.findRequiredViewAsType(source, R.id.tv_btn_text, "field 'tv_btn_text'", TextView.class);
    target.tv_btn_text2 = Utils.findRequiredViewAsType(source, R.id.tv_btn_text2, "field 'tv_btn_text2'", TextView.class);
    target.layout_cag = Utils.findRequiredViewAsType(source, R.id.layout_cag, "field 'layout_cag'", LinearLayout.class);
    target.catIv01 = Utils.findRequiredViewAsType(source, R.id.cat_iv01, "field 'catIv01'", ImageView.class);
    target.catIv02 = Utils.findRequiredViewAsType(source, R.id.cat_iv02, "field 'catIv02'", ImageView.class);
    target.catIv03 = Utils.findRequiredViewAsType(source, R.id.cat_iv03, "field 'catIv03'", ImageView.class);
    target.tvCatetitle = Utils.findRequiredViewAsType(source, R.id.tv_catetitle, "field 'tvCatetitle'", TextView.class);
    target.tvCatetitle2 = Utils.findRequiredViewAsType(source, R.id.tv_catetitle2, "field 'tvCatetitle2'", TextView.class);
    target.tvCatetitle3 = Utils.findRequiredViewAsType(source, R.id.tv_catetitle3, "field 'tvCatetitle3'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    // nsview must be a NestedScrollView from the AndroidX core widget package, not the framework
    // ScrollView, or the cast fails.
    target.nsview = Utils.findRequiredViewAsType(source, R.id.nsview, "field 'nsview'", NestedScrollView.class);
    target.hotLayout = Utils.findRequiredViewAsType(source, R.id.hot_layout, "field 'hotLayout'", LinearLayout.class);
    target.bottomLayout02 = Utils.findRequiredViewAsType(source, R.id.bottom_layout02, "field 'bottomLayout02'", LinearLayout.class);
    target.catIv04 = Utils.findRequiredViewAsType(source, R.id.cat_iv04, "field 'catIv04'", ImageView.class);
    target.tvCatetitle4 = Utils.findRequiredViewAsType(source, R.id.tv_catetitle4, "field 'tvCatetitle4'", TextView.class);
    target.catRecycle04 = Utils.findRequiredViewAsType(source, R.id.cat_recycle04, "field 'catRecycle04'", RecyclerView.class);
    target.bottomLayout03 = Utils.findRequiredViewAsType(source, R.id.bottom_layout03, "field 'bottomLayout03'", LinearLayout.class);
    target.catIv05 = Utils.findRequiredViewAsType(source, R.id.cat_iv05, "field 'catIv05'", ImageView.class);
    target.tvCatetitle5 = Utils.findRequiredViewAsType(source, R.id.tv_catetitle5, "field 'tvCatetitle5'", TextView.class);
    target.catRecycle05 = Utils.findRequiredViewAsType(source, R.id.cat_recycle05, "field 'catRecycle05'", RecyclerView.class);
    // From here on, lookups only attach a listener; the description mentions just the method
    // because no fragment field receives these views.
    view = Utils.findRequiredView(source, R.id.tv_searchs, "method 'onViewClicked'");
    tvSearchsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_search, "method 'onViewClicked'");
    tvAllSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The three layout_all_video containers are clickable as whole layouts, not just their inner
    // text.
    view = Utils.findRequiredView(source, R.id.layout_all_video, "method 'onViewClicked'");
    layoutAllVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_all_video2, "method 'onViewClicked'");
    layoutAllVideo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_all_video3, "method 'onViewClicked'");
    layoutAllVideo3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Five other_layout_bt/change_layout_bt pairs, numbered 01 to 05, follow. Each is wired the
    // same way and recorded in its own field so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.other_layout_bt01, "method 'onViewClicked'");
    otherLayoutBt01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_layout_bt01, "method 'onViewClicked'");
    changeLayoutBt01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_layout_bt02, "method 'onViewClicked'");
    otherLayoutBt02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_layout_bt02, "method 'onViewClicked'");
    changeLayoutBt02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_layout_bt03, "method 'onViewClicked'");
    otherLayoutBt03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_layout_bt03, "method 'onViewClicked'");
    changeLayoutBt03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_layout_bt04, "method 'onViewClicked'");
    otherLayoutBt04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_layout_bt04, "method 'onViewClicked'");
    changeLayoutBt04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_layout_bt05, "method 'onViewClicked'");
    otherLayoutBt05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This last listener completes the set of sixteen that unbind later clears one by one.
    view = Utils.findRequiredView(source, R.id.change_layout_bt05, "method 'onViewClicked'");
    changeLayoutBt05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Strings are resolved through the root view's context, so they follow that context's
    // configuration, such as its locale. They are read once here and are not refreshed if the
    // configuration later changes while this binding stays in use.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Each string field receives a fixed resource; the resource names do not always match the
    // field names, e.g. wanhui comes from tv_cate_txt03, so go by the resource id when changing
    // one.
    target.Str = res.getString(R.string.tv_btn_tes);
    target.Str0 = res.getString(R.string.tv_btn_tes0);
    target.usa_str = res.getString(R.string.tv_btn_tes6);
    target.dongman = res.getString(R.string.tv_btn_tes7);
    target.wanhui = res.getString(R.string.tv_cate_txt03);
    target.china = res.getString(R.string.tv_btn_tes8);
    target.city = res.getString(R.string.tv_btn_tes9);
    target.tkx = res.getString(R.string.tv_cate_txt06);
    target.game = res.getString(R.string.tv_cate_txt09);
    target.jp = res.getString(R.string.tv_btn_jp);
    target.yizhi = res.getString(R.string.tv_info_sr7);
    target.jiaoyu = res.getString(R.string.tv_info_sr8);
    target.lixian = res.getString(R.string.tv_info_sr9);
    target.happy = res.getString(R.string.tv_info_sr10);
    // firstT and the three music_ fields read music_t08, t05, t06 and t07 in that order, not in
    // numeric sequence.
    target.firstT = res.getString(R.string.music_t08);
    target.music_cn = res.getString(R.string.music_t05);
    target.music_en = res.getString(R.string.music_t06);
    target.music_jp = res.getString(R.string.music_t07);
    // index01 to index06 map one-to-one onto channel_text_index01 to 06.
    target.index01 = res.getString(R.string.channel_text_index01);
    target.index02 = res.getString(R.string.channel_text_index02);
    target.index03 = res.getString(R.string.channel_text_index03);
    target.index04 = res.getString(R.string.channel_text_index04);
    target.index05 = res.getString(R.string.channel_text_index05);
    target.index06 = res.getString(R.string.channel_text_index06);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipvideoFragment target = this.target;
    // A second call finds target already null and throws instead of dereferencing null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the rest of the work, so even if a later step throws, a repeated
    // unbind still reports that the bindings were cleared.
    this.target = null;

    // Only view fields are nulled; the string fields filled from resources in the constructor keep
    // their values.
    target.tv_conentv = null;
    target.channelRecycle = null;
    target.topRecycle01 = null;
    target.topRecycle02 = null;
    target.cagRecycle01 = null;
    target.cagRecycle02 = null;
    target.cagRecycle03 = null;
    target.hotRecycle = null;
    target.catRecycle01 = null;
    target.catRecycle02 = null;
    target.catRecycle03 = null;
    target.convenientBanner = null;
    target.sfreshlayout = null;
    target.tv_title01 = null;
    target.tv_title02 = null;
    target.tv_title03 = null;
    target.tv_btn_text = null;
    target.tv_btn_text2 = null;
    target.layout_cag = null;
    target.catIv01 = null;
    target.catIv02 = null;
    target.catIv03 = null;
    target.tvCatetitle = null;
    target.tvCatetitle2 = null;
    target.tvCatetitle3 = null;
    target.bottomLayout = null;
    target.nsview = null;
    target.hotLayout = null;
    target.bottomLayout02 = null;
    target.catIv04 = null;
    target.tvCatetitle4 = null;
    target.catRecycle04 = null;
    target.bottomLayout03 = null;
    target.catIv05 = null;
    target.tvCatetitle5 = null;
    // catRecycle05 is the last of the thirty-six view fields assigned in the constructor, so every
    // view stored on the fragment is released at this point.
    target.catRecycle05 = null;

    // Each anonymous listener captured the final target parameter. Removing it breaks the path
    // from a still-living view back to the fragment, and nulling the field drops this binding's
    // own hold on the view.
    tvConentvView.setOnClickListener(null);
    tvConentvView = null;
    tvSearchsView.setOnClickListener(null);
    tvSearchsView = null;
    tvAllSearchView.setOnClickListener(null);
    tvAllSearchView = null;
    layoutAllVideoView.setOnClickListener(null);
    layoutAllVideoView = null;
    layoutAllVideo2View.setOnClickListener(null);
    layoutAllVideo2View = null;
    layoutAllVideo3View.setOnClickListener(null);
    layoutAllVideo3View = null;
    // The ten button views are released in the same pair order as they were bound, other before
    // change for each number.
    otherLayoutBt01View.setOnClickListener(null);
    otherLayoutBt01View = null;
    changeLayoutBt01View.setOnClickListener(null);
    changeLayoutBt01View = null;
    otherLayoutBt02View.setOnClickListener(null);
    otherLayoutBt02View = null;
    changeLayoutBt02View.setOnClickListener(null);
    changeLayoutBt02View = null;
    otherLayoutBt03View.setOnClickListener(null);
    otherLayoutBt03View = null;
    changeLayoutBt03View.setOnClickListener(null);
    changeLayoutBt03View = null;
    otherLayoutBt04View.setOnClickListener(null);
    otherLayoutBt04View = null;
    changeLayoutBt04View.setOnClickListener(null);
    changeLayoutBt04View = null;
    otherLayoutBt05View.setOnClickListener(null);
    otherLayoutBt05View = null;
    // change_layout_bt05 is the last of the sixteen listener views, so after this line the binding
    // holds no views and no fragment.
    changeLayoutBt05View.setOnClickListener(null);
    changeLayoutBt05View = null;
  }
}
