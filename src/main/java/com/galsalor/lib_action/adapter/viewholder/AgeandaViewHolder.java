/*
 * Fills one agenda row from the AgendaListBean carried by the ItemBean. The object type, and for
 * type 3 also the status string, choose the badge background, label and icon, and whether the
 * video icon shows. Next come the title and the optional rounded cover. Last, a caption is built
 * from a shortened nickname and a relative time taken from the publish time, joined by " | ".
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.bean.AgendaListBean;
import com.galsalor.lib_action.databinding.ItemListAgeandaBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.DateFormatUtils;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.StringUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class AgeandaViewHolder extends BaseViewHolder<ItemListAgeandaBinding> {
    public AgeandaViewHolder(ItemListAgeandaBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context mContext, ItemBean objectItemBean, int position) {
        // The ItemBean must carry an AgendaListBean; any other object makes this cast throw
        // ClassCastException.
        AgendaListBean bean = (AgendaListBean) objectItemBean.getObject();


        // For type 3, the statuses "1", "2" and "3" each pick their own background, label and
        // icon, and each hides the video icon. A type 3 item with any other status leaves these
        // views as they were.
        if (bean.getObjectType() == 3) {
            if (bean.getStatus().equals("1")) {
                dataBinding.llLiveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_d6000f_8));
                dataBinding.tvStatus.setText("直播中");
                dataBinding.llLiveing.setVisibility(View.VISIBLE);
                ImageUtils.setImage(mContext, R.mipmap.icon_liveing, dataBinding.ivLiveing);
                dataBinding.iconVideoStatus.setVisibility(View.GONE);

            } else if (bean.getStatus().equals("2")) {
                dataBinding.llLiveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_ed874f_8));
                dataBinding.llLiveing.setVisibility(View.VISIBLE);
                dataBinding.tvStatus.setText("回放");
                ImageUtils.setImage(mContext, R.mipmap.icon_live_playback, dataBinding.ivLiveing);
                dataBinding.iconVideoStatus.setVisibility(View.GONE);

            } else if (bean.getStatus().equals("3")) {
                dataBinding.tvStatus.setText("预约");
                dataBinding.llLiveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_008489_8));
                dataBinding.llLiveing.setVisibility(View.VISIBLE);
                ImageUtils.setImage(mContext, R.mipmap.icon_live_order, dataBinding.ivLiveing);
                dataBinding.iconVideoStatus.setVisibility(View.GONE);

            }
        }else if (bean.getObjectType() == 2) {
            // Type 2 hides the badge and shows only the video icon.
            dataBinding.llLiveing.setVisibility(View.GONE);
            dataBinding.iconVideoStatus.setVisibility(View.VISIBLE);
        } else if (bean.getObjectType() == 4) {
                // Type 4 gets the same badge as type 3 with status "2", without reading the
                // status.
                dataBinding.llLiveing.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corners_ed874f_8));
                dataBinding.llLiveing.setVisibility(View.VISIBLE);
                dataBinding.tvStatus.setText("回放");
                ImageUtils.setImage(mContext, R.mipmap.icon_live_playback, dataBinding.ivLiveing);
                dataBinding.iconVideoStatus.setVisibility(View.GONE);

        } else if (bean.getObjectType() == 1) {
            // Type 1 hides both the badge and the video icon; any other object type changes
            // neither.
            dataBinding.llLiveing.setVisibility(View.GONE);
            dataBinding.iconVideoStatus.setVisibility(View.GONE);

        }


        // With no cover URL, the cover is hidden; the title is always set.
        dataBinding.tvArticleTitle.setText(bean.getTitle());
        if (!TextUtils.isEmpty(bean.getCoverUrl())) {
            ImageUtils.setRoundCorner6Image1(mContext, bean.getCoverUrl(), dataBinding.ivCover);
            dataBinding.cardCover.setVisibility(View.VISIBLE);
        } else {
            dataBinding.cardCover.setVisibility(View.GONE);
        }


        StringBuffer sb1 = new StringBuffer();

        if (!TextUtils.isEmpty(bean.getNickName())) {


            String nickName = bean.getNickName();
            // The length limit depends on whether StringUtil.isEnglish accepts the first seven
            // characters, or the whole name if it is shorter, which Math.min keeps substring
            // within. If it accepts them, names longer than 7 are cut to 7 characters plus "…";
            // otherwise names longer than 5 are cut to 5 plus "…". For example, a 9-character name
            // that passes becomes its first 7 characters and "…".
            if (StringUtil.isEnglish(nickName.substring(0, Math.min(nickName.length(), 7)))) {

                if (bean.getNickName().length() > 7) {
                    sb1.append(bean.getNickName().substring(0, 7));
                    sb1.append("…");
                } else {
                    sb1.append(bean.getNickName());
                }

            } else {

                if (bean.getNickName().length() > 5) {
                    sb1.append(bean.getNickName().substring(0, 5));
                    sb1.append("…");
                } else {
                    sb1.append(bean.getNickName());
                }

            }

            // The separator is added only when a nickname was written.
            sb1.append(" | ");
        }

        Long longTime = null;
        // The publish time must match this pattern and is read in the default time zone. On a
        // parse failure the stack trace is printed, longTime stays null and no time is appended.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (!TextUtils.isEmpty(bean.getPublishTime())) {
            try {
                longTime = sdf.parse(bean.getPublishTime()).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (longTime != null) {
                // The epoch milliseconds are passed as a decimal string, and the text
                // getTimeStatus returns is appended to the caption.
                String timeStatus = DateFormatUtils.getTimeStatus(longTime + "");
                sb1.append(timeStatus);
            }
        }


        dataBinding.authorAndTime.setText(sb1);


    }
}
