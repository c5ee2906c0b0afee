/*
 * Robolectric tests that run the app against the local backend replacement, from the launch screen
 * through login, the main tabs, account changes, the update check and logout. Each test builds
 * activities with Robolectric, types into and clicks their views, and waits with
 * HostBackend.idleUntil, which idles the main looper while network threads answer. The asserts
 * then read the intents a screen started, toasts, popups, dialogs or the stored session. Most
 * tests first log in through HostBackend.logIn, which clears the session and returns the intent
 * the login screen starts. Tests that need an SMS or captcha code capture it from the backend's
 * console output with printedCode.
 */
package com.zalterix.vehicle

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.descendants
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.prefs.PreferenceStore
import app.session2.UserSession
import app.storage.UserConfigStore
import app.util.AppUtils
import app.util2.EventBus
import com.bilibili.boxing.Boxing
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.zalterix.vehicle.common.DownloadService
import com.zalterix.vehicle.common.livebus.LoginStatusEvent
import com.zalterix.vehicle.databinding.DialogImageCodeLayoutBinding
import com.zalterix.vehicle.databinding.FragmentEditPhoneBindingImpl
import com.zalterix.vehicle.databinding.ItemRecommendLayoutBinding
import com.zalterix.vehicle.ui.GuideActivity
import com.zalterix.vehicle.ui.LaunchActivity
import com.zalterix.vehicle.ui.SchemeActivity
import com.zalterix.vehicle.ui.chat.ChatActivity
import com.zalterix.vehicle.ui.login.LoginActivity
import com.zalterix.vehicle.ui.main.MainActivity
import com.zalterix.vehicle.ui.mine.EditPhoneFragment
import com.zalterix.vehicle.ui.mine.MineFragment
import com.zalterix.vehicle.ui.mine.PreImageActivity
import com.zalterix.vehicle.ui.mine.RetrievePasswordActivity
import com.zalterix.vehicle.ui.mine.SettingActivity
import com.zalterix.vehicle.ui.mine.UserInfoActivity
import com.zalterix.vehicle.ui.recommend.RecommendFragment
import com.zalterix.vehicle.ui.recommend.file.VehicleFileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream

/** The start as the manifest declares it (SophixStubApplication hands on to App; HostApplication adds what a device does first), then launch, login, the main tabs and logout. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        /**
         * Runs once before the class's tests. start sets the host property on every call but
         * starts the backend only once per JVM, keyed by a system property, so calling it here as
         * well as from the application costs nothing more.
         */
        @BeforeClass
        @JvmStatic
        fun backend() = HostBackend.start()
    }

    /**
     * The launch screen must finish by itself within five seconds and start the login screen.
     */
    @Test
    fun launchCountsDownToLogin() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        HostBackend.idleUntil(5_000) { launch.isFinishing }
        // idleUntil's result is not asserted; if the screen never finishes, no intent was started,
        // the className here is null and this assertEquals fails instead.
        assertEquals(LoginActivity::class.java.name, shadowOf(launch).nextStartedActivity.component?.className)
    }

    @Test
    fun passwordLoginOpensMainTabs() {
        val next = HostBackend.logIn()
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // The condition never holds, so this always idles the full two seconds: a fixed wait for
        // the home page's requests to answer. The false it returns is ignored.
        HostBackend.idleUntil(2_000) { false }
        // The main screen tags its tab fragments "main_page_" plus the page index; the mine tab is
        // index 3, as the check below shows.
        val home = main.supportFragmentManager.findFragmentByTag("main_page_0") as RecommendFragment
        // The function grid the user's permissions give: vehicles, drivers and alarms groups.
        assertEquals(3, home.requireView().findViewById<RecyclerView>(R.id.rlRecommend).adapter?.itemCount)
        main.selectPage(MainActivity.PAGE_MINE)
        HostBackend.idleUntil(2_000) { false }
        assertTrue(main.supportFragmentManager.findFragmentByTag("main_page_3") is MineFragment)
        assertTrue(main.findViewById<View>(R.id.tvOrder).isShown && main.findViewById<View>(R.id.tvAttendance).isShown) // app_mine_order, app_mine_leave
    }

    @Test
    fun homeTileOpensItsScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java, HostBackend.logIn()).setup().get()
        HostBackend.idleUntil(2_000) { false }
        // The first row of the home grid, read through the data binding its item view carries.
        val row = DataBindingUtil.getBinding<ItemRecommendLayoutBinding>(main.findViewById<RecyclerView>(R.id.rlRecommend).getChildAt(0))!!
        assertEquals("Vehicles", row.textView2.text)
        // The row's inner list shows five tiles, and clicking the first must start the vehicle
        // file screen.
        assertEquals(5, row.rcViewItem.childCount)
        row.rcViewItem.getChildAt(0).performClick()
        assertEquals(VehicleFileActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        row.tvExpandName.performClick() // 展开 folds the group
        HostBackend.idleUntil(500) { false }
        // Comparing a pair checks the label and the inner list's visibility in one assert.
        assertEquals("收起" to View.GONE, row.tvExpandName.text.toString() to row.rcViewItem.visibility)
    }

    /** Zhang writes to the admin on his home page: the message badge reads the unread count. */
    @Test
    fun arrivingMessageCountsOnTheHomeBadge() {
        val main = Robolectric.buildActivity(MainActivity::class.java, HostBackend.logIn()).setup().get()
        HostBackend.idleUntil(2_000) { false }
        val chat = EMClient.getInstance().chatManager()
        // The expected badge is taken from the chat SDK's count before sending, plus one, so
        // unread messages left by earlier tests don't break the comparison.
        val unread = chat.unreadMessageCount + 1
        // The message is created for the current user with its sender set to "102", so it arrives
        // as a message from another account.
        chat.sendMessage(EMMessage.createTxtSendMessage("The car is at the gate.", EMClient.getInstance().currentUser).apply { from = "102" })
        val badge = main.findViewById<TextView>(R.id.tvMessageCount)
        // Polls until the badge is visible and reads exactly the expected count.
        assertTrue(HostBackend.idleUntil(2_000) { badge.isShown && badge.text.toString() == "$unread" })
    }

    /** The admin reads Zhang's message in their chat: the home badge hides. */
    @Test
    fun readingTheChatHidesTheHomeBadge() {
        val main = Robolectric.buildActivity(MainActivity::class.java, HostBackend.logIn()).setup().get()
        HostBackend.idleUntil(2_000) { false }
        // Same incoming message as above, with a sender display-name attribute set.
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("The car is at the gate.", EMClient.getInstance().currentUser).apply { from = "102"; setAttribute("Attribute_Name", "Zhang Min") })
        val badge = main.findViewById<TextView>(R.id.tvMessageCount)
        assertTrue(HostBackend.idleUntil(2_000) { badge.isShown })
        // Opening the chat for conversation "102", the same sender id, is what must hide the badge
        // on the main screen, which stays alive underneath.
        Robolectric.buildActivity(ChatActivity::class.java, Intent().putExtra("conversationId", "102")).setup()
        assertTrue(HostBackend.idleUntil(2_000) { !badge.isShown })
    }

    /** The admin turns the phone on the message tab: the screen comes back with the chats list. */
    @Test
    fun messageTabSurvivesARecreate() {
        val screen = Robolectric.buildActivity(MainActivity::class.java, HostBackend.logIn()).setup()
        HostBackend.idleUntil(2_000) { false }
        screen.get().selectPage(MainActivity.PAGE_MESSAGE)
        HostBackend.idleUntil(2_000) { false }
        // recreate destroys the activity and builds a new instance from its saved state, as a
        // rotation does; the fragment lookup below must go through screen.get(), the new instance.
        screen.recreate()
        HostBackend.idleUntil(2_000) { false }
        val messages = screen.get().supportFragmentManager.findFragmentByTag("main_page_2")!!
        // The restored message tab must again host the conversation list as a child fragment.
        assertTrue(messages.childFragmentManager.fragments.any { it is com.zalterix.vehicle.ui.chat.ConversationListFragment })
    }

    /** Finishing all screens gets past a plain (non-AppCompat) SDK screen; screens opened after are tracked, and once they close there is no top one. */
    @Test
    fun finishAllThenNewScreensAreTracked() {
        // A plain SDK Activity, not an AppCompatActivity like the ones the activity stack holds,
        // opened first so finishAllActivities must get past it.
        Robolectric.buildActivity(Activity::class.java).setup()
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        AppUtils.finishAllActivities()
        assertTrue(guide.isFinishing)
        val next = Robolectric.buildActivity(GuideActivity::class.java).setup()
        // A screen opened after finishAllActivities must become the top of the stack.
        assertSame(next.get(), AppUtils.getTopActivity())
        next.get().finish()
        // Only after destroy does the finished screen leave the stack, leaving no top activity.
        next.pause().stop().destroy()
        assertNull(AppUtils.getTopActivity())
    }

    /** A screen closed from under another, and the old instance of a turned screen, both leave the activity stack. */
    @Test
    fun activityStackDropsClosedAndTurnedScreens() {
        val under = Robolectric.buildActivity(GuideActivity::class.java).setup()
        val top = Robolectric.buildActivity(GuideActivity::class.java).setup()
        val turned = top.get()
        under.get().finish()
        under.pause().stop().destroy()
        // Recreating replaces top.get() with a new instance; turned keeps the old one.
        top.recreate()
        val stack = AppUtils.getActivityStack()!!
        // Expected membership: the destroyed screen under it out, the old turned instance out, the
        // new instance in.
        assertEquals(listOf(false, false, true), listOf(under.get(), turned, top.get()).map { it in stack })
    }

    @Test
    fun updateDialogOnlyForNewerVersion() {
        val next = HostBackend.logIn()
        val app = RuntimeEnvironment.getApplication()
        // The package info the shadow package manager returns to the app; changing its versionCode
        // changes the version the update check compares.
        val installed = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        installed.versionCode = 2 // the seed's version
        // With the installed version equal to the seed's, no update dialog is added.
        val same = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        HostBackend.idleUntil(2_000) { false }
        assertNull(same.supportFragmentManager.findFragmentByTag("UpdateDialogFragment"))
        // A version below the seed's makes the next main screen show the dialog; the wait uses the
        // default sixty seconds.
        installed.versionCode = 1
        val older = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertTrue(HostBackend.idleUntil { older.supportFragmentManager.findFragmentByTag("UpdateDialogFragment") != null })
        // Cancelled, that version prompts no more on the main screen.
        (older.supportFragmentManager.findFragmentByTag("UpdateDialogFragment") as DialogFragment).dialog!!.findViewById<View>(R.id.tvCancel).performClick()
        // Cancel must remove the dialog fragment before the next main screen opens.
        assertTrue(HostBackend.idleUntil { older.supportFragmentManager.findFragmentByTag("UpdateDialogFragment") == null })
        // A third main screen from the same login intent; the cancelled version must not prompt
        // again.
        val again = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        HostBackend.idleUntil(2_000) { false }
        assertNull(again.supportFragmentManager.findFragmentByTag("UpdateDialogFragment"))
    }

    @Test
    fun logoutReturnsToLogin() {
        HostBackend.logIn()
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val settings = screen.get()
        settings.findViewById<View>(R.id.tvLogout).performClick()
        // Logout asks through a popup window; its OK button confirms.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        popup.contentView.findViewById<View>(R.id.comm_btnOk).performClick()
        // The settings page may ask for permissions first; the logout's own start is the login screen.
        val started = mutableListOf<String?>()
        assertTrue(HostBackend.idleUntil {
            // Each poll drains every intent the settings screen started so far into started, since
            // the login intent may come after others; the list keeps entries across polls.
            generateSequence { shadowOf(settings).nextStartedActivity }.forEach { started += it.component?.className }
            LoginActivity::class.java.name in started
        })
        // The stored login record must be emptied, read with an empty default so a missing key
        // also passes.
        assertEquals("", UserConfigStore.getInstance().getString("LOGIN_BEAN_KEY", ""))
        // The screen is taken through destroy as a device would once it is left.
        screen.pause().stop().destroy()
    }

    @Test
    fun otherDeviceLoginForcesBackToLogin() {
        val main = Robolectric.buildActivity(MainActivity::class.java, HostBackend.logIn()).setup().get()
        // Posts the kicked-by-another-device status on the channel the main screen listens to.
        EventBus.getInstance().getObservable("other_device_login").post(LoginStatusEvent(LoginStatusEvent.ACCOUNT_KICKED_BY_OTHER_DEVICE))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The popup shows asynchronously, so this waits for it before pressing OK.
        assertTrue(HostBackend.idleUntil(2_000) { app.latestPopupWindow != null })
        app.latestPopupWindow.contentView.findViewById<View>(R.id.comm_btnOk).performClick()
        // Confirming must start the login screen and, below, clear the stored login record.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        assertEquals("", UserConfigStore.getInstance().getString("LOGIN_BEAN_KEY", ""))
    }

    @Test
    fun schemeOpensMainOnceLoggedIn() {
        HostBackend.logIn()
        val scheme = Robolectric.buildActivity(SchemeActivity::class.java).setup().get()
        // Once logged in, the scheme screen starts the main screen at once, with no idling needed.
        assertEquals(MainActivity::class.java.name, shadowOf(scheme).nextStartedActivity.component?.className)
    }

    @Test
    fun guideLastPageGoesToLogin() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val into = guide.findViewById<View>(R.id.btnInto)
        // The enter button is hidden on the first guide page and must show on page index 1.
        assertEquals(View.GONE, into.visibility)
        guide.findViewById<ViewPager2>(R.id.vp_guide).currentItem = 1
        HostBackend.idleUntil(500) { into.visibility == View.VISIBLE }
        into.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(guide).nextStartedActivity.component?.className)
        // The stored guide flag defaults to true here, so both a missing key and a true value
        // fail; entering must store false.
        assertFalse(UserConfigStore.getInstance().getBoolean("IS_GUIDE_PAGE_KEY", true)!!)
    }

    @Test
    fun changedPasswordLogsIn() {
        // A seed user no other test in this class logs in as, so changing the password leaves the
        // other tests' logins intact.
        HostBackend.logIn("wang", "Wang#2024")
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val settings = screen.get()
        // Account security and then the password form open inside the same settings activity, so
        // later lookups still go through settings.
        settings.findViewById<View>(R.id.tvAccountSecurity).performClick()
        HostBackend.idleUntil(1_000) { false }
        settings.findViewById<View>(R.id.tvEditPassword).performClick()
        HostBackend.idleUntil(1_000) { false }
        settings.findViewById<EditText>(R.id.oldPasswordInput).setText("Wang#2024")
        settings.findViewById<EditText>(R.id.newPasswordInput).setText("Wang2025")
        settings.findViewById<EditText>(R.id.confirmPasswordInput).setText("Wang2025")
        settings.findViewById<View>(R.id.submitButton).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // A popup window is the sign the change went through.
        assertTrue(HostBackend.idleUntil { app.latestPopupWindow != null })
        // The settings screen is destroyed before logging in again with the new password, which
        // must reach the main screen.
        screen.pause().stop().destroy()
        assertEquals(MainActivity::class.java.name, HostBackend.logIn("wang", "Wang2025").component?.className)
    }

    /** The code the backend prints as [what] while [send] runs (its SMS gateway is its console, and it logs its captcha codes there). */
    private fun printedCode(what: String, send: () -> Unit): String {
        // Swaps the process-wide System.out for an autoflushing buffer, so the backend's console
        // lines, from any thread, land in seen while send runs.
        val seen = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(seen, true))
        try {
            send()
            // Polls until the buffer holds "<what> is"; if it never does, the wait ends after
            // sixty seconds and the match below is null, so !! throws.
            HostBackend.idleUntil { "$what is" in seen.toString() }
        } finally {
            // Restored in finally, so a failing send doesn't leave output captured for later
            // tests.
            System.setOut(out)
        }
        // The digits after the phrase: for a line reading "captcha code is 123456", what "captcha
        // code" gives "123456".
        return Regex("$what is (\\d+)").find(seen.toString())!!.groupValues[1]
    }

    @Test
    fun changedPhoneReadsBack() {
        // Another seed user used only here, so changing its phone affects no other test.
        HostBackend.logIn("zhao", "Zhao#2024")
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val settings = screen.get()
        settings.findViewById<View>(R.id.tvAccountSecurity).performClick()
        HostBackend.idleUntil(1_000) { false }
        settings.findViewById<View>(R.id.tvEditPhone).performClick()
        HostBackend.idleUntil(1_000) { false }
        val page = settings.supportFragmentManager.fragments.filterIsInstance<EditPhoneFragment>().single()
        // The page's generated binding, found through its root view; mboundView5 below is the view
        // whose click makes the backend print the code.
        val form = DataBindingUtil.getBinding<FragmentEditPhoneBindingImpl>(page.requireView())!!
        form.phoneInput.setText("13900001501")
        val code = printedCode("SMS code for 13900001501") { form.mboundView5.performClick() }
        form.smsCodeInput.setText("12345") // a code the backend never sends (it sends six digits)
        // Reset so the count below starts at zero and only the submit's toast counts.
        ShadowToast.reset()
        form.submitButton.performClick()
        assertTrue(HostBackend.idleUntil { ShadowToast.shownToastCount() > 0 })
        // After the wrong code's toast the phone form must still be shown.
        assertTrue(page.isAdded)
        form.smsCodeInput.setText(code)
        ShadowToast.reset()
        form.submitButton.performClick()
        // The success toast must follow the correct code.
        assertTrue(HostBackend.idleUntil { ShadowToast.getTextOfLatestToast() == "修改成功" })
        screen.pause().stop().destroy()
        // A fresh login reloads the session, so the mobile read next comes from the backend, not
        // the form.
        HostBackend.logIn("zhao", "Zhao#2024")
        assertEquals("13900001501", UserSession.getLoginBean()?.additionalInformation?.mobile)
    }

    @Test
    fun smsCodeLoginOpensMain() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Switches the login screen to code login before the phone number is typed into the
        // username field.
        login.findViewById<View>(R.id.tvLoginType).performClick()
        login.findViewById<EditText>(R.id.etUsername).setText("13800000006")
        val code = printedCode("SMS code for 13800000006") { login.findViewById<View>(R.id.tvSendCode).performClick() }
        login.findViewById<EditText>(R.id.etSmsCode).setText(code)
        login.findViewById<View>(R.id.btnLogin).performClick()
        assertTrue(HostBackend.idleUntil { login.isFinishing })
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
        // The session must belong to the seed user that owns the phone number.
        assertEquals("chen", UserSession.getLoginBean()?.additionalInformation?.userName)
    }

    @Test
    fun forgottenPasswordResetBySmsCode() {
        HostBackend.logIn("sun", "Sun#2024")
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val settings = screen.get()
        settings.findViewById<View>(R.id.tvAccountSecurity).performClick()
        HostBackend.idleUntil(1_000) { false }
        settings.findViewById<View>(R.id.tvEditPassword).performClick()
        HostBackend.idleUntil(1_000) { false }
        settings.findViewById<View>(R.id.forgotPasswordText).performClick()
        // The forgot link starts the reset screen, which is built from that intent after settings
        // is destroyed.
        val next = shadowOf(settings).nextStartedActivity
        assertEquals(RetrievePasswordActivity::class.java.name, next.component?.className)
        screen.pause().stop().destroy() // its version check observes the app-wide update state
        val reset = Robolectric.buildActivity(RetrievePasswordActivity::class.java, next).setup().get()
        // The code is printed for the phone of the seed user logged in above.
        val code = printedCode("SMS code for 13800001502") { reset.findViewById<View>(R.id.tvSendSmsCode).performClick() }
        reset.findViewById<EditText>(R.id.etSmsCode).setText(code)
        reset.findViewById<EditText>(R.id.etNewPassword).setText("Sun2025ab")
        reset.findViewById<EditText>(R.id.etConfirmNewPassword).setText("Sun2025ab")
        reset.findViewById<View>(R.id.btnOk).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // A popup window marks a finished reset; logging in with the new password must then reach
        // the main screen.
        assertTrue(HostBackend.idleUntil { app.latestPopupWindow != null })
        assertEquals(MainActivity::class.java.name, HostBackend.logIn("sun", "Sun2025ab").component?.className)
    }

    @Test
    fun mineAvatarEditsLicence() {
        val main = Robolectric.buildActivity(MainActivity::class.java, HostBackend.logIn("qian", "Qian#2024")).setup().get()
        main.selectPage(MainActivity.PAGE_MINE)
        HostBackend.idleUntil(2_000) { false }
        main.findViewById<View>(R.id.imageAvatar).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(UserInfoActivity::class.java.name, next.component?.className)
        val info = Robolectric.buildActivity(UserInfoActivity::class.java, next).setup().get()
        info.findViewById<View>(R.id.tvEditLicense).performClick()
        HostBackend.idleUntil(1_000) { false }
        val sheet = ShadowDialog.getLatestDialog()
        // ViewPager2's first child is its internal RecyclerView, whose holders are the sheet's
        // pages.
        val pages = sheet.findViewById<ViewPager2>(R.id.dateTimeViewPager).getChildAt(0) as RecyclerView
        // Page 0 is itself a list of licence types; the B2 item is clicked from it.
        val types = pages.findViewHolderForAdapterPosition(0)!!.itemView as RecyclerView
        (0 until types.childCount).map { types.getChildAt(it) }.single { (it as TextView).text == "B2" }.performClick()
        HostBackend.idleUntil(1_000) { false }
        // Page 1 holds the licence number field.
        pages.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<EditText>(R.id.etLicenceCode).setText("330100199001019999")
        ShadowToast.reset()
        sheet.findViewById<View>(R.id.confirmButton).performClick()
        assertTrue(HostBackend.idleUntil { ShadowToast.getTextOfLatestToast() == "修改成功" })
        HostBackend.logIn("qian", "Qian#2024")
        // Log in again and compare type and number from the reloaded user record in one assert.
        assertEquals("B2" to "330100199001019999", UserSession.getUserBean()?.let { it.licenseType to it.licenseNum })
    }

    @Test
    fun personalInfoUploadsAvatar() {
        HostBackend.logIn("qian", "Qian#2024")
        val info = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        info.findViewById<View>(R.id.tvEditAvatar).performClick()
        // The image preview screen the avatar click starts.
        val pre = Robolectric.buildActivity(PreImageActivity::class.java, shadowOf(info).nextStartedActivity).setup().get()
        pre.findViewById<View>(R.id.tvRightMenu).performClick()
        HostBackend.idleUntil(500) { false }
        // Picking the album option makes the preview screen start the picker.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPhotoAlbum).performClick()
        val photo = File(pre.cacheDir, "me.png")
        // A 40 by 40 PNG written to the cache stands as the photo the user picks.
        photo.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picked = Intent().putStringArrayListExtra(Boxing.EXTRA_RESULT, arrayListOf(photo.path))
        // Drains started intents until the one carrying Boxing.EXTRA_SINGLE; if none has it, the
        // sequence ends at null and first throws.
        val pick = generateSequence { shadowOf(pre).nextStartedActivity }.first { it.hasExtra(Boxing.EXTRA_SINGLE) }
        // Delivers the picked path back to the preview screen as the picker's OK result.
        shadowOf(pre).receiveResult(pick, Activity.RESULT_OK, picked)
        assertTrue(HostBackend.idleUntil { pre.isFinishing })
        // The preview screen finishes with the uploaded URL in GET_AVATAR, which the reloaded user
        // record must hold.
        val url = shadowOf(pre).resultIntent.getStringExtra("GET_AVATAR")
        HostBackend.logIn("qian", "Qian#2024")
        assertEquals(url, UserSession.getUserBean()?.userPicFile?.filePath)
    }

    @Test
    fun mineHotlineDialsCustomerService() {
        val main = Robolectric.buildActivity(MainActivity::class.java, HostBackend.logIn("qian", "Qian#2024")).setup().get()
        main.selectPage(MainActivity.PAGE_MINE)
        // Selecting the mine tab loads the hotline numbers; this waits until the customer service
        // number is stored.
        assertTrue(HostBackend.idleUntil { PreferenceStore.getInstance().getCustomerServiceTelephone() == "13900000100" })
        main.findViewById<View>(R.id.tvCustomerServiceHotline).performClick()
        HostBackend.idleUntil(1_000) { false }
        val sheet = ShadowDialog.getLatestDialog()
        // The maintenance number shows in full-width parentheses.
        assertEquals("（13900000200）", sheet.findViewById<TextView>(R.id.tvMaintenanceTel).text.toString())
        sheet.findViewById<View>(R.id.llCustomerServiceTel).performClick()
        val dial = shadowOf(main).nextStartedActivity
        // Clicking the customer service row must start a dial intent for the stored number.
        assertEquals(Intent.ACTION_DIAL to "tel:13900000100", dial.action to dial.dataString)
    }

    @Test
    fun settingsCheckOffersNewerVersion() {
        HostBackend.logIn()
        val app = RuntimeEnvironment.getApplication()
        // Installed version below the seed's, so a check offers an update.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 1
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val settings = screen.get()
        HostBackend.idleUntil(2_000) { false }
        assertNull(settings.supportFragmentManager.findFragmentByTag("UpdateDialogFragment")) // opening the page only checks
        settings.findViewById<View>(R.id.llCheckUpdate).performClick()
        assertTrue(HostBackend.idleUntil { settings.supportFragmentManager.findFragmentByTag("UpdateDialogFragment") != null })
        // Update downloads the seed's new version (served by the backend) to its end; the system binds the manifest's service.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownloadService::class.java), Robolectric.buildService(DownloadService::class.java).create().get().onBind(null))
        // The file the download writes for the seed's apk URL, on the backend's fixed port,
        // computed before the download starts.
        val apk = AppUtils.getApkFile(app, "http://127.0.0.1:32568/gcyhpt/api/file/get/vehicle-1.1.0.apk")
        (settings.supportFragmentManager.findFragmentByTag("UpdateDialogFragment") as DialogFragment).dialog!!.findViewById<View>(R.id.tvUpdate).performClick()
        // The download is complete only when the file's bytes equal the apk resource the backend
        // serves.
        assertTrue(HostBackend.idleUntil { apk.exists() && apk.readBytes().contentEquals(javaClass.getResourceAsStream("/files/vehicle-1.1.0.apk")!!.readBytes()) })
        screen.pause().stop().destroy()
    }

    @Test
    fun updateApkSignedLikeTheAppIsValid() {
        val app = RuntimeEnvironment.getApplication()
        val pm = shadowOf(app.packageManager)
        // Sets a versionCode and a signing info with one signature, the same on both sides.
        fun PackageInfo.signed(code: Int) = apply { versionCode = code; signingInfo = SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature("0a1b"))) } }
        pm.getInternalMutablePackageInfo(app.packageName).signed(1)
        // The archive at this path reports a higher versionCode than the installed package with an
        // equal signature, which isUpdateApkValid must accept.
        pm.setPackageArchiveInfo("/update.apk", PackageInfo().signed(2))
        assertTrue(AppUtils.isUpdateApkValid(app, app.packageName, "/update.apk"))
    }

    @Test
    fun installApkFromAppContextOpensInstaller() {
        val app = RuntimeEnvironment.getApplication()
        // Content doesn't matter: only the intent's resolution and the Uri are checked.
        val apk = File(app.filesDir, "update.apk").apply { writeText("apk") }
        val installer = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "installer"; name = "Install" } }
        // Registers an installer activity for exactly the intent createInstallIntent builds, so
        // installApk finds one to start.
        shadowOf(app.packageManager).addResolveInfoForIntent(AppUtils.createInstallIntent(app, apk)!!, installer)
        assertTrue(AppUtils.installApk(app, apk))
        assertNotNull(shadowOf(app).nextStartedActivity)
        // The apk's Uri for the installer goes through the FileProvider on every version from N on.
        assertEquals("content", AppUtils.getApkUri(app, apk.path).scheme)
    }

    @Test
    fun imageCodeLogsInAfterThreeWrongPasswords() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etUsername).setText("lessor") // no other test logs in as him
        // Types the password, clicks login and returns the text of the toast that answers it;
        // toasts are reset first so only this attempt's counts.
        fun tryLogIn(password: String): String? {
            login.findViewById<EditText>(R.id.etPassword).setText(password)
            ShadowToast.reset()
            login.findViewById<View>(R.id.btnLogin).performClick()
            assertTrue(HostBackend.idleUntil { ShadowToast.shownToastCount() > 0 })
            return ShadowToast.getTextOfLatestToast()
        }
        // Three wrong passwords each answer with the wrong-password toast.
        repeat(3) { assertEquals("密码错误", tryLogIn("wrong")) }
        // The fourth login wants the image code: its loading closes with the server's message, and a code is fetched.
        printedCode("captcha code") { assertEquals("请输入图形验证码", tryLogIn("Lessor#2024")) }
        // Fixed one-second wait before the next login attempt.
        HostBackend.idleUntil(1_000) { false }
        // Login then opens the image-code dialog on a fresh code; the code typed logs in.
        val code = printedCode("captcha code") { login.findViewById<View>(R.id.btnLogin).performClick() }
        // Fixed wait for the image-code dialog to show.
        HostBackend.idleUntil(1_000) { false }
        // The dialog's content binding, found by trying every descendant of its decor view.
        val form = (ShadowDialog.getLatestDialog().window!!.decorView as ViewGroup).descendants.firstNotNullOf { DataBindingUtil.getBinding<DialogImageCodeLayoutBinding>(it) }
        // The fetched image must be loaded into the dialog before the printed code is typed.
        assertNotNull(form.imImageCode.drawable)
        form.etImageCode.setText(code)
        form.btnConfirm.performClick()
        // The right image code completes the login, which finishes the screen and starts the main
        // one.
        assertTrue(HostBackend.idleUntil { login.isFinishing })
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
    }

    @Test
    fun wrongPasswordStaysOnLogin() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etUsername).setText("admin")
        login.findViewById<EditText>(R.id.etPassword).setText("wrong")
        login.findViewById<View>(R.id.btnLogin).performClick()
        // Its result isn't asserted; the toast text check next fails if no toast came.
        HostBackend.idleUntil { ShadowToast.shownToastCount() > 0 }
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        // A wrong password keeps the login screen open.
        assertFalse(login.isFinishing)
    }
}
