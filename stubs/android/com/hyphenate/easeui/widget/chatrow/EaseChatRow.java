// Stand-in for EaseIMKit's EaseChatRow: one message row; subclasses inflate, find and bind their views.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMMessage;
import com.zalterix.vehicle.R;

public abstract class EaseChatRow extends LinearLayout {
    protected final LayoutInflater inflater;
    protected final boolean showSenderType;
    protected EMMessage message;
    protected int position;
    protected View progressBar;
    protected View statusView;

    public EaseChatRow(Context context, boolean isSender) {
        super(context);
        this.showSenderType = isSender;
        this.inflater = LayoutInflater.from(context);
        onInflateView();
    }

    /**
     * The adapter argument is dropped, whereas EaseIMKit's row keeps it in a field.
     */
    public EaseChatRow(Context context, EMMessage message, int position, Object adapter) {
        this(context, message != null && message.direct() == EMMessage.Direct.SEND);
        this.message = message;
        this.position = position;
    }

    /** Finds the views after construction, so subclass fields set here are kept. */
    public void setUpView(EMMessage message, int position) {
        this.message = message;
        this.position = position;
        progressBar = findViewById(R.id.progress_bar);
        statusView = findViewById(R.id.msg_status);
        onFindViewById();
        onSetUpView();
        switch (message.getStatus()) {
            case CREATE: onMessageCreate(); break;
            case INPROGRESS: onMessageInProgress(); break;
            case SUCCESS: onMessageSuccess(); break;
            case FAIL: onMessageError(); break;
        }
    }

    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    protected abstract void onSetUpView();

    protected void onMessageCreate() {
    }

    protected void onMessageSuccess() {
    }

    protected void onMessageError() {
    }

    protected void onMessageInProgress() {
    }
}
