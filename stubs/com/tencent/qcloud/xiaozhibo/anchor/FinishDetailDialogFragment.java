// Stand-in for the xiaozhibo demo app's FinishDetailDialogFragment (not published).
package com.tencent.qcloud.xiaozhibo.anchor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * The summary shown when a broadcast ends: duration, likes and viewers from the arguments
 * "time", "heartCount" and "totalMemberCount"; closing it closes the screen.
 */
public class FinishDetailDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        String msg = "直播时长：" + args.getString("time", "") + "\n点赞：" + args.getString("heartCount", "")
                + "\n观看人数：" + args.getString("totalMemberCount", "");
        return new AlertDialog.Builder(getActivity())
                .setMessage(msg)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                })
                .create();
    }
}
