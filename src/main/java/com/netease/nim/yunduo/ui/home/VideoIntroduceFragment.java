/*
 * Shows one training video's title, play count and descriptions, plus a list of related videos,
 * and opens a clicked related video for playback or purchase. newInstance packs the chosen item
 * and the list into the arguments bundle. initView first builds the list adapter, then reads those
 * arguments back to fill the text views and the list. Item clicks return through onItemClick,
 * which starts TrainVideoPlayActivity for free or bought items and otherwise opens a purchase page
 * in BrowserActivity.
 */
package com.netease.nim.yunduo.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.TrainHomeListAdapter;
import com.netease.nim.yunduo.author.bean.TrainHomeBean;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import java.io.Serializable;
import java.util.List;

public class VideoIntroduceFragment extends BaseFragment implements TrainHomeListAdapter.OnItemClickListener{

    @BindView(R.id.tv_video_title)
    TextView tvTitle;

    @BindView(R.id.tv_video_count)
    TextView tvCount;

    @BindView(R.id.tv_video_desc)
    TextView tvDesc;

    @BindView(R.id.tv_video_introduce)
    TextView tvInstroduce;

    @BindView(R.id.rv_video)
    RecyclerView recyclerView;

    @BindView(R.id.ll_video)
    View llVideo;

    private TrainHomeListAdapter trainListAdapter;

    private TrainHomeBean model;

    /**
     * Related videos; when null or empty the whole list section llVideo is hidden.
     */
    private List<TrainHomeBean> models;

    public static VideoIntroduceFragment newInstance(TrainHomeBean model,List<TrainHomeBean> models) {
        Bundle args = new Bundle();
        args.putSerializable("model", model);
        // The cast throws ClassCastException unless the passed list's class implements
        // Serializable, as ArrayList does; a null list passes through as null.
        args.putSerializable("models", (Serializable) models);
        VideoIntroduceFragment fragment=new VideoIntroduceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_introduce;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        DividerItemDecoration listDivider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        listDivider.setDrawable(getResources().getDrawable(R.drawable.divider_vertical_1dp));
        // The adapter starts with no data and only gets the related list through setModel below,
        // when that list has items.
        trainListAdapter=new TrainHomeListAdapter(getContext(),null);
        trainListAdapter.setOnItemClickListener(this);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(listDivider);
        recyclerView.setAdapter(trainListAdapter);

        Bundle arguments = getArguments();
        // With no arguments, the text views and list keep their layout defaults. With arguments,
        // model is dereferenced without a null check, so the bundle must carry a "model" entry.
        if (arguments!=null){
            model= (TrainHomeBean) arguments.getSerializable("model");
            models= (List<TrainHomeBean>) arguments.getSerializable("models");
            tvTitle.setText(model.getTitle());
            tvCount.setText(model.getPlayCount());
            tvDesc.setText(model.getProductIntroduce());
            tvInstroduce.setText(model.getServiceDescription());
            // For example, an empty list of size 0 takes the else branch and hides the section; a
            // list of two items shows it with both rows.
            if (models!=null&&models.size()>0){
                llVideo.setVisibility(View.VISIBLE);
                trainListAdapter.setModel(models);
            }else {
                llVideo.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void DetoryViewAndThing() {

    }

    @Override
    public void onItemClick(View view, Object model, int position) {
        TrainHomeBean clickModel= (TrainHomeBean) model;
        if (clickModel!=null){
            // A null price or one exactly 0.0 counts as free. For example, price 0 opens the
            // player directly, while 9.9 goes on to the buy-state check.
            if (clickModel.getPrice() == null || clickModel.getPrice().doubleValue() == 0.0) {
                //免费
                Intent intent = new Intent(getContext(), TrainVideoPlayActivity.class);
                intent.putExtra("model", clickModel);
                // Request code 3 is the code this fragment uses for the player; the result, if
                // any, comes back to onActivityResult.
                startActivityForResult(intent, 3);
            } else {
                //已购买则播放，否则去购买
                if (StringUtil.isNotNull(clickModel.getBuyState())){
                    if (clickModel.getBuyState().equals("false")){
                        BrowserActivity.open("https://new.shop.example/api/familydoctor/toBuyzhibo1?serviceUuid="+ clickModel.getUuid());
                    }else {
                        Intent intent = new Intent(getContext(), TrainVideoPlayActivity.class);
                        intent.putExtra("model", clickModel);
                        startActivityForResult(intent, 3);
                    }
                }else {
                    BrowserActivity.open("https://new.shop.example/api/familydoctor/toBuyzhibo1?serviceUuid="+ clickModel.getUuid());
                }
            }
        }
    }
}
