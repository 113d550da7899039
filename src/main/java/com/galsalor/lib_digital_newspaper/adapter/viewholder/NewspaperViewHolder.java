/*
 * Binds one newspaper grid cell from an ItemBean whose wrapped object is read only through getter
 * names called by reflection, and wires its two click targets. init first sets margins by position
 * parity and sizes the cover from the screen width. A detailType string then picks one of three
 * layouts: "9" for paper issues, "11" for a price display, and anything else for electronic issues
 * with a subscription state. The ReflectUtils instance from getInstance is pointed at the item
 * with init before each batch of invokeGet calls. The click listeners repeat that init because
 * they run later, after other cells may have re-pointed it. Clicks go to order, subscription,
 * product-detail or issue-list screens through service interfaces from JGServiceFactory.
 */
package com.galsalor.lib_digital_newspaper.adapter.viewholder;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IBuyService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.DateFormatUtils;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ReflectUtils;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_digital_newspaper.R;
import com.galsalor.lib_digital_newspaper.activity.HomeNewspaperListActivity;
import com.galsalor.lib_digital_newspaper.databinding.ItemNewspaperBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NewspaperViewHolder extends BaseViewHolder<ItemNewspaperBinding> {

    /**
     * Set once per holder and compared with equals in init and in both click listeners, so it must
     * be non-null. The values checked are "9", "10" and "11"; any other value gets the electronic
     * layout and the product-detail click.
     */
    private String detailType;

    private StrikethroughSpan strikethroughSpan;

    /**
     * detailType is kept for the holder's lifetime, so one holder serves a single kind of list no
     * matter which items are bound to it.
     */
    public NewspaperViewHolder(ItemNewspaperBinding binding, String detailType) {
        super(binding);
        this.detailType = detailType;

        strikethroughSpan = new StrikethroughSpan();  //删除线

    }

    /**
     * Runs on every bind, and holders are recycled. Each branch therefore sets the visibility of
     * the views it relies on, because a reused cell keeps whatever the previous item left.
     */
    @Override
    public void init(Context context, ItemBean itemBean, int position) {

        // Position parity picks the margins. Even positions get 14 dp left and 6.5 dp right, odd
        // ones 6.5 dp left and 10 dp right, so the 6.5 dp sides face each other when items
        // alternate across two columns.
        if (position % 2 == 0) {
            // The cast requires the root's layout params to be GridLayoutManager.LayoutParams; any
            // other parent type fails here.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) dataBinding.getRoot().getLayoutParams();
            layoutParams.rightMargin = DensityUtil.dip2px(context, 6.5f);
            layoutParams.topMargin = DensityUtil.dip2px(context, 10f);
            layoutParams.bottomMargin = DensityUtil.dip2px(context, 10f);
            layoutParams.leftMargin = DensityUtil.dip2px(context, 14f);
            dataBinding.getRoot().setLayoutParams(layoutParams);
        } else {
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) dataBinding.getRoot().getLayoutParams();
            layoutParams.leftMargin = DensityUtil.dip2px(context, 6.5f);
            layoutParams.topMargin = DensityUtil.dip2px(context, 10f);
            layoutParams.bottomMargin = DensityUtil.dip2px(context, 10f);
            layoutParams.rightMargin = DensityUtil.dip2px(context, 10f);
            dataBinding.getRoot().setLayoutParams(layoutParams);
        }

        int screenWidth = ScreenUtil.getScreenWidth(context);

        // The cover takes half of what is left after 147 dp is reserved. For example, 1080 px
        // screen width with 147 dp = 441 px gives about 319 px.
        float coverWidth = (screenWidth - DensityUtil.dip2px(context, 147)) / 2;

        ViewGroup.LayoutParams params = dataBinding.ivCover.getLayoutParams();

        params.width = (int) coverWidth;
        // Height keeps a 114:220 width-to-height ratio, so a 319 px width gives 319 / 114 * 220 ≈
        // 615 px after truncation.
        params.height = (int) (coverWidth / 114f * 220);

        dataBinding.ivCover.setLayoutParams(params);

        // Every invokeGet below reads from this item's wrapped object until init is called again.
        ReflectUtils.getInstance().init(itemBean.getObject());

        // Hidden by default; only the paper branch may show it again, based on stock.
        dataBinding.tvCount.setVisibility(View.GONE);

        // Paper branch: cover, a paper-edition tag, a date-and-issue label and an order button.
        if (detailType.equals("9")) {
            ImageUtils.setNormalImage(context, (String) ReflectUtils.getInstance().invokeGet("getProductImg"), dataBinding.ivCover);
            dataBinding.rlSubscription.setVisibility(View.VISIBLE);
            dataBinding.tvNewspaperType.setVisibility(View.VISIBLE);
            dataBinding.tvNewspaperType.setText("纸质版");

            // The label is the formatted publish date, two spaces, then the issue number wrapped
            // as 第N期. For example, issue 12 gives "<date>  第12期".
            StringBuffer buffer = new StringBuffer();
            buffer.append(DateFormatUtils.toDate1((String) ReflectUtils.getInstance().invokeGet("getPublishedDate")));
            buffer.append("  ").append("第").append(ReflectUtils.getInstance().invokeGet("getIssueNo")).append("期");

            dataBinding.tvPeriodical.setText(buffer);

            dataBinding.tvSubscriptionStatus.setBackgroundResource(R.drawable.bg_corners_d6000f_14);
            dataBinding.tvSubscriptionStatus.setTextColor(context.getResources().getColor(R.color.white));

            dataBinding.llMenu.setVisibility(View.VISIBLE);

            dataBinding.tvSubscriptionStatus.setVisibility(View.VISIBLE);
            dataBinding.tvSubscriptionStatus.setText("订购");

            String orderAlreadyFlag = (String) ReflectUtils.getInstance().invokeGet("getOrderAlreadyFlag");//0：不显示 1：显示

            // A missing flag is treated the same as "0", so the corner mark is hidden.
            if (orderAlreadyFlag == null || orderAlreadyFlag.equals("0")) {
                dataBinding.ivAngleMark.setVisibility(View.GONE);
            } else {
                dataBinding.ivAngleMark.setVisibility(View.VISIBLE);
            }

            // Stock is compared as text: null, empty or exactly "0" hides the count, and any other
            // string shows it.
            String stockCount = (String) ReflectUtils.getInstance().invokeGet("getStockCount");
            if (TextUtils.isEmpty(stockCount) || stockCount.equals("0")) {
                dataBinding.tvCount.setVisibility(View.GONE);
            } else {
                dataBinding.tvCount.setVisibility(View.VISIBLE);
            }

        } else if (detailType.equals("11")) {
            // Price branch. It shows the price block instead of the date label and reads unit and
            // member prices as strings.
            dataBinding.rlPrice.setVisibility(View.VISIBLE);
            dataBinding.tvNewspaperType.setVisibility(View.GONE);
            ImageUtils.setNormalImage(context, (String) ReflectUtils.getInstance().invokeGet("getProductImg"), dataBinding.ivCover);

            String orderAlreadyFlag = (String) ReflectUtils.getInstance().invokeGet("getOrderAlreadyFlag");//0：不显示 1：显示

            if (orderAlreadyFlag == null || orderAlreadyFlag.equals("0")) {
                dataBinding.ivAngleMark.setVisibility(View.GONE);
            } else {
                dataBinding.ivAngleMark.setVisibility(View.VISIBLE);
            }

            String unityPrice = (String) ReflectUtils.getInstance().invokeGet("getUnityPrice");

            String memberPrice = (String) ReflectUtils.getInstance().invokeGet("getMemberPrice");

            dataBinding.tvOriginalPrice.setText(unityPrice);
            dataBinding.tvCurrentPrice.setText(memberPrice);

            // A non-empty member price chooses the member-price layout, with the unit price struck
            // through in grey. Otherwise only the unit price is shown, in red and without a
            // strike.
            if (!TextUtils.isEmpty((String) ReflectUtils.getInstance().invokeGet("getMemberPrice"))) {

                // The control-state key is used exactly as it stands; it decides whether the price
                // prefix label is shown.
                if (LocalCacheUtils.getControlState("show_pirce_prefix")) {
                    dataBinding.tvLable2.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.tvLable2.setVisibility(View.GONE);
                }

                // setFlags replaces the whole flag set, so only strike-through and anti-aliasing
                // stay on for this paint.
                dataBinding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                dataBinding.tvCurrentPrice.setVisibility(View.VISIBLE);

                dataBinding.tvOriginalPrice.setTextColor(context.getResources().getColor(R.color.black_6));
                dataBinding.tvLable1.setTextColor(context.getResources().getColor(R.color.black_6));

                dataBinding.llMemberPrice.setVisibility(View.VISIBLE);
                dataBinding.llOriginalPrice.setVisibility(View.GONE);
            } else {
                if (LocalCacheUtils.getControlState("show_pirce_prefix")) {
                    dataBinding.tvLable1.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.tvLable1.setVisibility(View.GONE);
                }

                dataBinding.llOriginalPrice.setVisibility(View.VISIBLE);
                dataBinding.tvCurrentPrice.setVisibility(View.GONE);
                dataBinding.tvLable2.setVisibility(View.GONE);

                // Clears just the strike bit and keeps the other flags. This is needed because a
                // recycled cell may still carry the strike from a member-price item.
                dataBinding.tvOriginalPrice.getPaint().setFlags(dataBinding.tvOriginalPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                dataBinding.tvOriginalPrice.setTextColor(context.getResources().getColor(R.color.red_color));
                dataBinding.tvLable1.setTextColor(context.getResources().getColor(R.color.red_color));

                dataBinding.llMemberPrice.setVisibility(View.GONE);
            }

        } else {
            // Electronic branch, used for every detailType other than "9" and "11". It shows an
            // electronic-edition tag and a read or subscribe state.
            ImageUtils.setNormalImage(context, (String) ReflectUtils.getInstance().invokeGet("getProductImg"), dataBinding.ivCover);
            dataBinding.rlSubscription.setVisibility(View.VISIBLE);
            dataBinding.tvNewspaperType.setVisibility(View.VISIBLE);
            dataBinding.tvNewspaperType.setText("电子版");

            // The corner mark never shows here, whatever the item holds.
            dataBinding.ivAngleMark.setVisibility(View.GONE);

            StringBuffer buffer = new StringBuffer();
            buffer.append(DateFormatUtils.toDate1((String) ReflectUtils.getInstance().invokeGet("getPublishedDate")));
            buffer.append("  ").append("第").append(ReflectUtils.getInstance().invokeGet("getIssueNo")).append("期");

            dataBinding.tvPeriodical.setText(buffer);

            String flag = (String) ReflectUtils.getInstance().invokeGet("getSubscriptionAlreadyFlag");//0：首次订阅 1：已订阅 2：已过期

            dataBinding.llMenu.setVisibility(View.VISIBLE);

            // The read button starts hidden and is shown only for subscribed or other non-"0"
            // states.
            dataBinding.tvRead.setVisibility(View.GONE);

            // A null flag or "0" shows only the subscribe button. "1" adds the read button, and
            // any other value, "2" included, shows read with a renew label.
            if (flag != null) {
                if (flag.equals("0")) {
                    dataBinding.tvSubscriptionStatus.setVisibility(View.VISIBLE);
                    dataBinding.tvSubscriptionStatus.setText("订阅");
                } else if (flag.equals("1")) {
                    dataBinding.tvRead.setVisibility(View.VISIBLE);
                    dataBinding.tvSubscriptionStatus.setVisibility(View.VISIBLE);
                    dataBinding.tvRead.setText("阅读");
                    dataBinding.tvSubscriptionStatus.setText("订阅");
                } else {
                    dataBinding.tvRead.setVisibility(View.VISIBLE);
                    dataBinding.tvSubscriptionStatus.setVisibility(View.VISIBLE);
                    dataBinding.tvRead.setText("阅读");
                    dataBinding.tvSubscriptionStatus.setText("续订");
                }
            } else {
                dataBinding.tvSubscriptionStatus.setVisibility(View.VISIBLE);
                dataBinding.tvSubscriptionStatus.setText("订阅");
            }
        }

        // A new listener is set on each bind, so it captures this bind's itemBean and context
        // rather than an earlier item's.
        dataBinding.tvSubscriptionStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, NewspaperViewHolder.class);
                if (detailType.equals("9")) {//纸质版
                    // Re-points the shared reflection helper at this item, since other cells may
                    // have been bound between this bind and the click.
                    ReflectUtils.getInstance().init(itemBean.getObject());

                    String productUuid = (String) ReflectUtils.getInstance().invokeGet("getProductUuid");
                    String totalPrice = (String) ReflectUtils.getInstance().invokeGet("getUnityPrice");
                    String publicationType = (String) ReflectUtils.getInstance().invokeGet("getPublicationType");//杂志的出版周期：字典 0:日刊 1:周刊 2:月刊 3:季刊 4:半月刊 5:双月刊 6:半年刊

                    // Maps the publication-period name to a code string. For example, 月刊 gives
                    // "2", and any name not listed gives "0". publicationType must be non-null for
                    // the equals calls.
                    String qu;

                    if (publicationType.equals("日刊")) {
                        qu = "0";
                    } else if (publicationType.equals("周刊")) {
                        qu = "1";
                    } else if (publicationType.equals("月刊")) {
                        qu = "2";
                    } else if (publicationType.equals("季刊")) {
                        qu = "3";
                    } else if (publicationType.equals("半月刊")) {
                        qu = "4";
                    } else if (publicationType.equals("双月刊")) {
                        qu = "5";
                    } else if (publicationType.equals("半年刊")) {
                        qu = "6";
                    } else {
                        qu = "0";
                    }

                    // Opens the paper order screen with the product id and the period code.
                    JGServiceFactory.getInstance().getService(IBuyService.class).startOrderNewspaperActivity(context, productUuid, qu);
                } else {
                    ReflectUtils.getInstance().init(itemBean.getObject());

                    String productUuid = (String) ReflectUtils.getInstance().invokeGet("getProductUuid");
                    String issueNo = (String) ReflectUtils.getInstance().invokeGet("getIssueNo");

                    String flag = (String) ReflectUtils.getInstance().invokeGet("getSubscriptionAlreadyFlag");

                    // A null flag counts as first-time subscription. The title passed is built
                    // from the issue number, for example issue 12 gives 经观数字报第12期.
                    if (flag == null || flag.equals("0")) {
                        JGServiceFactory.getInstance().getService(IBuyService.class).startSubscriptionNewspaperActivity(context, "经观数字报第" + issueNo + "期", issueNo, null, "0", true);
                    } else {
                        JGServiceFactory.getInstance().getService(IBuyService.class).startSubscriptionNewspaperActivity(context, "经观数字报第" + issueNo + "期", issueNo, null, "0", true);
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });

        // A tap on the whole cell opens product detail for paper and most other types, or the
        // issue list when detailType is "10".
        dataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, NewspaperViewHolder.class);
                if (detailType.equals("9")) {//纸质版
                    ReflectUtils.getInstance().init(itemBean.getObject());

                    Method getProductImg = null;
                    Method getProductUuid = null;

                    try {
                        // Looks up the getters on the item's runtime class with Java reflection
                        // directly. getMethod finds public methods only, including inherited ones.
                        getProductImg = itemBean.getObject().getClass().getMethod("getProductImg");
                        getProductUuid = itemBean.getObject().getClass().getMethod("getProductUuid");
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    }

                    try {
                        // Invokes both getters on the item and passes image then id to the
                        // product-detail screen; failures in the invocation are only printed.
                        JGServiceFactory.getInstance().getService(IMainService.class).startProductDetailActivity(context
                                , (String) getProductImg.invoke(itemBean.getObject()), (String) getProductUuid.invoke(itemBean.getObject()));
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }

                } else if (detailType.equals("10")) {
                    // Issue-list route: reads just the issue number and hands it to the list
                    // screen.
                    ReflectUtils.getInstance().init(itemBean.getObject());
                    String issueNo = (String) ReflectUtils.getInstance().invokeGet("getIssueNo");
                    HomeNewspaperListActivity.statrNewspaperListActivity(context, issueNo);

                } else {
                    // Same product-detail lookup as the paper case, used for every detailType
                    // other than "9" and "10".
                    ReflectUtils.getInstance().init(itemBean.getObject());

                    Method getProductImg = null;
                    Method getProductUuid = null;

                    try {
                        getProductImg = itemBean.getObject().getClass().getMethod("getProductImg");
                        getProductUuid = itemBean.getObject().getClass().getMethod("getProductUuid");
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    }

                    try {
                        JGServiceFactory.getInstance().getService(IMainService.class).startProductDetailActivity(context
                                , (String) getProductImg.invoke(itemBean.getObject()), (String) getProductUuid.invoke(itemBean.getObject()));
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
                // Closes the click bracket opened by onClickEventEnter once either route has been
                // started.
                MethodInfo.onClickEventEnd();
            }
        });
    }
}
