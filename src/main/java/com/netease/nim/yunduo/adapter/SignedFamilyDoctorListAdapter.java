/*
 * Shows the signed family doctors as rows with a photo, name, professional title, hospital,
 * department and skill field. Each holder stores the position it was last bound to, and a tap on
 * the row container reports the item at that position in mItems.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.FamilyDoctorForHomeBean;
import com.netease.nim.yunduo.author.bean.ShopCartBean;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.utils.GlideImageLoader;

/**
 * Adapter over the base class's mItems. Each item is cast to FamilyDoctorForHomeBean on bind; a
 * row tap goes to the listener set through setOnClickListener.
 */
@Instrumented
public class SignedFamilyDoctorListAdapter extends BaseAdapter {

    private OnItemClickListener onItemClickListener;
    private Context mContext;

    /**
     * Optional: with no listener set, row taps do nothing.
     */
    public void setOnClickListener(OnItemClickListener onClickListener) {
        this.onItemClickListener = onClickListener;
    }

    public SignedFamilyDoctorListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_signeddoctor_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.position = position;
            // A cast failure or a bad index lands in the catch below and is only logged.
            FamilyDoctorForHomeBean hpb = (FamilyDoctorForHomeBean) mItems.get(position);
            // A new loader is created on each bind and loads the doctor's image into the row's
            // image view.
            new GlideImageLoader().displayImage(mContext, hpb.getImgUrl(), myViewHolder.miv_img);
            myViewHolder.mtv_titile.setText(hpb.getDoctorName());
            myViewHolder.mtv_position.setText(hpb.getProfessionalTitle());
            myViewHolder.mtv_hospital.setText(hpb.getHospitalName());
            myViewHolder.mtv_type.setText(hpb.getDeptName());
            myViewHolder.mtv_intro.setText(hpb.getSkillField());

        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One holder serves many positions over time; position is overwritten on each bind, and
     * onClick reads mItems with it.
     */
    @Instrumented
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        ImageView miv_img;
        TextView mtv_titile;
        TextView mtv_position;
        TextView mtv_hospital;
        TextView mtv_type;
        TextView mtv_intro;
        LinearLayout mll_parent;
        public int position;
        ShopCartBean mHbBean;
        CheckBox mCb;

        public MyViewHolder(View itemView) {
            super(itemView);
            miv_img = itemView.findViewById(R.id.iv_img);
            mtv_titile = itemView.findViewById(R.id.tv_name);
            mtv_position = itemView.findViewById(R.id.tv_position);
            mtv_hospital = itemView.findViewById(R.id.tv_hospital);
            mtv_type = itemView.findViewById(R.id.tv_type);
            mtv_intro = itemView.findViewById(R.id.tv_intro);

            mll_parent = itemView.findViewById(R.id.ll_parent);

           // Only the row container is wired to onClick.
           mll_parent.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (onItemClickListener != null) {
                // Hands over the raw item from mItems, not the cast bean.
                onItemClickListener.onItemClick(v, mItems.get(position));
            }
        }

        @Override
        public boolean onLongClick(View v) {
            return false;
        }
    }

    /**
     * Implementers must supply both methods; this adapter calls only onItemClick.
     */
    public interface OnItemClickListener {
        /**
         * Click the list item
         *
         * @param view
         * @param object
         */
        void onItemClick(View view, Object object);

        /**
         * Long press to list items
         *
         * @param view
         * @param position
         */
        boolean onItemLongClick(View view, int position);

    }
}
