package com.netease.nim.yunduo.unionim.adapter;

import android.content.Context;

import com.galsalor.lib_im.adapter.ContactsListAdapter;

/**
 * Temporary chats of one service account: the contact rows (avatar, nick, last message, time,
 * unread badge) of lib_im's contact list.
 */
public class TempChatListAdapter extends ContactsListAdapter {

    public TempChatListAdapter(Context context) {
        super(context);
    }
}
