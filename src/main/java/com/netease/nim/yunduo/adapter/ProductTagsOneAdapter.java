/*
 * Shows one row per ProductTagsBean: the tag name, plus a TagFlowLayout of its third-level tag
 * names as single-choice chips. convert builds the name array and picks the preselected index from
 * the tags' checked flags. It then installs a TagAdapter whose chips are inflated from
 * item_product_tag_two. A tap marks only the tapped chip as selected and hands the matching
 * third-level tag to the ClickResponse given to the constructor.
 */
package com.netease.nim.yunduo.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.factory.ClickResponse;
import com.netease.nim.yunduo.ui.product.bean.ProductTagsBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.Set;

public class ProductTagsOneAdapter extends BaseQuickAdapter<ProductTagsBean, BaseViewHolder> {
    private ClickResponse clickResponse;

    public ProductTagsOneAdapter(ClickResponse clickResponse, @Nullable List<ProductTagsBean> data) {
        super(R.layout.item_product_tag_one, data);
        this.clickResponse = clickResponse;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductTagsBean item) {
        final TextView textView = helper.getView(R.id.tag_name_tv);
        final TagFlowLayout mFlowLayout = helper.getView(R.id.id_flowlayout);
        textView.setText(item.getTagName());
        String[] mVals = new String[item.getThirdTags().size()];
        // The loop keeps the last tag whose checked value equals "true". For example, flags false,
        // true, true give select = 2. With no "true" at all, select stays 0 and the first chip is
        // shown selected.
        int select = 0; //默认选中第一个
        for (int i = 0; i < item.getThirdTags().size(); i++) {
            mVals[i] = item.getThirdTags().get(i).getTagName();
            if(item.getThirdTags().get(i).getChecked().equals("true")){
                select = i ;
            }
        }
        Log.w("ftx"," select:"+select);

        // A new TagAdapter is made on every bind, so a recycled row's selection comes from the
        // checked flags and not from the chips it showed before.
        final  TagAdapter mAdapter =   new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.item_product_tag_two,mFlowLayout,false);
                tv.setText(s);
                return tv;
            }
        };
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener()
        {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent)
            {
                Log.w("ftx"," mVals[position]:"+mVals[position]);
                // Replaces the selected set with just the tapped position, so exactly one chip
                // stays selected.
                mAdapter.setSelectedList(position);
                if(clickResponse!=null){
                    clickResponse.click(item.getThirdTags().get(position));
                }
                return true;
            }
        });

        //选择监听
        mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet)
            {
                Log.w("ftx","choose:"+selectPosSet.toString());
            }
        });

        //设置默认选中
        mAdapter.setSelectedList(select);

        // The adapter is installed last, after the preselection and both listeners are in place,
        // so the chips start out with the chosen one selected.
        mFlowLayout.setAdapter(mAdapter);

    }
}
