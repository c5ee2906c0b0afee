// Stand-in for EaseIMKit's EaseConversationListFragment: a fragment holding the conversation list.
package com.hyphenate.easeui.modules.conversation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class EaseConversationListFragment extends Fragment {
    protected Context mContext;
    public EaseConversationListLayout conversationListLayout;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        conversationListLayout = new EaseConversationListLayout(inflater.getContext());
        return conversationListLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
    }

    public void initView(Bundle savedInstanceState) {
        conversationListLayout.setOnItemClickListener(this::onItemClick);
        conversationListLayout.loadDefaultData();
    }

    public void onItemClick(View view, int position) {
    }

    @Override
    public void onResume() {
        super.onResume();
        conversationListLayout.loadDefaultData();
    }
}
