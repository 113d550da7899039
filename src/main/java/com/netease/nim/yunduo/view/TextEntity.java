/*
 * A benefit row with a label, a description and a checkbox, shown as item type 1 in a multi-item
 * adapter. showUI binds the row, keeps the adapter, and installs a checkbox listener. When the box
 * is toggled, the listener updates the TitleEntity right after this row, then copies the new
 * checked state into the first horizontal or vertical benefit list found from this row onward. For
 * type "PMJ" it also broadcasts CHECK_UPDATE. getChildIds walks the list the same way and joins
 * the ids of checked, editable entries; it returns an empty string until showUI has run with a
 * ProductDetailDialogAdapter.
 */
package com.netease.nim.yunduo.view;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.constants.AppGlobals;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.ProductDetailDialogAdapter;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;
import com.netease.nim.yunduo.entity.BenefitVerticalEntity;
import com.netease.nim.yunduo.entity.HorizontalBean;
import com.netease.nim.yunduo.entity.HorizontalListEntity;
import com.netease.nim.yunduo.entity.VerticalBean;

import java.util.List;

public class TextEntity implements BaseMultiItemEntity{

    public String type;
    public String pid;
    private String benefit_label;
    private String benefit_desc;

    /**
     * Current checked state. The listener updates it and each bind restores the checkbox from it,
     * so the state survives view recycling.
     */
    public boolean benefit_check_init;
    private boolean benefit_check_changeable;
    /**
     * Set only in showUI; until then getChildIds finds no list and returns "".
     */
    private BaseMultiItemQuickAdapter adapter;
    public TextEntity(String pid,String type,String benefit_label, String benefit_desc,boolean benefit_check_init,boolean benefit_check_changeable) {
        this.type = type;
        this.pid = pid;
        this.benefit_label = benefit_label;
        this.benefit_desc = benefit_desc;
        this.benefit_check_init = benefit_check_init;
        this.benefit_check_changeable = benefit_check_changeable;
    }

    @Override
    public int getItemType() {
        // The adapter uses this fixed type to choose the row layout.
        return 1;
    }

    @Override
    public void showUI(BaseViewHolder baseViewHolder, Context context, BaseMultiItemQuickAdapter adapter) {
        this.adapter = adapter;
        baseViewHolder.setText(R.id.benefit_label,benefit_label);
        baseViewHolder.setText(R.id.benefit_desc,benefit_desc);
        CheckBox view = baseViewHolder.getView(R.id.benefit_check);
        // Detach the previous listener so restoring the state below does not trigger it
        view.setOnCheckedChangeListener((compoundButton, b) -> {

        });
        view.setChecked(benefit_check_init);
        // When not changeable, the box only displays its initial state.
        view.setEnabled(benefit_check_changeable);
        view.setOnCheckedChangeListener((compoundButton, b) -> {
            benefit_check_init = b;
            if(adapter instanceof ProductDetailDialogAdapter) {
                List<BaseMultiItemEntity> list = ((ProductDetailDialogAdapter)adapter).getData();
                // The item right after this row is expected to be its TitleEntity.
                int i = list.indexOf(this);
                int j = i+1;
                if(list.get(j) instanceof TitleEntity) {
                    TitleEntity title = (TitleEntity)list.get(j);
                    // For types other than "PMJ", the title text is shown exactly when the box is
                    // checked. For "PMJ", toggling can only hide the title text, never show it.
                    if(!"PMJ".equals(type)) {
                        title.setTextVisiable(benefit_check_init);
                    } else if(title.isShowText) {
                        title.setTextVisiable(false);
                    }
                    adapter.notifyDataSetChanged();
                }
                // The search starts at this row's own index and stops at the first horizontal or
                // vertical benefit list, so only that one list is changed.
                for(;i < list.size();i++) {
                    if(list.get(i) instanceof HorizontalListEntity) {
                        HorizontalListEntity horizontalList = (HorizontalListEntity)list.get(i);
                        for(HorizontalBean bean:horizontalList.datas) {
                            // A bean follows the toggle if it is editable or its check is "4". For
                            // example, a non-editable bean with check "4" follows, but a
                            // non-editable bean with check "1" keeps its state.
                            if(bean.check_editable || "4".equals(bean.check))
                                bean.check_init = benefit_check_init;
                        }
                        horizontalList.refreshList(horizontalList.datas);
                        if("PMJ".equals(type))//PMJ，通知重算
                            AppGlobals.getsApplication().sendBroadcast(new Intent("CHECK_UPDATE"));
                        break;
                    } else if(list.get(i) instanceof BenefitVerticalEntity) {
                        BenefitVerticalEntity verticalList = (BenefitVerticalEntity)list.get(i);
                        for(VerticalBean bean:verticalList.datas) {
                            if(bean.check_editable || "4".equals(bean.check))
                                bean.check_init = benefit_check_init;
                        }
                        verticalList.refreshList(verticalList.datas);
                        if("PMJ".equals(type))//PMJ，通知重算
                            AppGlobals.getsApplication().sendBroadcast(new Intent("CHECK_UPDATE"));
                        break;
                    }
                }

            }
        });
    }

    /**
     * 获取子级id列表
     */
    public String getChildIds() {
        // Example: checked, editable beans with ids 5 and 7 give "5,7"; the trailing comma is
        // removed, and no matches give "".
        StringBuilder ids = new StringBuilder();
        if(adapter instanceof ProductDetailDialogAdapter) {
            List<BaseMultiItemEntity> list = ((ProductDetailDialogAdapter)adapter).getData();
            int i = list.indexOf(this);
            for(;i < list.size();i++) {
                if(list.get(i) instanceof HorizontalListEntity) {
                    HorizontalListEntity horizontalList = (HorizontalListEntity)list.get(i);
                    for(HorizontalBean bean:horizontalList.datas) {
                        // Both conditions are required here, so beans that follow the toggle only
                        // because their check is "4" are left out unless they are also editable.
                        if(bean.check_init && bean.check_editable)
                            ids.append(bean.id + ",");
                    }
                    if(ids.length() > 0)
                        ids.deleteCharAt(ids.length() - 1);
                    break;
                } else if(list.get(i) instanceof BenefitVerticalEntity) {
                    BenefitVerticalEntity verticalList = (BenefitVerticalEntity)list.get(i);
                    for(VerticalBean bean:verticalList.datas) {
                        if(bean.check_init && bean.check_editable)
                            ids.append(bean.id + ",");
                    }
                    if(ids.length() > 0)
                        ids.deleteCharAt(ids.length() - 1);
                    break;
                }
            }
        }
        return ids.toString();
    }
}
