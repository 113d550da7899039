/*
 * Shows one form field as a collapsible single-choice list whose options come from the
 * comma-separated field value. On each bind, init rebuilds the option beans, flags the one equal
 * to the field's stored input, and hands them to a fresh SelectListAdapter in the nested
 * RecyclerView. Tapping the header toggles the list's visibility through isDisplay. Tapping an
 * option writes its name back into the SignUpFieldBean, shows it in the header text, moves the
 * selected flag and hides the list again.
 */
package com.galsalor.lib_common.adapter.form;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.SelectListAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.bean.SelectListBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.databinding.ItemFormSelectBinding;

import java.util.ArrayList;
import java.util.List;

public class FormSelectViewHolder extends BaseViewHolder<ItemFormSelectBinding> {

    /**
     * Option beans built from the field value on each bind; the item click handler clears and sets
     * selection flags on these same objects.
     */
    private List<SelectListBean> itemBeans;
    private SelectListAdapter adapter;
    /**
     * True while the option list is hidden, so the next header tap shows it; it belongs to the
     * holder and is not reset in init.
     */
    private boolean isDisplay = true;
    /**
     * Index of the option last marked selected; set on each bind to the option matching the field's
     * stored value, or the first option when none matches.
     */
    private int mSelectedPos = 0;

    public FormSelectViewHolder(ItemFormSelectBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean item, int position) {
        final SignUpFieldBean fieldBean = (SignUpFieldBean) item.getObject();

        if (fieldBean == null) {
            return;
        }


        dataBinding.fieldNameText.setText(TextUtils.isEmpty(fieldBean.getFieldName()) ? "" : fieldBean.getFieldName());
        dataBinding.requiredText.setVisibility(fieldBean.getRequired() == 0 ? View.INVISIBLE : View.VISIBLE);

        // The placeholder is shown first and is replaced below only when the stored input matches
        // an option.
        dataBinding.selectText.setText(!TextUtils.isEmpty(fieldBean.getPlaceholder()) ? fieldBean.getPlaceholder() : "");
        // For example, a field value of "Red,Green,Blue" yields three options. String.split drops
        // trailing empty pieces, but an empty piece between two commas becomes an option with an
        // empty name.
        String[] filter = fieldBean.getFieldVal().split(",");
        itemBeans = new ArrayList<>();
        for (String s : filter) {
            SelectListBean bean = new SelectListBean();
            bean.setName(s);
            itemBeans.add(bean);
        }
        mSelectedPos = 0;
        // With stored input "Green", the loop flags index 1, sets mSelectedPos to 1 and puts
        // "Green" in the header; with no match, no option is flagged and mSelectedPos stays 0.
        String chosen = fieldBean.getInputData();
        if (!TextUtils.isEmpty(chosen)) {
            for (int i = 0; i < itemBeans.size(); i++) {
                if (chosen.equals(itemBeans.get(i).getName())) {
                    itemBeans.get(i).setSelect(true);
                    mSelectedPos = i;
                    dataBinding.selectText.setText(chosen);
                    break;
                }
            }
        }

        // A new adapter and option list are built on every bind, so selection flags are restored
        // from the field's stored value rather than carried over from an earlier bind.
        adapter = new SelectListAdapter(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.selectList.setLayoutManager(layoutManager);
        dataBinding.selectList.setAdapter(adapter);
        adapter.setList(itemBeans);


        dataBinding.llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, FormSelectViewHolder.class);
                if (isDisplay) {
                    dataBinding.selectList.setVisibility(View.VISIBLE);

                    isDisplay = false;
                } else {
                    isDisplay = true;
                    dataBinding.selectList.setVisibility(View.GONE);
                }
                MethodInfo.onClickEventEnd();
            }
        });

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                final SelectListBean selectListBean = adapter.getItem(position);
                // Picking the option already at mSelectedPos only confirms it. This also covers
                // the no-match case, where index 0 is the default position but was never flagged.
                if (mSelectedPos == position) {
                    fieldBean.setInputData(TextUtils.isEmpty(selectListBean.getName()) ? "" : selectListBean.getName());
                    dataBinding.selectText.setText(!TextUtils.isEmpty(selectListBean.getName()) ? selectListBean.getName() : "");

                    selectListBean.setSelect(true);
                    dataBinding.selectList.setVisibility(View.GONE);

                    adapter.notifyDataSetChanged();

                } else {
                    fieldBean.setInputData(TextUtils.isEmpty(selectListBean.getName()) ? "" : selectListBean.getName());
                    // The old flag must be cleared before mSelectedPos is overwritten, because
                    // afterwards the previous index is lost and two options would show as
                    // selected.
                    itemBeans.get(mSelectedPos).setSelect(false);
                    adapter.notifyDataSetChanged();
                    mSelectedPos = position;

                    dataBinding.selectText.setText(!TextUtils.isEmpty(selectListBean.getName()) ? selectListBean.getName() : "");
                    selectListBean.setSelect(true);
                    dataBinding.selectList.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                }
                // Every pick hides the list, so isDisplay is set back to true to make the next
                // header tap open it.
                isDisplay = true;
            }
        });
    }


}
