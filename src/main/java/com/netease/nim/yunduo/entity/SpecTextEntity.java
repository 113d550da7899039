/*
 * A checkbox row in a multi-item product-spec list. showUI binds the label, description and
 * checkbox, and stores the adapter. Checking or unchecking the box updates the entity's own state
 * first. It then updates the TitleEntity right after this row, if there is one, and the check
 * state of beans in the first horizontal or vertical list that follows. getChildIds later walks to
 * that same list to collect ids. That lookup goes through the stored adapter, so showUI must have
 * run before getChildIds can return anything.
 */
package com.netease.nim.yunduo.entity;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.constants.AppGlobals;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.ProductSpecDialogAdapter;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;

import java.util.List;

public class SpecTextEntity implements BaseMultiItemEntity {
    /**
     * Only compared against "PMJ". That value changes how the following title is updated and makes
     * a checkbox change send the CHECK_UPDATE_SPEC broadcast.
     */
    public String type;

    public String pid;

    private String benefit_label;

    private String benefit_desc;

    /**
     * Holds the current checked state, not just the first one. The listener writes each change
     * back here, so rebinding a recycled row restores it.
     */
    public boolean benefit_check_init;

    private boolean benefit_check_changeable;

    /**
     * Captured on each showUI call. getChildIds reads the list through it, so it returns an empty
     * string until this row has been bound at least once.
     */
    private BaseMultiItemQuickAdapter adapter;


    public SpecTextEntity(String pid, String type, String benefit_label, String benefit_desc, boolean benefit_check_init,
                          boolean benefit_check_changeable) {
        this.type = type;
        this.pid = pid;
        this.benefit_label = benefit_label;
        this.benefit_desc = benefit_desc;
        this.benefit_check_init = benefit_check_init;
        this.benefit_check_changeable = benefit_check_changeable;
    }

    @Override
    public int getItemType() {
        // View type 1, while TitleEntity uses 2 and SubTitleEntity 5, so the shared adapter can
        // tell these rows apart.
        return 1;
    }

    @Override
    public void showUI(BaseViewHolder holder, Context context, BaseMultiItemQuickAdapter adapter) {
        this.adapter = adapter;
        holder.setText(R.id.spec_label, benefit_label);
        holder.setText(R.id.spec_desc, benefit_desc);
        CheckBox checkBox = holder.getView(R.id.spec_check);
        // A no-op listener replaces whatever listener a recycled view still holds. Without it, the
        // setChecked call below could fire another row's handler and push this state onto the
        // wrong entity.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {

        });
        checkBox.setEnabled(benefit_check_changeable);
        checkBox.setChecked(benefit_check_init);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Stored first so that later rebinds and getChildIds see the new state.
            benefit_check_init = isChecked;
            if (adapter instanceof ProductSpecDialogAdapter) {
                List<BaseMultiItemEntity> data = ((ProductSpecDialogAdapter) adapter).getData();
                // The row's own position; the title and the list it controls are expected to
                // follow it, e.g. this row at 3, title at 4, list at 5.
                int index = data.indexOf(SpecTextEntity.this);
                //更新标题
                if (data.get(index + 1) instanceof TitleEntity) {
                    // Non-PMJ rows show the title while checked and hide it while unchecked; a PMJ
                    // row only hides a title that is shown. notifyDataSetChanged is needed because
                    // TitleEntity applies isShowText only when its showUI runs again.
                    TitleEntity titleEntity = (TitleEntity) data.get(index + 1);
                    if (!"PMJ".equals(type)) {
                        titleEntity.setTextVisiable(benefit_check_init);
                    } else {
                        if (titleEntity.isShowText) {
                            titleEntity.setTextVisiable(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                //更改后面第一个列表的选择状态
                for (int i = index; i < data.size(); i++) {
                    // The scan starts at this row, which is neither list type, and breaks at the
                    // first horizontal or vertical list, so only that one list is changed.
                    if (data.get(i) instanceof SpecHorizontalListEntity) {
                        SpecHorizontalListEntity listEntity = (SpecHorizontalListEntity) data.get(i);
                        for (SpecHorizontalBean bean : listEntity.datas) {
                            //可编辑或check为"4"时才更改选择状态
                            if (bean.check_editable || "4".equals(bean.check)) {
                                bean.check_init = isChecked;
                            }
                        }
                        listEntity.refreshList(listEntity.datas);
                        // PMJ rows also send the CHECK_UPDATE_SPEC broadcast through the
                        // application context after the list is refreshed.
                        if ("PMJ".equals(type)) {
                            AppGlobals.getsApplication()
                                    .sendBroadcast(new Intent("CHECK_UPDATE_SPEC"));
                        }
                        break;
                    } else if (data.get(i) instanceof BenefitVerticalEntity) {
                        BenefitVerticalEntity verticalEntity = (BenefitVerticalEntity) data.get(i);
                        for (VerticalBean bean : verticalEntity.datas) {
                            if (bean.check_editable || "4".equals(bean.check)) {
                                bean.check_init = isChecked;
                            }
                        }
                        verticalEntity.refreshList(verticalEntity.datas);
                        if ("PMJ".equals(type)) {
                            AppGlobals.getsApplication()
                                    .sendBroadcast(new Intent("CHECK_UPDATE_SPEC"));
                        }
                        break;
                    }
                }
            }
        });
    }


    /**
     * 获取子孩子的id
     */
    public String getChildIds() {
        // Uses the same scan as the checkbox listener and joins the ids of beans that are both
        // checked and editable. Beans switched only because check is "4" are left out. Example:
        // ids a, b, c with a and c checked and editable build "a,c,", which is trimmed to "a,c".
        StringBuilder sb = new StringBuilder();
        if (adapter instanceof ProductSpecDialogAdapter) {
            List<BaseMultiItemEntity> data = ((ProductSpecDialogAdapter) adapter).getData();
            int index = data.indexOf(SpecTextEntity.this);
            for (int i = index; i < data.size(); i++) {

                if (data.get(i) instanceof SpecHorizontalListEntity) {
                    SpecHorizontalListEntity horizontalListEntity = (SpecHorizontalListEntity) data.get(i);
                    List<SpecHorizontalBean> datas = horizontalListEntity.datas;
                    for (SpecHorizontalBean bean : datas) {
                        if (bean.check_init && bean.check_editable) {
                            sb.append(bean.id + ",");
                        }
                    }
                    // Drops the trailing comma; when nothing matched it is skipped and an empty
                    // string is returned.
                    if (sb.length() > 0) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    break;
                } else if (data.get(i) instanceof BenefitVerticalEntity) {
                    BenefitVerticalEntity verticalListEntity = (BenefitVerticalEntity) data.get(i);
                    List<VerticalBean> datas = verticalListEntity.datas;
                    for (VerticalBean bean : datas) {
                        if (bean.check_init && bean.check_editable) {
                            sb.append(bean.id + ",");
                        }
                    }
                    if (sb.length() > 0) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    break;
                }
            }
        }
        return sb.toString();
    }
}
