/*
 * Draws one cell of a picture-picking grid of up to nine images. Each cell shows either a
 * compressed picture with a delete badge or an add tile. A tap on the image goes back to the
 * hosting screen through the itemClickByPosition callback, which decides whether to add or view.
 * The delete badge removes the picture from the shared list, refreshes the adapter and then tells
 * the callback which position was removed.
 */
package com.netease.nim.yunduo.ui.report.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.io.File;
import java.util.List;

import org.devio.takephoto.model.TImage;

/**
 * 图片选择
 */
public class ReportSelectPicHolder extends SuperRcvHolder<TImage> {
    @BindView(R.id.pic_report_select)
    ImageView img;
    @BindView(R.id.pic_report_delect)
    ImageView del;
    /**
     * Supplied by the constructor. Every click is forwarded here, so it must be non-null by the
     * time any cell is tapped.
     */
    private itemClickByPosition itemClickByPosition;
    private final RequestOptions requestOptions;

    /**
     * Grid rule: cell n shows datas[n]; with fewer than 9 pictures, the cell after the last
     * picture is the add tile. So with 3 pictures, cell 2 shows datas[2] and cell 3 adds.
     */
    @Override
    public void assignDatasAndEvents(final Activity activity, final int position, boolean b, boolean b1, final List datas, final SuperRcvAdapter superRecyAdapter) {
        img.setOnClickListener
                (new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, ReportSelectPicHolder.class);
                        itemClickByPosition.addOrLookPic(position);
                        MethodInfo.onClickEventEnd();
                    }
                });

        // 把list中的数据赋给照片控件
        if (datas.size() <= 0) {
            // 显示添加图标
            Glide.with(activity).load(R.mipmap.icon_upload_report).apply(requestOptions).into(img);
            // With an empty list the cell is the add tile. The badge is hidden and no delete
            // listener is set, because there is nothing to delete.
            del.setVisibility(View.GONE);
        } else {
            // 删除按钮点击事件
            del.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, ReportSelectPicHolder.class);
                    // The list is shared with the adapter, so removing here and calling
                    // notifyDataSetChanged redraws every cell from the shorter list. For example,
                    // deleting at 1 from four pictures leaves three. Cells 0 to 2 then show
                    // pictures, and a cell at position 3 is drawn as the add tile.
                    datas.remove(position);
                    superRecyAdapter.notifyDataSetChanged();
                    itemClickByPosition.delItem(position);
                    MethodInfo.onClickEventEnd();
                }
            });

            TImage timg;
            // A full list of nine has no add tile, so every position maps straight to a picture
            // with its badge shown.
            if (datas.size() == 9) {
                timg = (TImage) datas.get(position);
                String path = timg.getCompressPath();
                del.setVisibility(View.VISIBLE);
                Glide.with(activity).load(new File(path)).apply(requestOptions).into(img);
            } else {

                // With fewer than 9 pictures, the cell after the last picture is the add tile.
                if (position == datas.size()) {

                    del.setVisibility(View.GONE);
                    Glide.with(activity).load(R.mipmap.icon_upload_report).apply(requestOptions).into(img);
                } else {
                    timg = (TImage) datas.get(position);
                    String path = timg.getCompressPath();
                    del.setVisibility(View.VISIBLE);
                    Glide.with(activity).load(new File(path)).apply(requestOptions).into(img);
                }
            }

        }
    }

    public ReportSelectPicHolder(View view, itemClickByPosition itemClickByPosition) {
        super(view);
        this.itemClickByPosition = itemClickByPosition;
        this.requestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_home_loading)
                .error(R.mipmap.icon_logo)
                .fallback(R.mipmap.icon_logo)
                .centerCrop();
    }

    /**
     * activity回调接口
     */
    public interface itemClickByPosition {
        //添加图片
        void addOrLookPic(int position);

        //删除图片
        void delItem(int position);
    }
}
