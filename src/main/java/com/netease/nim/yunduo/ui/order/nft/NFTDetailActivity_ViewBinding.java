/*
 * Wires the detail activity's view fields once, at construction, and releases them in unbind, so
 * the activity holds widget references only between those two calls. The one-argument constructor
 * searches the window's decor view; the two-argument one takes any root view. Binding writes the
 * activity's fields directly, so they must stay non-private and keep the names and types used
 * here. unbind works once and throws if called again.
 */
package com.netease.nim.yunduo.ui.order.nft;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.netease.nim.yunduo.R;

/**
 * Binds each annotated view of NFTDetailActivity by its layout id; a view that is missing or of another type
 * fails here, when binding.
 */
public class NFTDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which clears it first; that null is how a second
   * unbind is detected.
   */
  private NFTDetailActivity target;

  @UiThread
  public NFTDetailActivity_ViewBinding(NFTDetailActivity target) {
    // Searching from the decor view needs setContentView to have run already, or every required
    // lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NFTDetailActivity_ViewBinding(NFTDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field in the quoted description, if the
    // id is absent or the view is not of the given class. A layout edit that drops or retypes one
    // of these ids therefore fails at bind time rather than later as a NullPointerException.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.img_head_left, "field 'backBtn'", ImageView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.img_head_right, "field 'rightBtn'", ImageView.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", ImageView.class);
    target.publishCompany = Utils.findRequiredViewAsType(source, R.id.publish_company, "field 'publishCompany'", TextView.class);
    target.nftTitle = Utils.findRequiredViewAsType(source, R.id.nft_title, "field 'nftTitle'", TextView.class);
    target.fullNftTitle = Utils.findRequiredViewAsType(source, R.id.full_nft_title, "field 'fullNftTitle'", TextView.class);
    target.collectorName = Utils.findRequiredViewAsType(source, R.id.collector_name, "field 'collectorName'", TextView.class);
    target.nftNumber = Utils.findRequiredViewAsType(source, R.id.nft_number, "field 'nftNumber'", TextView.class);
    target.collectorImage = Utils.findRequiredViewAsType(source, R.id.collector_image, "field 'collectorImage'", ImageView.class);
    // nft_zoom_out, nft_reset, nft_zoom_in and scroll_view keep the activity's own field names, so
    // renaming one there means renaming it here too.
    target.nft_zoom_out = Utils.findRequiredViewAsType(source, R.id.nft_zoom_out, "field 'nft_zoom_out'", ImageView.class);
    target.nft_reset = Utils.findRequiredViewAsType(source, R.id.nft_reset, "field 'nft_reset'", ImageView.class);
    target.nft_zoom_in = Utils.findRequiredViewAsType(source, R.id.nft_zoom_in, "field 'nft_zoom_in'", ImageView.class);
    target.fullScreenBtn = Utils.findRequiredViewAsType(source, R.id.full_screen_btn, "field 'fullScreenBtn'", ImageView.class);
    target.downloadModuleBtn = Utils.findRequiredViewAsType(source, R.id.download_module_btn, "field 'downloadModuleBtn'", ImageView.class);
    target.moduleContainer = Utils.findRequiredViewAsType(source, R.id.module_container, "field 'moduleContainer'", LinearLayout.class);
    target.fullModuleContainer = Utils.findRequiredViewAsType(source, R.id.full_module_container, "field 'fullModuleContainer'", LinearLayout.class);
    target.fullModuleLayout = Utils.findRequiredViewAsType(source, R.id.full_module_layout, "field 'fullModuleLayout'", RelativeLayout.class);
    target.nftContainer = Utils.findRequiredViewAsType(source, R.id.nft_container, "field 'nftContainer'", LinearLayout.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    target.pdfCover = Utils.findRequiredViewAsType(source, R.id.pdf_cover, "field 'pdfCover'", ImageView.class);
    target.pdfFile = Utils.findRequiredViewAsType(source, R.id.pdf_file, "field 'pdfFile'", LinearLayout.class);
    target.readLayout = Utils.findRequiredViewAsType(source, R.id.read_layout, "field 'readLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NFTDetailActivity target = this.target;
    // This check limits unbind to one call per binding; a caller that may unbind twice must guard
    // the call itself.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's hold on the view tree, so code that reads these
    // fields after unbind sees null.
    target.backBtn = null;
    target.rightBtn = null;
    target.closeBtn = null;
    target.publishCompany = null;
    target.nftTitle = null;
    target.fullNftTitle = null;
    target.collectorName = null;
    target.nftNumber = null;
    target.collectorImage = null;
    target.nft_zoom_out = null;
    target.nft_reset = null;
    target.nft_zoom_in = null;
    target.fullScreenBtn = null;
    target.downloadModuleBtn = null;
    target.moduleContainer = null;
    target.fullModuleContainer = null;
    target.fullModuleLayout = null;
    target.nftContainer = null;
    target.scroll_view = null;
    target.pdfCover = null;
    target.pdfFile = null;
    target.readLayout = null;
  }
}
