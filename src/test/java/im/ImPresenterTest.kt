/*
 * Checks a received chat message end to end under Robolectric: it initialises the chat helper,
 * logs in as "driver01", then sends a text message that claims to come from "dispatcher" and
 * carries name and phone attributes. It then expects the sender's nickname to be stored in the
 * Room database and an unread badge of "1".
 */
package im

import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.zalterix.vehicle.storage.room.AppDatabase
import com.zalterix.vehicle.ui.chat.helper.EaseHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImPresenterTest {
    @Test
    fun aReceivedMessageSavesItsSenderAndRaisesTheUnreadBadge() {
        EaseHelper.getInstance().init(RuntimeEnvironment.getApplication())
        // Both callbacks are empty, so a failed login does not fail the test by itself; only the
        // assertions below decide.
        EMClient.getInstance().login("driver01", "secret", object : EMCallBack {
            override fun onSuccess() {}
            override fun onError(code: Int, error: String?) {}
        })
        val message = EMMessage.createTxtSendMessage("到达上车点", "driver01").apply {
            // The sender is overwritten so that "dispatcher" is the id the DAO lookup below must
            // find.
            from = "dispatcher"
            setAttribute("Attribute_Name", "张调度")
            setAttribute("Attribute_PHONE", "13800000000")
        }
        EMClient.getInstance().chatManager().sendMessage(message)

        assertEquals("张调度", AppDatabase.getInstance().chatUserDao().queryById("dispatcher")?.nickname)
        val badge = TextView(RuntimeEnvironment.getApplication())
        // One message is in flight, so the badge text is expected to read exactly "1".
        EaseHelper.getInstance().easeMessageRedCountHandler(badge)
        assertEquals("1", badge.text.toString())
    }
}
