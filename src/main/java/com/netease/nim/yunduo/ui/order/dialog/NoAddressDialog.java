/*
 * Asks the user to add an address in a small, fixed-size, centred dialog with two choices.
 * Cancelling dismisses the dialog and finishes the host activity. Adding opens AddressListActivity
 * through the host activity, so its result arrives there with request code 100. Each lifecycle
 * callback wraps its super call in paired ActivityInfo start and end calls.
 */
package com.netease.nim.yunduo.ui.order.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.order.AddressListActivity;
import com.netease.nim.yunduo.utils.ScreenUtil;

@Instrumented
public class NoAddressDialog extends DialogFragment
{
    /**
     * Views from dialog_no_address; they are looked up once in onCreateView and wired to their
     * click actions there.
     */
    private TextView noaddress_cancel;
    private TextView noaddress_add;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog exists, which is why this happens in onCreate
        // rather than in onCreateView.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialogStyleBottom2);
        ActivityInfo.endCreateFragment(getActivity(), this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(this.getClass().getName());
        Window window = getDialog().getWindow();
        // Clearing the decor padding lets the window size set below match the content exactly.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // Width and height come from ScreenUtil.dip2px(295) and ScreenUtil.dip2px(140), giving a
        // fixed box rather than one that follows the content.
        layoutParams.width = ScreenUtil.dip2px(295);
        layoutParams.height = ScreenUtil.dip2px(140);
        window.setAttributes(layoutParams);
        View view;
        LayoutInflater layoutInflater = LayoutInflater.from(this.getActivity());
        if (!(layoutInflater instanceof LayoutInflater)) {
            view = layoutInflater.inflate(R.layout.dialog_no_address, null);
        } else {
            view = XMLParseInstrumentation.inflate(layoutInflater, R.layout.dialog_no_address, null);
        }
        noaddress_cancel=(TextView)view.findViewById(R.id.noaddress_cancel);
        noaddress_add=(TextView)view.findViewById(R.id.noaddress_add);

        // Cancel leaves the whole screen, not only the dialog; the null check covers a fragment
        // that is already detached from its activity.
        noaddress_cancel.setOnClickListener((v)->{
            dismiss();
            if(getActivity()!=null)
            {
                getActivity().finish();
            }
        });
        noaddress_add.setOnClickListener((v)->{
            // isSelect and selId are passed as extras for AddressListActivity to read.
            Intent intent=new Intent(getActivity(), AddressListActivity.class);
            intent.putExtra("isSelect",true);
            intent.putExtra("selId","");
            if(getActivity()!=null)
            {
                // The activity is started from the host activity rather than from the fragment, so
                // the activity's onActivityResult receives request code 100. If the fragment is
                // detached, nothing starts, but the dialog still dismisses.
                getActivity().startActivityForResult(intent,100);
            }
            dismiss();
        });
        ActivityInfo.endTraceFragment(this.getClass().getName());
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each lifecycle override only wraps its super call with the matching ActivityInfo start
        // and end calls.
        ActivityInfo.startOnHiddenChanged(getActivity(), this, hidden);
        super.onHiddenChanged(hidden);
        ActivityInfo.endOnHiddenChanged(getActivity(), this, hidden);
    }

    @Override
    public void onPause() {
        ActivityInfo.startOnPauseFragment(getActivity(), this);
        super.onPause();
        ActivityInfo.endOnPauseFragment(getActivity(), this);
    }

    @Override
    public void onResume() {
        ActivityInfo.startOnResumeFragment(getActivity(), this);
        super.onResume();
        ActivityInfo.endOnResumeFragment(getActivity(), this);
    }

    @Override
    public void onStart() {
        ActivityInfo.startOnStartFragment(getActivity(), this);
        super.onStart();
        ActivityInfo.endOnStartFragment(getActivity(), this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(getActivity(), this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(), this, isVisibleToUser);
    }
}
