/*
 * Renders shopping cart rows from ShopCartBean items, each with a checkbox, image, title, bold
 * price, quantity and a swipe-to-reveal menu, and forwards user actions to listeners the host
 * sets. The adapter records at most one open swipe menu through swipePosition and swipeView:
 * openMenu stores it, the closeMenu variants close and forget it, and the touch and swipe
 * callbacks set up in onBindViewHolder call these so that touching another row first closes the
 * open menu. isEdit switches bound rows between a fixed quantity label and plus/minus controls,
 * whose clicks in MyViewHolder report the new quantity rather than changing the bean.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.OnSwipeListener;
import com.netease.nim.yunduo.author.bean.ShopCartBean;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.netease.nim.yunduo.utils.PixAndDpUtil;
import com.netease.nim.yunduo.utils.view.SwipeScrollView;

@Instrumented
public class ShopCartListAdapter extends BaseAdapter {

    private int mLayout;
    private ShopCartListAdapter.OnItemClickListener onItemClickListener;
    private ShopCartListAdapter.OnCheckListener onCheckListener;
    private ShopCartListAdapter.OnNumClickListener onNumListener;
    private ShopCartListAdapter.OnSubtractClickListener onSubtractListener;
    private ShopCartListAdapter.OnMenuClickListener onMenuListener;
    /**
     * Adapter position of the row whose swipe menu is open, or -1 when none is; the touch and
     * click callbacks compare against it to decide whether a gesture should only close the menu.
     */
    private int swipePosition = -1;
    /**
     * The SwipeScrollView of that open row, kept so closeMenu can close it without finding the row
     * again.
     */
    private View swipeView;
    /**
     * 0 shows the read-only "xN" count; any other value shows the plus/minus controls on each row
     * as it is rebound.
     */
    public int isEdit = 0;

    private Context mContext;
    GlideImageLoader glideImageLoader;


    public ShopCartListAdapter(Context context) {
        super(context);
        this.mContext = context;
        glideImageLoader = new GlideImageLoader();

    }


    public interface OnCheckListener {
        void onItemClick(boolean isSelect, Object bean);
    }

    public void setOnClickListener(ShopCartListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnCheckListener(ShopCartListAdapter.OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    public void setNumClickListener(ShopCartListAdapter.OnNumClickListener onNumListener) {
        this.onNumListener = onNumListener;
    }

    public void setSubtractClickListener(ShopCartListAdapter.OnSubtractClickListener onSubtractListener) {
        this.onSubtractListener = onSubtractListener;
    }

    public void setMenuClickListener(ShopCartListAdapter.OnMenuClickListener onMenuListener) {
        this.onMenuListener = onMenuListener;
    }


    public int getSwipePosition() {
        return swipePosition;
    }

    /**
     * Records the row only; a menu open on another row is closed by the touch handler, which
     * consumes the first touch on a different row for that purpose.
     */
    public void openMenu(int swipePosition, View swipeView) {
        this.swipePosition = swipePosition;
        this.swipeView = swipeView;
    }

    /**
     * Closes the open menu, resets the record and reports position as removed to RecyclerView,
     * which animates that row out; swipeView must be non-null.
     */
    public void closeMenu(int position) {
        ((SwipeScrollView) swipeView).closeMenu();
        swipePosition = -1;
        swipeView = null;
        //局部刷新
        notifyItemRemoved(position);

    }

    /**
     * The same reset without any change notification; it also dereferences swipeView, so it must
     * only run while a menu is open.
     */
    public void closeMenu() {
        ((SwipeScrollView) swipeView).closeMenu();
        swipePosition = -1;
        swipeView = null;
    }

    

  



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any non-null inflater takes the instrumented inflate path; both paths inflate the same
        // row layout without attaching it to parent.
        View view = !(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.item_shopcard_list, parent, false)
                : XMLParseInstrumentation.inflate(inflater, R.layout.item_shopcard_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        try {
            final MyViewHolder mholder = (MyViewHolder) holder1;
            mholder.position = position;

            // mItems comes from BaseAdapter; the cast requires every item to be a ShopCartBean.
            final ShopCartBean hbBean = (ShopCartBean) mItems.get(position);
            mholder.mHbBean = hbBean;
            glideImageLoader.displayImage(mContext, hbBean.getImgUrl(), mholder.miv_img);
            mholder.mtv_titile.setText(hbBean.getName());
            RelativeSizeSpan ss = new RelativeSizeSpan(0.7f);
            String price = hbBean.getPrice() ;
            // An empty price is shown as "0", so the spans below always have a number to cover.
            price = TextUtils.isEmpty(price) ? "0" : price;
            // Example: price "12.5" gives "12.5元"; indexes 0 to 3 become bold and the trailing 元
            // at index 4 is drawn at 70% size.
            SpannableString sp = new SpannableString(price + "元");
            sp.setSpan(ss, price.length(),
                    sp.length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            sp.setSpan(new StyleSpan(Typeface.BOLD), 0, price.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            mholder.mtv_money.setText(sp);
            mholder.mtv_amount.setText("x" + hbBean.getNum());
            // met_Amount holds the bare count; the branch below rebuilds mtv_amount from this
            // text, and MyViewHolder.onClick parses it again on plus or minus.
            mholder.met_Amount.setText(hbBean.getNum());
            mholder.mCb.setChecked(hbBean.isSelect());
            // Both branches write the same "x" label; they differ only in whether the label or the
            // plus/minus row is visible.
            if (isEdit == 0) {
                mholder.mtv_amount.setVisibility(View.VISIBLE);
                mholder.mll_changenum.setVisibility(View.GONE);
                mholder.mtv_amount.setText("x" + mholder.met_Amount.getText().toString());
            } else {
                mholder.mtv_amount.setVisibility(View.GONE);
                mholder.mll_changenum.setVisibility(View.VISIBLE);
                mholder.mtv_amount.setText("x" + mholder.met_Amount.getText().toString());

            }

            // Passes the bean's stored isSelect, not the box's new state, together with the bean;
            // onCheckListener must be set before any row is clicked.
            mholder.mCb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodInfo.onClickEventEnter(view, ShopCartListAdapter.class);
                    onCheckListener.onItemClick(hbBean.isSelect(), hbBean);
                    MethodInfo.onClickEventEnd();
                }
            });
            mholder.swipeScrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent motionEvent) {
                    // A touch on any row other than the one with the open menu only closes that
                    // menu and is consumed, so the swipe view under the finger does not handle it.
                    if (swipePosition != -1 && swipePosition != mholder.getAdapterPosition()) {
                        closeMenu();
                        return true;
                    }
                    return false;
                }
            });
            mholder.swipeScrollView.setOnSwipeListener(new OnSwipeListener() {
                @Override
                public void onSwipe(boolean isShowMenu, View swipeView) {
                    if (isShowMenu) {
                        // Uses getAdapterPosition rather than the bound position, so the record
                        // follows the row if items shift before the swipe.
                        openMenu(mholder.getAdapterPosition(), swipeView);
                    } else {
                        closeMenu();
                    }
                }

                @Override
                public void onClick() {
                    // While any menu is open a tap just closes it; otherwise the item listener
                    // gets a null view and the row's adapter position as its item argument.
                    if (swipePosition != -1) {
                        closeMenu();
                    } else {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(null, mholder.getAdapterPosition());
                        }
                    }
                }

                @Override
                public void onMenuClick(int index) {
                    if (onMenuListener != null) {
                        // The menu is closed before reporting, so swipePosition is already -1 when
                        // the listener receives the row's adapter position, its bean and the
                        // tapped menu index.
                        closeMenu();
                        onMenuListener.onMenuClick(mholder.getAdapterPosition(), hbBean, index);
                    }
                }
            });


        } catch (Exception e) {
            // A failure while binding, such as an item that is not a ShopCartBean, is printed and
            // leaves the row partly bound.
            e.printStackTrace();
        }


    }

    /**
     * Looks up the row's views once and routes clicks on the minus, plus and find-service views to
     * one onClick; mHbBean is reassigned on every bind, so those clicks act on the row's current
     * item.
     */
    @Instrumented
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        public SwipeScrollView swipeScrollView;
        CheckBox mCb;
        ImageView miv_img;
        TextView mtv_titile;
        TextView mtv_type;
        TextView mtv_money;
        TextView mtv_amount;
        LinearLayout mll_parent;
        Button mbtn_Decrease;
        TextView met_Amount;
        Button mbtn_Increase;
        LinearLayout mll_changenum;
        RelativeLayout mll_off;
        ShopCartBean mHbBean;
        public int position;
        TextView tv_cart_find_service;

        public MyViewHolder(View view) {
            super(view);
            swipeScrollView = view.findViewById(R.id.scrollView);
            mCb = (CheckBox) view.findViewById(R.id.cb_shop);
            Drawable drawableLeft = mContext.getResources().getDrawable(R.drawable.checkbox_style);
            // The checkbox style drawable is placed on the left as a 20 dp square, overriding its
            // own size.
            drawableLeft.setBounds(0, 0, PixAndDpUtil.dp2px(20,mContext), PixAndDpUtil.dp2px(20,mContext));
            mCb.setCompoundDrawables(drawableLeft, null, null, null); 
            miv_img = (ImageView) view.findViewById(R.id.iv_img);
            mtv_titile = (TextView) view.findViewById(R.id.tv_title);
            mtv_type = (TextView) view.findViewById(R.id.tv_type);   
            mtv_money = (TextView) view.findViewById(R.id.tv_money);
            mtv_amount = (TextView) view.findViewById(R.id.tv_amount);
            mll_parent = (LinearLayout) view.findViewById(R.id.ll_parent);
            mbtn_Decrease = (Button) view.findViewById(R.id.btn_Decrease);
            met_Amount = (TextView) view.findViewById(R.id.et_Amount);
            mbtn_Increase = (Button) view.findViewById(R.id.btn_Increase);
            mll_changenum = (LinearLayout) view.findViewById(R.id.ll_changenum);
            mll_off = (RelativeLayout) view.findViewById(R.id.rl_off);
            tv_cart_find_service = view.findViewById(R.id.tv_cart_find_service);
            mll_parent.setOnClickListener(this);
            mbtn_Decrease.setOnClickListener(this);
            mbtn_Increase.setOnClickListener(this);
            tv_cart_find_service.setOnClickListener(this);


        }

        @Override
        public void onClick(View view) {
            MethodInfo.onClickEventEnter(view, ShopCartListAdapter.class);
            switch (view.getId()) {
                case R.id.btn_Decrease:
                    // Reads the count from met_Amount, so text that is not an integer makes
                    // parseInt throw. Example: "3" becomes 2 and is passed to onSubtractListener
                    // with the bean; at 1 nothing is reported and a toast says the item cannot go
                    // lower.
                    int a = Integer.parseInt(met_Amount.getText().toString());
                    if (a > 1) {
                        a--;
                        onSubtractListener.onItemClick(mHbBean, a);
                    } else {
                        ToastUtils.showLong(mContext, "受不了了，商品不能再减少了哦");
                    }
                    break;
                case R.id.btn_Increase:
                    int m = Integer.parseInt(met_Amount.getText().toString());
                    m++;
                    // No upper limit is checked; the raised count goes to onNumListener with the
                    // bean. Neither branch edits met_Amount, so the shown count changes only after
                    // the bean is updated and the row rebound.
                    onNumListener.onItemClick(mHbBean, m);
                    break;
                case R.id.tv_cart_find_service:
                    // Unlike the plus and minus handlers, which call their listeners unchecked,
                    // the service click is ignored when no listener is set.
                    if (serviceClickListener != null) {
                        serviceClickListener.onServiceClicked(view, "service");
                    }
                    break;
            }
            MethodInfo.onClickEventEnd();
        }

        @Override
        public boolean onLongClick(View view) {
            return false;
        }


    }

    /**
     * onItemClick is called here with a null view and the row's adapter position boxed as the
     * item.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Object item);

        boolean onItemLongClick(View view, int position);
    }

    /**
     * Receives the bean and the decreased quantity, which is at least 1.
     */
    public interface OnSubtractClickListener {
        void onItemClick(Object item, int position);
    }


    /**
     * Receives the bean and the increased quantity.
     */
    public interface OnNumClickListener {
        void onItemClick(Object item, int position);
    }

    /**
     * position is the row's adapter position and menu is the index reported by SwipeScrollView.
     */
    public interface OnMenuClickListener {
        void onMenuClick(int position, Object item, int menu);
    }

    /**
     * Set apart from the other listeners and allowed to stay null.
     */
    private OnServiceClickListener serviceClickListener;

    public void setServiceClickListener(OnServiceClickListener serviceClickListener) {
        this.serviceClickListener = serviceClickListener;
    }

    public interface OnServiceClickListener {
        void onServiceClicked(View view, Object item);
    }
}
