/*
 * Drives a filter-and-results list in which position 0 is a header and every later position is a
 * VideoDetailBean shown as a card. The header's data is a Map that holds up to four tag lists
 * under the KEY names. Each list is bound into its own nested horizontal RecyclerView, using one
 * VideoTagAdapter and one LinearLayoutManager per list that the constructor creates once. Tag taps
 * and card taps both go to the single OnTagClickListener, labelled with an ITEM_TYPE so the
 * receiver can tell them apart, and a tag tap also moves that row adapter's highlighted position.
 * The setSelected methods push ids into the row adapters, and onAttachedToRecyclerView makes the
 * header span a whole grid row.
 */
package com.netease.nim.yunduo.ui.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.netease.cloud.nos.android.utils.LogUtil;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.video.VideoAgeBean;
import com.netease.nim.yunduo.author.bean.video.VideoCategoryBean;
import com.netease.nim.yunduo.author.bean.video.VideoDetailBean;
import com.netease.nim.yunduo.author.bean.video.VideoOrderByBean;
import com.netease.nim.yunduo.author.bean.video.VideoRigionBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * @desc：视频筛选Adapter
 */
@Instrumented
public class VideoFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final String TAG = "VideoFilterAdapter";
    /**
     * Index 0 must hold the header Map (or null) and every other index a VideoDetailBean, because
     * getItemViewType picks the row type by position alone.
     */
    public List<Object> mdatas;
    private Context context;
    /**
     * These hold the last ids passed through the setters below, each also forwarded to its row
     * adapter.
     */
    private String selectedAllTag;
    private String selectedCateId,selectedRegionId,selectedYearId;
    /**
     * These are created once in the constructor and kept for the adapter's lifetime, so the
     * setters reach the same instances whether or not the header is bound.
     */
    private VideoTagAdapter allTagAdapter,categoryTagAdapter,regionTagAdapter,ageTagAdapter;
    private OnTagClickListener tagClickListener;
    private ItemClickListener videoClickListener;
    /**
     * There is one horizontal manager per tag row; a LayoutManager can serve only one
     * RecyclerView, so onBindViewHolder attaches each one only while its row has none.
     */
    LinearLayoutManager allLayoutManager,categoryLayoutManager,regionLayoutManager,ageLayoutManager;
    /**
     * It is bound to the constructor's Context and loads the card pictures.
     */
    RequestManager glide;

    /**
     * All four tag listeners share this shape: report the tap to tagClickListener with its row
     * type, then call setPlayingPos on the same row adapter even when no outer listener is set.
     */
    private ItemClickListener allTagClickListener = new ItemClickListener<VideoOrderByBean>() {
        @Override
        public void onClick(int position, VideoOrderByBean data) {
            if (tagClickListener != null) {
                tagClickListener.onTagClick(ITEM_TYPE.ITEM_TYPE_ALL,position, data);
            }

            allTagAdapter.setPlayingPos(position);
        }

        @Override
        public void onLongClick(int position, VideoOrderByBean data) {

        }
    };

    private ItemClickListener categoryTagClickListener = new ItemClickListener<VideoCategoryBean>() {
        @Override
        public void onClick(int position, VideoCategoryBean data) {
            if (tagClickListener != null) {
                tagClickListener.onTagClick(ITEM_TYPE.ITEM_TYPE_CATEGORY,position, data);
            }

            categoryTagAdapter.setPlayingPos(position);
        }

        @Override
        public void onLongClick(int position, VideoCategoryBean data) {

        }
    };

    private ItemClickListener regionTagClickListener = new ItemClickListener<VideoRigionBean>() {
        @Override
        public void onClick(int position, VideoRigionBean data) {
            if (tagClickListener != null) {
                tagClickListener.onTagClick(ITEM_TYPE.ITEM_TYPE_REGION,position, data);
            }

            regionTagAdapter.setPlayingPos(position);
        }

        @Override
        public void onLongClick(int position, VideoRigionBean data) {

        }
    };

    private ItemClickListener ageTagClickListener = new ItemClickListener<VideoAgeBean>() {
        @Override
        public void onClick(int position, VideoAgeBean data) {
            if (tagClickListener != null) {
                tagClickListener.onTagClick(ITEM_TYPE.ITEM_TYPE_AGE,position, data);
            }

            ageTagAdapter.setPlayingPos(position);
        }

        @Override
        public void onLongClick(int position, VideoAgeBean data) {

        }
    };

    /**
     * @Desc: 监听点击事件
     */
    public interface OnTagClickListener<W> {
        /**
         * W is the tapped item: a tag bean for the four tag rows, or the mdatas element at that
         * position for ITEM_TYPE_MOVIE.
         */
        void onTagClick(ITEM_TYPE type,int position, W w);
    }

    /**
     * The ordinals double as view types, with CATEGORY (1) marking the header row and MOVIE (4)
     * the cards; ALL, CATEGORY, REGION and AGE also label taps on the tag rows.
     */
    public enum  ITEM_TYPE{ITEM_TYPE_ALL,ITEM_TYPE_CATEGORY,ITEM_TYPE_REGION,ITEM_TYPE_AGE,ITEM_TYPE_MOVIE}
    /**
     * Enum toString returns the constant's name, so KEY.REGION looks up the header Map entry
     * "REGION".
     */
    public enum KEY{ALL,CATEGORY,REGION,AGE}

    /**
     * The list is kept by reference, so later edits to it appear only after a notify call; the row
     * adapters are built up front so the setters work before any header is bound.
     */
    public VideoFilterAdapter(Context context, List<Object> datas) {
        this.mdatas = datas;
        this.context = context;

        allLayoutManager = new LinearLayoutManager(context);
        allLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        allTagAdapter = new VideoTagAdapter(context, VideoTagAdapter.ADAPTER_TYPE.ALL);

        categoryLayoutManager = new LinearLayoutManager(context);
        categoryLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        categoryTagAdapter = new VideoTagAdapter(context, VideoTagAdapter.ADAPTER_TYPE.CATEGORY);

        regionLayoutManager = new LinearLayoutManager(context);
        regionLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        regionTagAdapter = new VideoTagAdapter(context, VideoTagAdapter.ADAPTER_TYPE.REGION);

        ageLayoutManager = new LinearLayoutManager(context);
        ageLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ageTagAdapter = new VideoTagAdapter(context, VideoTagAdapter.ADAPTER_TYPE.AGE);

        glide = Glide.with(context);
    }


    /**
     * The three setters below follow the same pattern: store the id, then forward it to the
     * matching row adapter.
     */
    public void setSelectedAllTag(String selectedAllTag) {
        this.selectedAllTag = selectedAllTag;
        if(allTagAdapter != null){
            allTagAdapter.setSelectedTagId(this.selectedAllTag);
        }
    }

    /**
     * @method：setSelectedCateId
     * @Desc: 设置选中分类
     */
    public void setSelectedCateId(String selectedCateId) {
        this.selectedCateId = selectedCateId;
        if(categoryTagAdapter != null){
            categoryTagAdapter.setSelectedTagId(this.selectedCateId);
        }
    }


    public void setSelectedRegionId(String selectedRegionId) {
        this.selectedRegionId = selectedRegionId;
        if(regionTagAdapter != null){
            regionTagAdapter.setSelectedTagId(this.selectedRegionId);
        }
    }


    public void setSelectedYearId(String selectedYearId) {
        this.selectedYearId = selectedYearId;
        if(ageTagAdapter != null){
            ageTagAdapter.setSelectedTagId(this.selectedYearId);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof FilterTypeVideoHolder){
            FilterTypeVideoHolder  filterTypeVideoHolder = (FilterTypeVideoHolder)holder;
            Object object = mdatas.get(position);
            // A null header entry is logged, and the nested rows keep whatever they last showed.
            if(object == null) {
                LogUtil.w(TAG,"------null==object-------");
                return;
            }
            // A header entry that is not a Map is ignored, and a missing key or a non-List value
            // skips only that row.
            if(object instanceof Map){
                Map map = (Map)object;
                Object objectAll = map.get(KEY.ALL.toString());
                if(objectAll instanceof List){
                    try {
                        // This cast needs an ArrayList; any other List type throws
                        // ClassCastException, which the catch below handles, and that row is then
                        // left unchanged.
                        ArrayList<VideoOrderByBean> list_all = (ArrayList<VideoOrderByBean>)objectAll;

                        // The manager and adapter are attached only on the first bind so a rebind
                        // keeps them; setting a manager already attached to a different
                        // RecyclerView is rejected by RecyclerView.
                        if (filterTypeVideoHolder.rlv_video_filter_movie_all.getLayoutManager() == null){
                            filterTypeVideoHolder.rlv_video_filter_movie_all.setLayoutManager(allLayoutManager);
                        }
                        if (filterTypeVideoHolder.rlv_video_filter_movie_all.getAdapter() == null){
                            filterTypeVideoHolder.rlv_video_filter_movie_all.setAdapter(allTagAdapter);
                        }

                        allTagAdapter.addOnItemClickListener(allTagClickListener);

                        // Builds a List<Object> copy: Arrays.asList(new Object[n]) yields n nulls
                        // that Collections.copy overwrites in order, e.g. three beans give
                        // [null,null,null] and then [b0,b1,b2]; the destination must be at least
                        // as long as the source.
                        ArrayList<Object> arr = new ArrayList<Object>(Arrays.asList(new Object[list_all.size()]));
                        Collections.copy(arr, list_all);

                        // The row adapter receives the new list, not the list stored in the header
                        // Map.
                        allTagAdapter.setDatas(arr);
                    }catch (Exception exception){
                        exception.printStackTrace();
                    }
                }

                // The CATEGORY, REGION and AGE rows repeat the ALL steps with their own key,
                // RecyclerView, manager, adapter and listener.
                Object objectCategory = map.get(KEY.CATEGORY.toString());
                if(objectCategory instanceof List){
                    try{
                        ArrayList<VideoCategoryBean> listCategory = (ArrayList<VideoCategoryBean>)objectCategory;

                        if (filterTypeVideoHolder.rlv_video_filter_movie_type.getLayoutManager() == null){
                            filterTypeVideoHolder.rlv_video_filter_movie_type.setLayoutManager(categoryLayoutManager);
                        }
                        if (filterTypeVideoHolder.rlv_video_filter_movie_type.getAdapter() == null){
                            filterTypeVideoHolder.rlv_video_filter_movie_type.setAdapter(categoryTagAdapter);
                        }

                        categoryTagAdapter.addOnItemClickListener(categoryTagClickListener);

                        ArrayList<Object> arr = new ArrayList<Object>(Arrays.asList(new Object[listCategory.size()]));
                        Collections.copy(arr, listCategory);

                        categoryTagAdapter.setDatas(arr);
                    }catch (Exception exception){
                        exception.printStackTrace();
                    }
                }
                Object objectRegion = map.get(KEY.REGION.toString());
                if(objectRegion instanceof List){
                    try {
                        ArrayList<VideoRigionBean> listRegion = (ArrayList<VideoRigionBean>)objectRegion;

                        if (filterTypeVideoHolder.rlv_video_filter_movie_area.getLayoutManager() == null){
                            filterTypeVideoHolder.rlv_video_filter_movie_area.setLayoutManager(regionLayoutManager);
                        }
                        if (filterTypeVideoHolder.rlv_video_filter_movie_area.getAdapter() == null){
                            filterTypeVideoHolder.rlv_video_filter_movie_area.setAdapter(regionTagAdapter);
                        }

                        regionTagAdapter.addOnItemClickListener(regionTagClickListener);

                        ArrayList<Object> arr = new ArrayList<Object>(Arrays.asList(new Object[listRegion.size()]));
                        Collections.copy(arr, listRegion);

                        regionTagAdapter.setDatas(arr);
                    }catch (Exception exception){
                        exception.printStackTrace();
                    }
                }


                Object objectAge = map.get(KEY.AGE.toString());
                if(objectAge instanceof List){
                    try {
                        // Unlike the other three rows, this cast accepts any List.
                        List<VideoAgeBean> listAge = (List<VideoAgeBean>)objectAge;

                        if (filterTypeVideoHolder.rlv_video_filter_movie_age.getLayoutManager() == null){
                            filterTypeVideoHolder.rlv_video_filter_movie_age.setLayoutManager(ageLayoutManager);
                        }
                        if (filterTypeVideoHolder.rlv_video_filter_movie_age.getAdapter() == null){
                            filterTypeVideoHolder.rlv_video_filter_movie_age.setAdapter(ageTagAdapter);
                        }

                        ageTagAdapter.addOnItemClickListener(ageTagClickListener);

                        ArrayList<Object> arr = new ArrayList<Object>(Arrays.asList(new Object[listAge.size()]));
                        Collections.copy(arr, listAge);

                        ageTagAdapter.setDatas(arr);
                    }catch (Exception exception){
                        exception.printStackTrace();
                    }
                }

            }
        }

        if(holder instanceof VideoViewHolder){
            VideoViewHolder videoViewHolder = (VideoViewHolder)holder;

            // Card positions must hold a VideoDetailBean; any other element throws
            // ClassCastException here, and nothing catches it.
            VideoDetailBean videoDetailBean = (VideoDetailBean)mdatas.get(position);

            videoViewHolder.tv_cardview_bottom_text.setText(videoDetailBean.getTitle());
            glide.load(videoDetailBean.getPictureUrl()).into(videoViewHolder.imgv_carview_centre_bg);

            // The handler is attached only if a listener exists at bind time, so a listener set
            // later reaches a card only after it is rebound; a recycled card keeps the handler
            // from an earlier bind.
            if (tagClickListener != null) {
                videoViewHolder.ll_item_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, VideoFilterAdapter.class);
                        if (tagClickListener != null) {
                            // The position used here is the one captured when the card was bound,
                            // and the element is read from mdatas when the click happens.
                            tagClickListener.onTagClick(ITEM_TYPE.ITEM_TYPE_MOVIE,position, mdatas.get(position));
                        }
                        MethodInfo.onClickEventEnd();
                    }
                });
            }
        }

    }

    /**
     * 添加监听事件
     * @param onItemClickListener
     */
    public void addOnTagClickListener(OnTagClickListener onItemClickListener) {
        // This replaces any earlier listener; the one listener serves both the tag rows and the
        // cards.
        this.tagClickListener = onItemClickListener;
    }

    public void addVidoeClickListener(ItemClickListener onItemClickListener) {
        this.videoClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the two types that getItemViewType returns are inflated; any other value returns
        // null.
        RecyclerView.ViewHolder viewHolder = null;
        //不同的类型，跳转不同的ViewHolder
        if (viewType == ITEM_TYPE.ITEM_TYPE_CATEGORY.ordinal()) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View v;
            if(layoutInflater instanceof LayoutInflater){
                // Inflation goes through XMLParseInstrumentation.inflate with the same arguments
                // as LayoutInflater.inflate; attachToRoot is false because RecyclerView attaches
                // the view itself.
                v = XMLParseInstrumentation.inflate(layoutInflater,R.layout.layout_video_filter_tag, parent, false);
            }else {
                v = layoutInflater.inflate(R.layout.layout_video_filter_tag, parent, false);
            }
            viewHolder = new FilterTypeVideoHolder(v);
        }
        else if (viewType == ITEM_TYPE.ITEM_TYPE_MOVIE.ordinal()) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View v;
            if(layoutInflater instanceof LayoutInflater){
                v = XMLParseInstrumentation.inflate(layoutInflater,R.layout.item_cardview_image_text, parent, false);
            }else {
                v = layoutInflater.inflate(R.layout.item_cardview_image_text, parent, false);
            }
            viewHolder =  new VideoViewHolder(v);
        }
        return viewHolder;
    }

    //通过position获取itemViewType
    @Override
    public int getItemViewType(int position) {
        // Position 0 always gets type 1 (the header) and every other position type 4 (a card),
        // whatever mdatas holds.
        int type_img = ITEM_TYPE.ITEM_TYPE_CATEGORY.ordinal();
        if (position != 0) {
            type_img =  ITEM_TYPE.ITEM_TYPE_MOVIE.ordinal();
        }

        return type_img;
    }

    /**
     * @method：getItemCount
     * @Desc: 数据数量
     */
    @Override
    public int getItemCount() {
        // The header is counted too, so n cards need n + 1 entries.
        return mdatas.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        //网格布局时，筛选标签项占满一行，视频项占一格
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a grid gets a span lookup, since a linear manager already gives each row the full
        // width.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);

            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The header takes every span and each card takes one; for example, with 3
                    // spans the header sits alone on the first row and cards 1 to 3 fill the
                    // second.
                    return getItemViewType(position) == ITEM_TYPE.ITEM_TYPE_CATEGORY.ordinal()  ? gridManager.getSpanCount() : 1;
                }

            });
        }
    }

    /**
     * @Desc: 视频内容ViewHolder
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item_container;
        TextView tv_cardview_bottom_text;
        ImageView imgv_carview_centre_bg;

        public VideoViewHolder(@NonNull View itemView) {
            // The views are looked up once per holder, so binding does not call findViewById
            // again.
            super(itemView);
            ll_item_container=itemView.findViewById(R.id.ll_item_container);
            tv_cardview_bottom_text = itemView.findViewById(R.id.tv_cardview_bottom_text);
            imgv_carview_centre_bg = itemView.findViewById(R.id.imgv_carview_centre_bg);
        }

    }

    /**
     * @method：FilterTypeVideoHolder
     * @Desc: TAG ViewHolder
     */
    public class FilterTypeVideoHolder extends RecyclerView.ViewHolder {
        //全部
        RecyclerView rlv_video_filter_movie_all;
        //类型
        RecyclerView rlv_video_filter_movie_type;
        //地区
        RecyclerView rlv_video_filter_movie_area;
        //年份
        RecyclerView rlv_video_filter_movie_age;

        public FilterTypeVideoHolder(@NonNull View itemView) {
            super(itemView);
            rlv_video_filter_movie_all=itemView.findViewById(R.id.rlv_video_filter_movie_all);
            rlv_video_filter_movie_type = itemView.findViewById(R.id.rlv_video_filter_movie_type);
            rlv_video_filter_movie_area = itemView.findViewById(R.id.rlv_video_filter_movie_area);
            rlv_video_filter_movie_age = itemView.findViewById(R.id.rlv_video_filter_movie_age);
        }
    }

    public void setMdatas(List<Object> mdatas) {
        // The list is swapped by reference and every row is redrawn, so the header rebinds and
        // sends each tag list to its row adapter again.
        this.mdatas = mdatas;
        notifyDataSetChanged();
    }
}
