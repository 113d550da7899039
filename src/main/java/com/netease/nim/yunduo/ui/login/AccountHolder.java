/*
 * Binds one saved login account into a list row and handles its two taps. Tapping the row reports
 * the row's position to the owning screen through accountSizeListen. Tapping delete removes that
 * entry from the adapter's backing list, refreshes the list, rewrites the cached account list, and
 * tells the listener when nothing remains. The listener comes in through the constructor and must
 * be non-null before any tap, because both handlers call it directly.
 */
package com.netease.nim.yunduo.ui.login;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.constants.UserAccount;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.ArrayList;
import java.util.List;

public class AccountHolder extends SuperRcvHolder<UserAccount> {
  @BindView(R.id.layout_account_history)
  RelativeLayout layout;
  @BindView(R.id.title_account_history)
  TextView txtAccount;
  @BindView(R.id.account_history_del)
  TextView txtDel;

  /**
   * Owner callbacks, set once in the constructor and shared by every bind of this holder.
   */
  private accountSizeListen sizeListen;

  @Override
  public void assignDatasAndEvents(Activity context, UserAccount bean, final int position,
      boolean itemExpand, boolean isAdd, final List datas, final SuperRcvAdapter adapter) {
    super.assignDatasAndEvents(context, bean, position, itemExpand, isAdd, datas, adapter);
    // Created on every bind; the delete handler below uses it to save the accounts that remain.
    final ASimpleCacheUtils aSimpleCache = new ASimpleCacheUtils(context);
    String account = bean.getAccount();
    // With an empty account the text is left untouched, so a reused row keeps whatever it showed
    // before.
    if (!TextUtils.isEmpty(account)) {
      txtAccount.setText(account);
    }
    layout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        MethodInfo.onClickEventEnter(v, AccountHolder.class);
        sizeListen.clickItemByPosition(position);
        MethodInfo.onClickEventEnd();
      }
    });
    txtDel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        MethodInfo.onClickEventEnter(v, AccountHolder.class);
        // Removes by the position captured at bind time; the full refresh that follows rebinds
        // every row, so each row's captured position matches the shorter list again.
        datas.remove(position);
        adapter.notifyDataSetChanged();
        // The accounts that remain replace the cached "accounts" list.
        aSimpleCache.addObjectACache("accounts", new ArrayList<UserAccount>(datas));
        // Checked after the refresh, so deleting the last account gives a count of 0 and the
        // listener can react to an empty history.
        if (adapter.getItemCount() <= 0){
          sizeListen.accountSizeIsZero();
        }
        MethodInfo.onClickEventEnd();
      }
    });
  }

  public AccountHolder(View itemView, accountSizeListen sizeListen) {
    super(itemView);
    this.sizeListen = sizeListen;
  }


  /**
   * 账号列表的回调：列表清空及点击某一项
   */
  public interface accountSizeListen {
    void accountSizeIsZero();

    void clickItemByPosition(int position);
  }
}
