/*
 * Handles handler messages for three kinds of target chosen by kind. Kind 0 refreshes the log list
 * on message 200. Kind 1 ends a pull-to-refresh and, when message 200 carries a list in obj, puts
 * that list into the fragment and its adapter. Any other kind reacts only to what 0. Kind 0
 * returns true, which marks the message as handled, while kind 1 and the unmatched default return
 * false, so the Handler's own handleMessage still runs.
 */
package app.clicker;

import android.os.Handler;
import android.os.Message;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.LogViewActivity;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.fragments.ListFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import d8.ProjectListAdapter;
import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class MessageHandlerCallback implements Handler.Callback {
    public final int kind;
    public final Object target;

    public MessageHandlerCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final boolean handleMessage(Message message) {
        int kind = this.kind;
        Object object = this.target;
        switch (kind) {
            case 0:
                LogViewActivity logViewActivity = (LogViewActivity) object;
                if (message.what == 200) {
                    logViewActivity.adapter.notifyDataSetChanged();
                    // Scrolls to the newest line, the last one read from the log file.
                    logViewActivity.recyclerView.scrollToPosition(logViewActivity.logLines.size() - 1);
                }
                return true;
            case 1:
                ListFragment listFragment = (ListFragment) object;
                ArrayList arrayList = listFragment.items;
                List list = arrayList;
                // Any what other than 200, or 200 with a null obj, ends the refresh at once as
                // failed.
                if (message.what != 200) {
                    listFragment.refreshLayout.finishRefresh(0, false, (Boolean) null);
                } else if (message.obj != null) {
                    SmartRefreshLayout smartRefreshLayout = listFragment.refreshLayout;
                    // Delay of at most 300 ms since the refresh opened, packed into the upper 16 bits
                    smartRefreshLayout.finishRefresh(Math.min(Math.max(0, 300 - ((int) (System.currentTimeMillis() - smartRefreshLayout.F0))), 300) << 16, true, Boolean.FALSE);
                    List newItems = (List) message.obj;
                    // The list is copied into items in place, so the adapter, which gets items
                    // itself, shares the fragment's list.
                    arrayList.clear();
                    arrayList.addAll(newItems);
                    ProjectListAdapter adapter = listFragment.adapter;
                    if (list == null) {
                        list = Collections.emptyList();
                    }
                    ProjectListAdapter.a(adapter);
                    adapter.projects = list;
                    adapter.notifyDataSetChanged();
                } else {
                    listFragment.refreshLayout.finishRefresh(0, false, (Boolean) null);
                }
                // Returning false lets the Handler's own handleMessage also see the message.
                return false;
            default:
                // Every what other than 0 is left unhandled.
                if (message.what != 0) {
                    return false;
                }
                b.MessageLock owner = (b.MessageLock) object;
                if (message.obj != null) {
                    throw new ClassCastException();
                }
                synchronized (owner.lock) {
                    throw null;
                }
        }
    }
}
