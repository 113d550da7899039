/*
 * RecyclerView adapter that shows each CallDoctorModel as a name, a title line and a rounded
 * image. The first two positions get fixed name colours. Row clicks are passed by position to an
 * optional ItemClickListener, wrapped in instrumentation enter and end calls.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.bean.CallDoctorModel;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.List;

@Instrumented
public class CallDoctorAdapter extends RecyclerView.Adapter<CallDoctorAdapter.CallDoctorItemViewHolder>{
    private final Context mContext;
    /**
     * The list is held by reference; getItemCount reads its current size each time.
     */
    private List<CallDoctorModel> callDoctorModelList;
    class CallDoctorItemViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView method;
        ImageView image;
        public CallDoctorItemViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
            method = (TextView) view.findViewById(R.id.method);
            image = (ImageView) view.findViewById(R.id.image);
        }
    }

    private ItemClickListener mItemClickListener;

    public interface ItemClickListener{
        void onItemClick(int position);
    }
    public void setOnItemClickListener(ItemClickListener mItemClickListener){
        this.mItemClickListener = mItemClickListener;
    }

    public CallDoctorAdapter(Context context, List<CallDoctorModel> callDoctorModelList) {
        this.mContext = context;
        this.callDoctorModelList = callDoctorModelList;
    }

    @NonNull
    @Override
    public CallDoctorItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null parent means the root's layout_* attributes are dropped when the row view is
        // inflated.
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.layout_home_call_doctor, null);
        return new CallDoctorItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CallDoctorItemViewHolder holder, int position) {
        holder.name.setText(callDoctorModelList.get(position).getName());
        // The model's title is shown in the view field named method.
        holder.method.setText(callDoctorModelList.get(position).getTitle());
        String imgUrl = callDoctorModelList.get(position).getImgUrl();
        // With an empty URL no image is loaded, so a recycled holder still shows its previous
        // picture.
        if(!TextUtils.isEmpty(imgUrl)){
            ImageUtils.setRoundCornerImage(mContext, imgUrl, holder.image);
        }

        // Only position 0 (appRed) and position 1 (appColor) get a name colour here. Other
        // positions keep whatever colour is already on the TextView, for example from the layout
        // or from an earlier bind of the same holder.
        switch (position){
            case 0:{
                holder.name.setTextColor(mContext.getResources().getColor(R.color.appRed));
                break;
            }
            case 1:{
                holder.name.setTextColor(mContext.getResources().getColor(R.color.appColor));
                break;
            }
        }

        // Checked when each row is bound, so the listener must be set before binding for rows to
        // become clickable.
        if(mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, CallDoctorAdapter.class);
                    // The position is captured when the row is bound and is passed unchanged to
                    // the callback.
                    mItemClickListener.onItemClick(position);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return callDoctorModelList.size();
    }
}
