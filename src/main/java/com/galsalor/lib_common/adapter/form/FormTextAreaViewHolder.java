/*
 * Binds a multi-line text field of a sign-up form to its SignUpFieldBean. Each bind applies the
 * label, required marker, hint, stored text and length cap. A TextWatcher then copies every edit
 * into the bean and shows the remaining character count.
 */
package com.galsalor.lib_common.adapter.form;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.databinding.ItemFormTextAreaBinding;

public class FormTextAreaViewHolder extends BaseViewHolder<ItemFormTextAreaBinding> {
    /**
     * Set to 1 after the first bind that has a positive max length, so maxText is filled with the
     * full limit only once for this holder.
     */
    private int sign = 0;

    /**
     * Watcher attached by the latest bind, kept so the next bind can detach it.
     */
    private TextWatcher textWatcher;

    public FormTextAreaViewHolder(ItemFormTextAreaBinding dataBinding) {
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

        dataBinding.formNameEdit.setHint(TextUtils.isEmpty(fieldBean.getPlaceholder()) ? "" : fieldBean.getPlaceholder());

        // The old watcher is removed before the text is reset; otherwise restoring this field's
        // text would fire the previous bind's watcher and write the text into the previous field's
        // bean.
        if (textWatcher != null) {
            dataBinding.formNameEdit.removeTextChangedListener(textWatcher);
        }

        // The text is set while no watcher is attached, so restoring it neither rewrites the bean
        // nor updates the remaining count.
        if (!TextUtils.isEmpty(fieldBean.getInputData())) {
            dataBinding.formNameEdit.setText(fieldBean.getInputData());
        } else {
            dataBinding.formNameEdit.setText("");
        }

        // LengthFilter cuts off input beyond the limit; a limit of 0 or less clears all filters
        // instead.
        if (fieldBean.getMaxLength() > 0) {
            if (sign == 0) {
                sign = 1;
                dataBinding.maxText.setText(String.valueOf(fieldBean.getMaxLength()));
            }
            dataBinding.formNameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(fieldBean.getMaxLength())});
        } else {
            dataBinding.formNameEdit.setFilters(new InputFilter[0]);
        }

        // A new watcher is added on each bind, replacing the one from the previous bind.
        dataBinding.formNameEdit.addTextChangedListener(textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit is copied straight into the bean.
                fieldBean.setInputData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With a limit of 200 and 15 characters entered, the counter shows 185.
                dataBinding.maxText.setText(String.valueOf(fieldBean.getMaxLength() - s.length()));
            }
        });

    }
}
