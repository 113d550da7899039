/*
 * Builds an information panel for a virtual good. setNFTInfoView clears the target layout and
 * inflates a wrapper. It then picks a string array by type xn01, xn02 or xn03, converts the array
 * into a key-to-title map and hands both to showData. showData inflates one row per array entry
 * and uses the text before the first '-' both to look up the row title and to choose which bean
 * getter supplies the value. The bean comes from the constructor, but the context and inflater are
 * set only in setNFTInfoView, so showData relies on that call having run first.
 */
package com.netease.nim.yunduo.ui.product.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.StringUtil;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.product.VirtualGoodsDescBean;
import com.netease.nim.yunduo.ui.mine.order.ShowOrderInfoUtils;

import java.util.Map;

@Instrumented
public class NFTDetailView {

    private Context mContext;
    private LayoutInflater mInflater = null;
    private VirtualGoodsDescBean bean;
    private String[] NFTInfo;
    private Map<String ,String> NFTTitleMap;

    /**
     * Only the bean is kept here; nothing can be drawn until setNFTInfoView supplies a context.
     */
    public NFTDetailView(VirtualGoodsDescBean bean) {
        this.bean = bean;
    }

    /**
     * Rows are added in array order, and the last row hides its divider so no line trails the
     * list. The key is infoArray[0]; an entry whose first part is company gets its value from
     * getCompany. Keys outside the five cases still get a row with a title from the map, but their
     * value text stays as the layout left it.
     */
    private void showData(String[] NFTInfo , Map<String ,String> NFTTitleMap,VirtualGoodsDescBean bean , LinearLayout parent,String xnType) {
        for(int y = 0 ; y < NFTInfo.length ; y++){
            String[] infoArray = NFTInfo[y].split("-");
            // Built from mContext, which is null unless setNFTInfoView has already stored a
            // context.
            LayoutInflater mInflater = LayoutInflater.from(mContext);
            View v;
            if (!(mInflater instanceof LayoutInflater)) {
                v = mInflater.inflate(R.layout.view_nft_base_info_item, null);
            } else {
                v = XMLParseInstrumentation.inflate(mInflater, R.layout.view_nft_base_info_item, null);
            }
            // The head image is not made visible by default; only the createUserName case for xn01
            // shows it.
            ImageView head_image = (ImageView) v.findViewById(R.id.head_image);
            TextView tip_info = (TextView) v.findViewById(R.id.tip_info);
            TextView nft_value = (TextView) v.findViewById(R.id.nft_value);
            View line = v.findViewById(R.id.line);
            if (y == NFTInfo.length - 1){
                line.setVisibility(View.GONE);
            }
            String title = NFTTitleMap.get(infoArray[0]);
            tip_info.setText(title);
            switch (infoArray[0]) {
                case "createUserName":
                    //头像只在 xn01 类型时展示
                    if (xnType.equals("xn01")){
                        ImageUtils.setHeadImage(mContext, bean.getCreateUserImage(), head_image);
                        head_image.setVisibility(View.VISIBLE);
                    }
                    nft_value.setText(bean.getCreateUserName());
                    break;
                case "orgIssuerName":
                    nft_value.setText(bean.getOrgIssuerName());
                    break;
                case "publishTime":
                    // publishTime is turned into a date string by StringUtil.dateStamp2Date before
                    // display; the other values are shown as the bean returns them.
                    nft_value.setText(StringUtil.dateStamp2Date(bean.getPublishTime()));
                    break;
                case "productStoreAddress":
                    nft_value.setText(bean.getProductStoreAddress());
                    break;
                case "company":
                    nft_value.setText(bean.getCompany());
                    break;
            }
            parent.addView(v);
        }
    }

    /**
     * 主要功能：按类型填充 NFT 基本信息视图.
     */
    public void setNFTInfoView(Context context, LinearLayout ll_bottomView , String xnType){
        // Context and inflater are stored before the null check because showData later reads
        // mContext to inflate rows and load the head image.
        this.mContext=context;
        this.mInflater = LayoutInflater.from(this.mContext);
        // With a null layout, nothing is drawn, and the call only stores the context and the
        // inflater.
        if(ll_bottomView != null) {
            ll_bottomView.setVisibility(View.VISIBLE);

            // Clearing earlier children lets the method run again on the same layout without
            // stacking a second panel.
            if (ll_bottomView.getChildCount() >= 1) {
                ll_bottomView.removeAllViews();
            }

            LayoutInflater mInflater = this.mInflater;
            View v;
            if (!(mInflater instanceof LayoutInflater)) {
                v = mInflater.inflate(R.layout.view_nft_base_info_new, null);
            } else {
                v = XMLParseInstrumentation.inflate(mInflater, R.layout.view_nft_base_info_new, null);
            }
            // Rows are added to this container inside the wrapper, not to ll_bottomView directly.
            LinearLayout container = (LinearLayout) v.findViewById(R.id.container);
            ll_bottomView.addView(v);
            // A null xnType makes this switch throw NullPointerException. Any other unmatched
            // value leaves NFTInfo as it was after the last call, or null the first time, and that
            // value is then passed on to convertMapData and showData.
            switch (xnType){
                case "xn01":
                    NFTInfo = mContext.getResources().getStringArray(R.array.detail_xn01);
                    break;
                case "xn02":
                    NFTInfo = mContext.getResources().getStringArray(R.array.detail_xn02);
                    break;
                case "xn03":
                    NFTInfo = mContext.getResources().getStringArray(R.array.detail_xn03);
                    break;
            }
            // The title map is rebuilt from the same array, so row keys and titles come from one
            // source.
            NFTTitleMap = ShowOrderInfoUtils.convertMapData(NFTInfo);
            showData(NFTInfo , NFTTitleMap ,bean, container , xnType);
        }
    }
}
