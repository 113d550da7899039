/*
 * Lists work accounts with their name, post and company. A tap on a row's switch label opens the
 * activity that matches the account's numeric type. Rows read WorkAccountListBean items from the
 * inherited mItems list, and each holder keeps the bean from its last bind so the click handler
 * can check its type. Type codes 2 through 11 each map to one activity, and any other code opens
 * nothing.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.WorkAccountListBean;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.ui.work_account.Work_AreaProductActivity;
import com.netease.nim.yunduo.ui.work_account.Work_AreaProductServiceActivity;
import com.netease.nim.yunduo.ui.work_account.Work_DoctorAdminActivity;
import com.netease.nim.yunduo.ui.work_account.Work_DoctorServiceGeneralActivity;
import com.netease.nim.yunduo.ui.work_account.Work_FamilyDoctorActivity;
import com.netease.nim.yunduo.ui.work_account.Work_FeatureDoctorActivity;
import com.netease.nim.yunduo.ui.work_account.Work_MaternityDoctorActivity;
import com.netease.nim.yunduo.ui.work_account.Work_NationwideProductServiceActivity;
import com.netease.nim.yunduo.ui.work_account.Work_NationwideServiceAdminActivity;
import com.netease.nim.yunduo.ui.work_account.Work_SpecialistDoctorActivity;

/**
 * 切换工作账号adapter
 */

@Instrumented
public class ElseWorkAccountAdapter extends BaseAdapter {
    private OnItemClickListener onClickListener;
    /**
     * Used in onClick both to build the intents and to start them.
     */
    private Context mContext;

    public void setOnClickListener(OnItemClickListener onItemClickListener) {
        this.onClickListener = onItemClickListener;
    }

    public ElseWorkAccountAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = XMLParseInstrumentation.inflate(inflater, R.layout.item_switch_workaccount, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            final MyViewHolder mholder = (MyViewHolder) holder;
            mholder.position = position;
            // Each element of mItems must be a WorkAccountListBean. Any other type throws a
            // ClassCastException, which is printed by the catch, and the row is left unbound.
            WorkAccountListBean hbBean = (WorkAccountListBean) mItems.get(position);
            // Stored so onClick can read the type of the row that was tapped.
            mholder.workAccountListBean = hbBean;

            mholder.mtv_name.setText(hbBean.getName());//名字
            mholder.mtv_post.setText(hbBean.getPost());//身份
            mholder.mtv_company.setText(hbBean.getCompany());//公司

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Instrumented
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener ,View.OnLongClickListener {
        public int position;
        WorkAccountListBean workAccountListBean;

        ImageView mtv_head;
        TextView mtv_name;
        TextView mtv_post;
        TextView mtv_company;
        TextView mtv_switch;

        public MyViewHolder(View itemView) {
            super(itemView);
            mtv_head = itemView.findViewById(R.id.img_user_head);
            mtv_name = itemView.findViewById(R.id.tv_name);
            mtv_post = itemView.findViewById(R.id.tv_post);
            mtv_company = itemView.findViewById(R.id.tv_company);
            mtv_switch = itemView.findViewById(R.id.tv_switch);

            // Only the switch label listens for clicks, not the head image or the text fields.
            mtv_switch.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            MethodInfo.onClickEventEnter(view, ElseWorkAccountAdapter.class);
            switch (view.getId()) {
                case R.id.tv_switch://跳转工作/服务后台
		// equals with an int literal autoboxes it to Integer, so this only matches when getType
		// returns an Integer of that value. A Long or String 2 does not match, and a null type
		// throws, because onClick has no try around it.
		if (workAccountListBean.getType().equals(2)) {
                        //家庭医生
                        Intent intent = new Intent(mContext, Work_FamilyDoctorActivity.class);
                        mContext.startActivity(intent);
                    } else if (workAccountListBean.getType().equals(3)) {
                        //专科机构
                        Intent intent = new Intent(mContext, Work_SpecialistDoctorActivity.class);
                        mContext.startActivity(intent);
                    } else if (workAccountListBean.getType().equals(4)) {
                        //特色医疗机构
                        Intent intent = new Intent(mContext, Work_FeatureDoctorActivity.class);
                        mContext.startActivity(intent);
                    } else if (workAccountListBean.getType().equals(5)) {
                        //孕产机构
                        Intent intent = new Intent(mContext, Work_MaternityDoctorActivity.class);
                        mContext.startActivity(intent);


                    }
                    // A separate if rather than part of the chain above. Each code equals only one
                    // value, so at most one activity still starts per tap.
                    if (workAccountListBean.getType().equals(6)) {
                        //全能管家
                        Intent intent = new Intent(mContext, Work_DoctorAdminActivity.class);
                        mContext.startActivity(intent);


                    }
                    // For example, an account of type 7 opens the doctor-service screen. Types 1
                    // or 12 fall through every check and start nothing.
                    if (workAccountListBean.getType().equals(7)) {
                        // 医生服务
                        Intent intent = new Intent(mContext, Work_DoctorServiceGeneralActivity.class);
                        mContext.startActivity(intent);

                    }
                    if (workAccountListBean.getType().equals(8)) {
                        //区域代理商
                        Intent intent = new Intent(mContext, Work_AreaProductActivity.class);
                        mContext.startActivity(intent);
                    }
                    if (workAccountListBean.getType().equals(9)) {
                        //区域服务商
                        Intent intent = new Intent(mContext, Work_AreaProductServiceActivity.class);
                        mContext.startActivity(intent);
                    }
                    // Codes 10 and 11 cover the nationwide agent and nationwide service provider.
                    if (workAccountListBean.getType().equals(10)) {
                        //全国代理商
                        Intent intent = new Intent(mContext, Work_NationwideProductServiceActivity.class);
                        mContext.startActivity(intent);
                    }
                    if (workAccountListBean.getType().equals(11)) {
                        //全国服务商
                        Intent intent = new Intent(mContext, Work_NationwideServiceAdminActivity.class);
                        mContext.startActivity(intent);

                    }
                    // Ends the label case after at most one activity has been launched.
                    break;
                default:
                    break;
            }
            // Closes the click event that was opened by onClickEventEnter above.
            MethodInfo.onClickEventEnd();
        }

        @Override
        public boolean onLongClick(View view) {
            // Returns false to report the long press as not handled.
            return false;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, Object object);

        boolean onItemLongClick(View view, int position);
    }
}
