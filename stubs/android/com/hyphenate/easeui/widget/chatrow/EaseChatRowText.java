// Stand-in for EaseIMKit's EaseChatRowText: a row showing a text message's words.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

public class EaseChatRowText extends EaseChatRow {
    private TextView contentView;

    public EaseChatRowText(Context context, boolean isSender) {
        super(context, isSender);
    }

    public EaseChatRowText(Context context, EMMessage message, int position, Object adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        setGravity(showSenderType ? Gravity.END : Gravity.START);
        setPadding(padding, padding / 2, padding, padding / 2);
        contentView = new TextView(getContext());
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setPadding(padding, padding, padding, padding);
        contentView.setBackgroundColor(showSenderType ? 0xFFCDE6FF : 0xFFF0F0F0);
        contentView.setTextColor(0xFF333333);
        addView(contentView);
    }

    @Override
    protected void onFindViewById() {
    }

    @Override
    protected void onSetUpView() {
        if (message.getBody() instanceof EMTextMessageBody) {
            // The text is shown as it is. EaseIMKit's text row turns emoji codes in the message
            // into images.
            contentView.setText(((EMTextMessageBody) message.getBody()).getMessage());
        }
    }
}
