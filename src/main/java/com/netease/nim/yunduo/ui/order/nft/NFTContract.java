/*
 * Declares the view callbacks and the presenter request used for loading NFT data, grouped as the
 * two sides of one screen contract.
 */
package com.netease.nim.yunduo.ui.order.nft;

import com.netease.nim.yunduo.base.BaseInf;

import java.util.Map;

public class NFTContract {
    public interface view extends BaseInf.BaseView{
        void requestFail(String code, String errMsg);
        void NFTData(String data);
    }

    public interface presenter extends BaseInf.BasePresenter{
        void requestNFTData(Map<String, Object> map);
    }
}
