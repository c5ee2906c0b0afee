/*
 * Loads messages 20 at a time from UserRepository, inserts date rows between days and publishes
 * each page as a ListState for NewsFragment. refresh resets to page one, while reload fetches
 * whatever page comes next, so the page counter and the last date seen carry state between calls.
 * A successful response advances the page. An error publishes only its message and leaves the page
 * unchanged, so the next reload asks for the same page again.
 */
package com.zalterix.vehicle.ui.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.comm.repository.UserRepository
import app.util.DateTimeUtil
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.Message
import com.zalterix.vehicle.model.bean.SystemMessageBean
import com.zalterix.vehicle.model.bean.UiResult

/**
 * 消息列表 [ViewModel]
 */
class NewsViewModel(private val repository: UserRepository) : BaseViewModel() {

    /**
     * Holds the page the next request asks for; refresh sets it to 1.
     */
    private var page: Int = 0

    /**
     * 消息列表
     */
    private val _messages = MutableLiveData<ListState<List<Message>?>>()
    val messages: LiveData<ListState<List<Message>?>> = _messages

    /**
     * 日期分割
     */
    private var lastDateText = ""

    /**
     * Puts a date row before the first message of each day. For days A, A, B with no previous date
     * this gives: date A, m1, m2, date B, m3. A message with an empty receive time never starts a day.
     */
    private fun insertDateHeaders(list: List<Message>): List<Message> {
        val newList = mutableListOf<Message>()
        for (message in list) {
            val dateText = DateTimeUtil.formatDate(DateTimeUtil.parseDateTime(message.reveiveTime))
            // lastDateText survives across pages, so a page that continues the previous day adds
            // no second header. For example, if page 1 ends on day A and page 2 starts on day A,
            // page 2 gets no date row at its top.
            if (dateText != lastDateText && !message.reveiveTime.isNullOrEmpty()) {
                lastDateText = dateText
                // The header is a placeholder Message built from empty values plus the current
                // message's reveiveTime, and it is marked with the date type.
                newList.add(
                    Message("", null, "", "", "", 0L, 0, 0, "", message.reveiveTime, "").apply { type = NewsFragment.ITEM_TYPE_DATE }
                )
            }
            message.type = NewsFragment.ITEM_TYPE_MESSAGE
            newList.add(message)
        }
        return newList
    }

    fun refresh() {
        page = 1
        getMessageList()
    }

    fun getMessageList() {
        launchOnUI {
            when (val result = repository.requestMessage(
                rows = "20",
                page = page.toString(),
            )) {
                is UiResult.Success -> {
                    result.data?.let {
                        if (page == 1) {
                            // 刷新，重置时间
                            lastDateText = ""
                        }

                        val rows = insertDateHeaders(it.list)
                        if (page == 1) {
                            _messages.value = ListState(
                                data = rows,
                                isRefresh = true,
                                isLoadingEnd = it.list.size < 20
                            )
                        } else {
                            _messages.value = ListState(
                                data = rows,
                                isLoadingMore = true,
                                isLoadingEnd = it.list.size < 20
                            )
                        }
                    }
                    // Runs on every success, so a reload after page 1 asks for page 2.
                    page++
                }

                is UiResult.Error -> {
                    _messages.value =
                        ListState(
                            errorMessage = result.exception.message
                        )
                }

                else -> {}
            }
        }
    }

    fun reload() {
        getMessageList()
    }

    fun readMsg(messageId: String) {
        launchOnUI {
            // The response is ignored, and the row is not updated locally.
            repository.requestReadMessage(messageId)
        }
    }

}
