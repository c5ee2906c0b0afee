// Stand-in for EaseIMKit's MessageListItemClickListener (handed through the message rows).
package com.hyphenate.easeui.interfaces;

public interface MessageListItemClickListener {
}
