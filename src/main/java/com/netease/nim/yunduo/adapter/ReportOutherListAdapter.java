/*
 * Shows a list of users in a RecyclerView, one ReportCatesBean per row, with name, age, nickname,
 * area, a sex icon and an avatar. The bean's state decides which parts of the row are visible: the
 * area and age row, a state label, or a layout holding agree and refuse buttons. Every click goes
 * through one OnItemClickListener as a flag string plus the bound position: "1" for agree, "0" for
 * refuse and "2" for a tap on the whole row. The listener must be set before the first click,
 * because each click handler calls it without a null check.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.List;

@Instrumented
public class ReportOutherListAdapter extends BaseAdapter {

    /**
     * Public and held by reference. getItemCount and onBindViewHolder read it directly, so a
     * caller that changes it must notify the adapter itself.
     */
    public List<ReportCatesBean> lists;
    private Context mContext;
    /**
     * Built once and shared by every Glide load in this adapter. It shows a loading placeholder
     * while fetching, the logo on error or on a null source, and scales with center-crop.
     */
    private final RequestOptions requestOptions;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * isAgreeFlag is "1", "0" or "2" depending on which view was clicked. position is the
         * adapter position captured when the row was last bound.
         */
        void onItemClick(String isAgreeFlag,int position);
    }
    public ReportOutherListAdapter(Context mcontext, List<ReportCatesBean> list) {
        super(mcontext);
        mContext = mcontext;
        lists = list;
        requestOptions = new RequestOptions().placeholder(R.mipmap.icon_home_loading).error(R.mipmap.icon_logo).fallback(R.mipmap.icon_logo).centerCrop();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View view=null;
        if(!(mInflater instanceof LayoutInflater)){
            view = mInflater.inflate(R.layout.report_user_list, parent, false);
        }else{
            view = XMLParseInstrumentation.inflate(mInflater, R.layout.report_user_list, parent, false);
        }

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Any exception while binding, such as a failed cast or an index past the list, is printed
        // and swallowed, which leaves the row partly bound.
        try {

            MyViewHolder holder = (MyViewHolder) viewHolder;
            // Stored so the row-level onClick in MyViewHolder can report which item it belongs to.
            holder.position = position;
            ReportCatesBean bean = lists.get(position);
            String age = bean.getAge();
            String name = bean.getRealName();
            String userIcon = bean.getImgUrl();
            bean.getId();
            String sex = bean.getSex();
            String state = bean.getState();
            String nikeName = bean.getNickName();
            String area = bean.getArea();
            bean.getAddress();

             //保证显示到UI上时json解析的数据不为空
            if (!TextUtils.isEmpty(name)) {
                // An empty field skips its setText call, so a recycled row keeps whatever text
                // that view already had from an earlier item.
                holder.mtv_name.setText(name);
            }
            if (!TextUtils.isEmpty(age)) {
                // A fixed suffix is appended, so an age of "30" is shown as 30 followed by that
                // suffix.
                holder.mtv_age.setText(age + "岁");
            }

            if (!TextUtils.isEmpty(nikeName)) {
                holder.mtv_nickname.setText(nikeName);
            }

            if (StringUtil.isNotNull(area)) {
                holder.mtv_position.setText(area);
            }

            //根据状态切换各控件的显示
            if("customerInfos".equals(state)){
                // customerInfos shows the area and the age row and hides the button layout and the
                // state label. Every branch sets all four views, because a recycled holder may
                // still carry the visibility of another state.
                if(holder.mtv_position.getVisibility()==View.GONE){
                    holder.mtv_position.setVisibility(View.VISIBLE);
                }
                if(holder.mother_layout.getVisibility()==View.VISIBLE){
                    holder.mother_layout.setVisibility(View.GONE);
                }
                if(holder.mtv_state.getVisibility()==View.VISIBLE){
                    holder.mtv_state.setVisibility(View.GONE);
                }
                if (holder.mll_age.getVisibility() == View.GONE) {
                    holder.mll_age.setVisibility(View.VISIBLE);
                }
            }else if("masterCustomerInfos".equals(state)){
                // masterCustomerInfos shows only the state label among the four views.
                if (holder.mtv_position.getVisibility() == View.VISIBLE){
                    holder.mtv_position.setVisibility(View.GONE);
                }

                if (holder.mother_layout.getVisibility() == View.VISIBLE) {
                    holder.mother_layout.setVisibility(View.GONE);
                }
                if(holder.mtv_state.getVisibility()==View.GONE){
                    holder.mtv_state.setVisibility(View.VISIBLE);
                }

                if(holder.mll_age.getVisibility()==View.VISIBLE){
                    holder.mll_age.setVisibility(View.GONE);
                }
            }else{
                //其余情况不显示岗位(区域)信息
                if (holder.mtv_position.getVisibility() == View.VISIBLE){
                    holder.mtv_position.setVisibility(View.GONE);
                }

                if(holder.mtv_state.getVisibility()==View.VISIBLE){
                    holder.mtv_state.setVisibility(View.GONE);
                }
                // Any other state, including null, shows the agree and refuse buttons and hides
                // the other three views.
                if (holder.mother_layout.getVisibility() == View.GONE) {
                    holder.mother_layout.setVisibility(View.VISIBLE);
                }
                if(holder.mll_age.getVisibility()==View.VISIBLE){
                    holder.mll_age.setVisibility(View.GONE);
                }
            }

            // Listeners are attached again on every bind so they capture this bind's position. If
            // rows are inserted or removed above, the old position is reported until the row is
            // bound again.
            holder.mtv_agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, ReportOutherListAdapter.class);
                    onItemClickListener.onItemClick("1",position);
                    MethodInfo.onClickEventEnd();
                }
            });

            holder.mtv_refuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, ReportOutherListAdapter.class);
                    onItemClickListener.onItemClick("0",position);
                    MethodInfo.onClickEventEnd();
                }
            });

            // "0" picks the woman icon. Any other value, including null or empty, picks the man
            // icon.
            if ("0".equals(sex)) { //女
                Glide.with(mContext).load(R.mipmap.icon_report_woman).apply(requestOptions).into(holder.mll_sex);
            } else {//男
                Glide.with(mContext).load(R.mipmap.icon_report_man).apply(requestOptions).into(holder.mll_sex);
            }

            // With no image URL no load starts, so the avatar view keeps whatever image it last
            // showed.
            if (!TextUtils.isEmpty(userIcon)) {
                Glide.with(mContext).load(userIcon).apply(requestOptions).into(holder.miv_img);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return lists.size();
    }

    @Instrumented
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        ImageView miv_img;
        TextView mtv_name;
        ImageView mll_sex;
        TextView mtv_age;
        TextView mtv_nickname;
        TextView mtv_position;
        TextView mtv_state;
        LinearLayout mother_layout;//同意、拒绝按钮所在布局

        TextView mtv_agree;
        TextView mtv_refuse;
        LinearLayout mll_age;

        LinearLayout mparent_layout;

        TextView mtv_address;
        TextView mtv_hint;
        TextView tv_delete;
        TextView tv_edit;

        /**
         * Set in onBindViewHolder and sent with the row-click flag "2".
         */
        public int position;

        public MyViewHolder(View v) {
            super(v);
            miv_img = (ImageView) v.findViewById(R.id.pic_other_head);
            mtv_name = (TextView) v.findViewById(R.id.text_other_name);
            mll_sex = (ImageView) v.findViewById(R.id.pic_other_sex);
            mtv_age = (TextView) v.findViewById(R.id.text_other_age);
            mtv_nickname = (TextView) v.findViewById(R.id.text_other_nickname);
            mtv_position = (TextView) v.findViewById(R.id.text_other_position);
            mtv_state = (TextView) v.findViewById(R.id.text_other_state);
            mother_layout = (LinearLayout) v.findViewById(R.id.other_layout);
            mll_age = (LinearLayout) v.findViewById(R.id.ll_age);
            mtv_agree = (TextView) v.findViewById(R.id.other_binds_agree);
            mtv_refuse = (TextView) v.findViewById(R.id.other_binds_refuse);
            mparent_layout = (LinearLayout) v.findViewById(R.id.ll_parent);
            mparent_layout.setOnClickListener(this);
        }

        //点击操作
        @Override
        public void onClick(View v) {
            MethodInfo.onClickEventEnter(v, ReportOutherListAdapter.class);
            if(v.getId()==R.id.ll_parent){
                onItemClickListener.onItemClick("2",position);
            }
            MethodInfo.onClickEventEnd();
        }

        @Override
        public boolean onLongClick(View v) {
            return false;
        }
    }
}
