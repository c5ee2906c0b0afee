// Stand-in for EaseIMKit's EaseChatRowViewHolder: binds a message to its row; a tap calls onBubbleClick.
package com.hyphenate.easeui.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class EaseChatRowViewHolder extends RecyclerView.ViewHolder {
    private EMMessage message;

    public EaseChatRowViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView);
        // This stub does not keep the listener argument, and a tap anywhere on the row calls
        // onBubbleClick. EaseIMKit's holder hands the listener on to the row for bubble and avatar
        // events.
        itemView.setOnClickListener(v -> {
            if (message != null) onBubbleClick(message);
        });
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public void setData(EMMessage message, int position) {
        this.message = message;
        if (itemView instanceof EaseChatRow) ((EaseChatRow) itemView).setUpView(message, position);
        if (message.direct() == EMMessage.Direct.RECEIVE) handleReceiveMessage(message);
    }

    public void onBubbleClick(EMMessage message) {
    }

    public void handleReceiveMessage(EMMessage message) {
    }
}
