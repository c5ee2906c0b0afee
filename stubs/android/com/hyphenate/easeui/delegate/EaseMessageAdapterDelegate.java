// Stand-in for EaseIMKit's EaseMessageAdapterDelegate: claims the messages of one kind and builds their row and holder.
package com.hyphenate.easeui.delegate;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public abstract class EaseMessageAdapterDelegate<T, VH> {
    public abstract boolean isForViewType(T item, int position);

    public abstract EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener);

    public abstract EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender);

    public EaseChatRowViewHolder onCreateViewHolder(ViewGroup parent, boolean isSender, MessageListItemClickListener itemClickListener) {
        return createViewHolder(getEaseChatRow(parent, isSender), itemClickListener);
    }
}
