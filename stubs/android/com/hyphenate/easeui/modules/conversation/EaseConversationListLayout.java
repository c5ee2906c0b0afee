// Stand-in for EaseIMKit's EaseConversationListLayout: the current user's conversations, newest first, with unread counts.
package com.hyphenate.easeui.modules.conversation;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.List;

public class EaseConversationListLayout extends FrameLayout {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final RecyclerView recyclerView;
    private final List<EaseConversationInfo> items = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    public EaseConversationListLayout(Context context) {
        super(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new Adapter());
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void addRVItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public EaseConversationInfo getItem(int position) {
        return items.get(position);
    }

    public void loadDefaultData() {
        List<EMConversation> conversations = new ArrayList<>(EMClient.getInstance().chatManager().getAllConversations().values());
        conversations.sort((a, b) -> Long.compare(timeOf(b), timeOf(a)));
        items.clear();
        for (EMConversation conversation : conversations) items.add(new EaseConversationInfo(conversation));
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private static long timeOf(EMConversation conversation) {
        EMMessage last = conversation.getLastMessage();
        return last == null ? 0 : last.getMsgTime();
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
            view.setPadding(padding, padding, padding, padding);
            view.setTextColor(0xFF333333);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            EMConversation conversation = (EMConversation) items.get(position).getInfo();
            String name = conversation.conversationId();
            if (EaseIM.getInstance().getUserProvider() != null) {
                EaseUser user = EaseIM.getInstance().getUserProvider().getUser(name);
                if (user != null && user.getNickname() != null) name = user.getNickname();
            }
            int unread = conversation.getUnreadMsgCount();
            EMMessage last = conversation.getLastMessage();
            // Only a text body gives a preview line here, so any other kind of last message leaves
            // the line empty. EaseIMKit shows a short digest for such messages, such as a label
            // for a picture or a voice message.
            String text = last != null && last.getBody() instanceof EMTextMessageBody
                    ? ((EMTextMessageBody) last.getBody()).getMessage() : "";
            ((TextView) holder.itemView).setText(name + (unread > 0 ? "  (" + unread + ")" : "") + "\n" + text);
            holder.itemView.setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onItemClick(v, holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
