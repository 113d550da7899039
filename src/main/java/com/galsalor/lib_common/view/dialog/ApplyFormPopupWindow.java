/*
 * Shows a bottom sign-up sheet with one RecyclerView row per SignUpFieldBean and, on submit, posts
 * every field's answer to the sign-up endpoint. setViewData must run before submit, because fields
 * is the list that both firstMissing and submit walk. Each row wraps the same field object, and
 * each answer is read from the field's inputData when submit runs. What the sign-up is for comes
 * from the constructor (id, type) and, optionally, setData (id, collection).
 */
package com.galsalor.lib_common.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.form.FormSelectViewHolder;
import com.galsalor.lib_common.adapter.form.FormTextAreaViewHolder;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.constants.CommonNet;
import com.galsalor.lib_common.databinding.ItemFormSelectBinding;
import com.galsalor.lib_common.databinding.ItemFormTextAreaBinding;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The sign-up form of an activity, article or video, rising from the bottom: one row per sign-up
 * field (a choice list when the field offers choices, else a text box). Submitting checks the
 * required fields, sends the answers and, once the server accepts them, tells the listener and
 * closes.
 */
public class ApplyFormPopupWindow extends PopupWindow {

    /**
     * Called with the server's response code after a successful submit, just before the popup
     * closes.
     */
    public interface OnViewChangeListener {
        void OnClick(String code);
    }

    /**
     * Row view types: a field whose fieldVal is null or empty gets a text row; any other field
     * gets a choice row.
     */
    private static final int TYPE_TEXT = 0;
    private static final int TYPE_SELECT = 1;

    private final Context mContext;
    private String objectId;
    private final String objectType;
    private String collectionId;
    private final FormAdapter mAdapter;
    private final BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
    private List<SignUpFieldBean> fields = new ArrayList<>();
    private OnViewChangeListener mOnViewChangeListener;

    public ApplyFormPopupWindow(Context context) {
        // Here objectId and objectType both stay null. objectType is final, so this form never
        // sends a type, and it sends an id only once setData gives one.
        this(context, null, null);
    }

    /**
     * @param objectId   what the sign-up is for (an activity's id)
     * @param objectType its kind ("Activity")
     */
    public ApplyFormPopupWindow(Context context, String objectId, String objectType) {
        super(context);
        mContext = context;
        this.objectId = objectId;
        this.objectType = objectType;
        View root = LayoutInflater.from(context).inflate(R.layout.popup_apply_form, null);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height is 0.618 of the screen's height, truncated: on a 1920 px tall screen, 1920 ×
        // 0.618 = 1186.56, so 1186 px.
        setHeight((int) (context.getResources().getDisplayMetrics().heightPixels * 0.618f));
        // Focusable so the text rows can take keyboard input inside the popup.
        setFocusable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        RecyclerView list = root.findViewById(R.id.apply_form_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new FormAdapter(context);
        list.setAdapter(mAdapter);
        root.findViewById(R.id.apply_form_close).setOnClickListener(v -> dismiss());
        root.findViewById(R.id.apply_form_submit).setOnClickListener(v -> submit());
    }

    /** What the sign-up is for when the form belongs to an article or video: its id and its collection. */
    public void setData(String articleId, String collectionId) {
        // objectType keeps its constructor value, so a form built with a type still sends it.
        this.objectId = articleId;
        this.collectionId = collectionId;
    }

    public void setViewOnChangeListener(OnViewChangeListener listener) {
        mOnViewChangeListener = listener;
    }

    /** The fields the form asks for; null shows an empty form. */
    public void setViewData(List<SignUpFieldBean> data) {
        // The given list itself is kept, not copied. Fields added to it later reach firstMissing
        // and submit but get no row until setViewData runs again.
        fields = data == null ? new ArrayList<SignUpFieldBean>() : data;
        List<ItemBean> items = new ArrayList<>();
        for (SignUpFieldBean field : fields) {
            // The ItemBean wraps the field object itself, so a row and its submitted answer share
            // one object.
            items.add(new ItemBean(TextUtils.isEmpty(field.getFieldVal()) ? TYPE_TEXT : TYPE_SELECT, field));
        }
        mAdapter.setList(items);
    }

    /** The first required field left empty, or null when all are filled. */
    SignUpFieldBean firstMissing() {
        for (SignUpFieldBean field : fields) {
            // Any non-zero required counts as required. A null inputData or one of only whitespace
            // counts as empty; for example, "  " trims to "" and stops the submit.
            if (field.getRequired() != 0 && TextUtils.isEmpty(field.getInputData() == null ? null : field.getInputData().trim())) {
                return field;
            }
        }
        return null;
    }

    private void submit() {
        SignUpFieldBean missing = firstMissing();
        if (missing != null) {
            // Only the first missing field is named, and nothing is sent until every required
            // field is filled; a null field name gives just the prompt text.
            ToastUtils.showShort(mContext, "请填写" + (missing.getFieldName() == null ? "" : missing.getFieldName()));
            return;
        }
        // Every field is sent, required or not, in list order, and a null answer is sent as "".
        // With no fields the array is empty and "[]" is still posted.
        JSONArray answers = new JSONArray();
        for (SignUpFieldBean field : fields) {
            JSONObject answer = new JSONObject();
            answer.put("fieldName", field.getFieldName());
            answer.put("inputData", field.getInputData() == null ? "" : field.getInputData());
            answers.add(answer);
        }
        Map<String, Object> map = new HashMap<>();
        // Each key is put only when its value is set, so a form built with the one-argument
        // constructor and no setData sends just signUpFields.
        if (objectId != null) {
            map.put("id", objectId);
        }
        if (objectType != null) {
            map.put("type", objectType);
        }
        if (collectionId != null) {
            map.put("collectionId", collectionId);
        }
        // The answers travel as one JSON string, e.g. [{"fieldName":"Phone","inputData":"123"}],
        // not as nested parameters.
        map.put("signUpFields", answers.toJSONString());
        baseHttpRequest.sendPostData(CommonNet.ONLINE_SIGN_UP_V_0_SIGN_UP_APP, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                ToastUtils.showShort(mContext, "报名成功");
                // The listener runs before dismiss, while the popup is still showing.
                if (mOnViewChangeListener != null) {
                    mOnViewChangeListener.OnClick(code);
                }
                dismiss();
            }

            @Override
            public void requestFail(String errorMessage, String code) {
                // On failure the popup stays open and the fields keep their answers, so submitting
                // again resends them.
                ToastUtils.showShort(mContext, errorMessage);
            }
        });
    }

    /** One row per field: a FormSelectViewHolder for choice fields, a FormTextAreaViewHolder for text. */
    private static class FormAdapter extends BaseRecyclerAdapter<ItemBean> {
        FormAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemViewType(int position) {
            return getItem(position).getItem_type();
        }

        @NonNull
        @Override
        public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_SELECT) {
                ItemFormSelectBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_form_select, parent, false);
                return new FormSelectViewHolder(binding);
            }
            ItemFormTextAreaBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_form_text_area, parent, false);
            return new FormTextAreaViewHolder(binding);
        }

        @Override
        public void onInitView(BaseRecyclerViewHolder holder, ItemBean itemBean, int position) {
            // Dispatch is by holder class, matching what onCreateViewHolder built for the view
            // type; a holder of any other class is left unbound.
            if (holder instanceof FormSelectViewHolder) {
                ((FormSelectViewHolder) holder).init(mContext, itemBean, position);
            } else if (holder instanceof FormTextAreaViewHolder) {
                ((FormTextAreaViewHolder) holder).init(mContext, itemBean, position);
            }
        }
    }
}
