package com.zalterix.vehicle.ui.recommend.leave

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.Manifest
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import android.widget.TimePicker
import android.widget.VideoView
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.util.ImageFileUtils
import app.vehicle.utils.Base64Helper
import com.amap.api.location.DevicePosition
import com.haibin.calendarview.Calendar as CalendarDay
import com.haibin.calendarview.CalendarView
import com.hjq.permissions.Permission
import com.zalroro.player.AGVideo
import com.zalterix.dynamicui.weiget.RowGroupLayout
import com.zalterix.dynamicui.weiget.RowView
import com.zalterix.vehicle.common.DateTimePicker
import com.zalterix.vehicle.databinding.DialogPunchInSuccessBinding
import com.zalterix.vehicle.databinding.DialogPunchinBinding
import com.zalterix.vehicle.databinding.FragmentApplyLeaveBinding
import com.zalterix.vehicle.databinding.FragmentAttendanceStatisticsBinding
import com.zalterix.vehicle.databinding.FragmentFileDetailsBinding
import com.zalterix.vehicle.databinding.FragmentHistoryLeaveBinding
import com.zalterix.vehicle.databinding.FragmentLeaveDateilBinding
import com.zalterix.vehicle.databinding.FragmentOpinionAuditLeaveBinding
import com.zalterix.vehicle.HostBackend
import com.zalterix.vehicle.adapter.HistoryLeaveAdapter
import com.zalterix.vehicle.model.body.LeaveCommitRequestBody
import com.zalterix.vehicle.model.body.NextAuditor
import com.zalterix.vehicle.model.repository.LeaveRepository
import com.zalterix.vehicle.R
import com.zalterix.vehicle.ui.comm.file.FilePreviewActivity
import com.zalterix.vehicle.ui.comm.file.PdfPreviewActivity
import com.zalterix.vehicle.ui.main.MainActivity
import com.zalterix.vehicle.ui.order.OrderDetailsActivity
import com.zalterix.vehicle.ui.recommend.attendance.adapter.PunchInTimeAdapter
import com.zalterix.vehicle.ui.recommend.attendance.AttendancePunchInActivity
import com.zalterix.vehicle.ui.recommend.attendance.dialog.PunchInDialog
import com.zalterix.vehicle.ui.recommend.attendance.dialog.PunchInSuccessDialog
import com.zalterix.vehicle.ui.recommend.attendance.PunchInFragment
import com.zalterix.vehicle.ui.recommend.attendance.PunchInStatisticsFragment
import com.zalterix.vehicle.ui.recommend.attendance.PunchInTakePhotosActivity
import com.zalterix.vehicle.ui.recommend.learning.FileDetailsFragment
import com.zalterix.vehicle.ui.recommend.learning.FilesFragment
import com.zalterix.vehicle.ui.recommend.learning.LearningCenterActivity
import com.zalterix.vehicle.ui.recommend.learning.VideoDetailsActivity
import com.zalterix.vehicle.ui.recommend.learning.VideosFragment
import com.zalterix.vehicle.view.attachment.AttachmentFileView
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import java.time.format.DateTimeFormatter
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext

/** Leave, attendance, the learning centre and attachment previews, each opened after login as a user reaches them. */
@RunWith(RobolectricTestRunner::class)
class LeaveJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = HostBackend.start()
    }

    /** Logs in through the login screen and opens the home page (it loads the dictionaries the forms read). */
    private fun logIn(user: String, password: String): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, HostBackend.logIn(user, password)).setup().get()
        HostBackend.idleUntil(2_000) { false }
        return main
    }

    private inline fun <reified T : View> first(v: View): T = all(v).filterIsInstance<T>().first()
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: listOf())
    private fun texts(v: View) = all(v).filterIsInstance<TextView>().map { it.text.toString() }
    private inline fun <reified T> FragmentActivity.fragment(): T =
        supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<T>().single()

    /** Opens the time row's calendar dialog, picks the day on it and 08:00 on its time page, and confirms. */
    private fun pickTime(apply: ApplyLeaveFragment, row: Int, day: Int) {
        val rowView = apply.requireView().findViewById<RowGroupLayout>(R.id.rowGroupLayout).getRowViewAt(row)!!
        all(rowView).first { it.hasOnClickListeners() }.performClick()
        val picker = ShadowDialog.getLatestDialog() as DateTimePicker
        picker.onCalendarSelect(CalendarDay().apply { year = 2026; month = 12; this.day = day }, true)
        HostBackend.idleUntil(300) { false }
        first<TimePicker>(picker.window!!.decorView).apply { hour = 8; minute = 0 }
        picker.findViewById<View>(R.id.confirmButton)!!.performClick()
    }

    /** The screen's own view model, which holds the approver the time range brings. */
    private fun ApplyLeaveFragment.model() = javaClass.getDeclaredField("viewModel\$delegate").let {
        it.isAccessible = true
        (it.get(this) as Lazy<*>).value as ApplyLeaveViewModel
    }

    /** The driver applies for a day of sick leave (in [range] when named); the answer opens its detail, loaded back from the backend. */
    private fun applyForSickLeave(reason: String, range: String? = null): LeaveActivity {
        logIn("driver", "Driver#2024")
        val leave = Robolectric.buildActivity(LeaveActivity::class.java).setup().get()
        HostBackend.idleUntil(2_000) { false }
        val apply = leave.fragment<ApplyLeaveFragment>()
        all(apply.requireView().findViewById<RowView>(R.id.leaveTypeRow)).first { it.hasOnClickListeners() }.performClick()
        val types = first<RecyclerView>(ShadowDialog.getLatestDialog().window!!.decorView)
        HostBackend.idleUntil(300) { false }
        types.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        types.layout(0, 0, 1000, 2000)
        types.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        pickTime(apply, 0, 16)
        pickTime(apply, 1, 17)
        // The day count comes back and the flow's auditor (the seed's admin) is taken as approver.
        assertTrue(HostBackend.idleUntil { apply.model().selectedAuditor != null })
        val form = DataBindingUtil.getBinding<FragmentApplyLeaveBinding>(apply.requireView())!!
        range?.let { r -> apply.requireView().findViewById<RecyclerView>(R.id.outRangeRecycler).let { it.getChildAt(texts(it).indexOf(r)).performClick() } }
        form.carReasonColumn.findViewById<EditText>(R.id.multilineEditText).setText(reason)
        form.btnLeaveCommit.performClick()
        assertTrue(HostBackend.idleUntil { leave.supportFragmentManager.fragments.any { it is LeaveDetailFragment } })
        return leave
    }

    /** The leave out of the city: its details show the range and the leave's number. */
    @Test
    fun applyForLeave() {
        val leave = applyForSickLeave("Family matters", "Out of city")
        val detail = leave.fragment<LeaveDetailFragment>()
        assertTrue(HostBackend.idleUntil { texts(detail.requireView()).contains("Family matters") })
        assertTrue(texts(detail.requireView()).any { it.startsWith("Sick leave") })
        val page = DataBindingUtil.getBinding<FragmentLeaveDateilBinding>(detail.requireView())!!
        assertTrue(texts(detail.requireView()).contains("Out of city") && page.leaveCodeView.text.startsWith("QJ"))
    }

    /** The admin opens the driver's pending leave from the pending list and answers it through the opinion dialog. */
    private fun review(reason: String, button: (FragmentLeaveDateilBinding) -> View, opinion: String): LeaveDetailFragment {
        applyForSickLeave(reason)
        logIn("admin", "Admin#2024")
        val leave = Robolectric.buildActivity(LeaveActivity::class.java).setup().get()
        HostBackend.idleUntil(2_000) { false }
        DataBindingUtil.getBinding<FragmentHistoryLeaveBinding>(leave.fragment<HistoryLeaveFragment>().requireView())!!.radioPending.performClick()
        HostBackend.idleUntil(500) { false }
        val pending = leave.fragment<PendingHistoryFragment>()
        val list = first<RecyclerView>(pending.requireView())
        assertTrue(HostBackend.idleUntil { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 })
        list.getChildAt(0).performClick()
        assertTrue(HostBackend.idleUntil { leave.supportFragmentManager.fragments.any { it is LeaveDetailFragment } })
        val detail = leave.fragment<LeaveDetailFragment>()
        val page = DataBindingUtil.getBinding<FragmentLeaveDateilBinding>(detail.requireView())!!
        assertTrue(HostBackend.idleUntil { texts(detail.requireView()).any { it.startsWith("Sick leave") } })
        button(page).performClick()
        HostBackend.idleUntil(500) { false }
        val opinionDialog = detail.childFragmentManager.fragments.filterIsInstance<LeaveAuditOpinionFragment>().single()
        val form = DataBindingUtil.getBinding<FragmentOpinionAuditLeaveBinding>(opinionDialog.requireView())!!
        form.reviewerOpinionEdit.setText(opinion)
        form.btnReviewerCommit.performClick()
        // Answered on the backend: the screen goes back and the leave's detail, loaded anew, shows the answer.
        assertTrue(HostBackend.idleUntil { !detail.isAdded })
        val reopened = LeaveDetailFragment.newInstance(detail.arguments!!.getString("leave_Id")!!)
        leave.supportFragmentManager.beginTransaction().add(R.id.fcvContainer, reopened).commitNow()
        assertTrue(HostBackend.idleUntil { texts(reopened.requireView()).any { it.startsWith("Sick leave") } })
        return reopened
    }

    @Test
    fun approverApprovesFromPendingList() {
        val detail = review("Clinic visit", { it.agreeButton }, "Get well")
        assertTrue(texts(detail.requireView()).contains("已通过"))
    }

    @Test
    fun approverRejectsWithAnOpinion() {
        val detail = review("Fishing trip", { it.refuseButton }, "No cover that week")
        assertTrue(texts(detail.requireView()).contains("已驳回"))
    }

    @Test
    fun applicantRevokesOwnLeave() {
        val detail = applyForSickLeave("Plans changed").fragment<LeaveDetailFragment>()
        val menu = DataBindingUtil.getBinding<FragmentLeaveDateilBinding>(detail.requireView())!!.toolbar.getRightTextView()
        assertTrue(HostBackend.idleUntil { menu.visibility == View.VISIBLE && texts(detail.requireView()).contains("Plans changed") })
        menu.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tvOk).performClick()
        assertTrue(HostBackend.idleUntil { texts(detail.requireView()).contains("已撤回") })
        assertTrue(menu.visibility != View.VISIBLE)
    }

    /** The driver's own list holds 20 leaves a page: scrolled to its end, it adds the next page below the first. */
    @Test
    fun ownLeaveListAddsItsNextPage() {
        logIn("driver", "Driver#2024")
        val repository = GlobalContext.get().get<LeaveRepository>()
        repeat(21) { runBlocking { repository.requestCommitLeave(LeaveCommitRequestBody(null, "1", listOf(), "1.0", null, null, "2026-12-18 08:00", null, "Errand $it", 1, NextAuditor(null, "Wang Jun", "103"), 1, "2026-12-17 08:00", "1")) } }
        val leave = Robolectric.buildActivity(LeaveActivity::class.java).setup().get()
        first<ViewPager2>(leave.window.decorView).currentItem = 1 // the history tab
        HostBackend.idleUntil(2_000) { false }
        val list = first<RecyclerView>(leave.fragment<HistoryLeaveFragment>().requireView()) // the initiated tab's list
        val rows = { (list.adapter as HistoryLeaveAdapter).data.size }
        assertTrue(HostBackend.idleUntil { rows() == 20 })
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        assertTrue(HostBackend.idleUntil { rows() != 20 })
        assertTrue(rows() > 20)
    }

    /** Logs [user] in at the office and opens the attendance screen on its punch page, once the rule's items are loaded. */
    private fun punchInPage(user: String, password: String): Pair<FragmentActivity, PunchInFragment> {
        // The rule's shifts are 09:00 and 18:00, and an on-duty punch opens half an hour before its time: the test's clock
        // reads midday of the same date, whatever the hour it runs at (the zone is put back after the test).
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - LocalTime.now(ZoneOffset.UTC).hour)))
        System.setProperty(DevicePosition.PROPERTY, "30.2742,120.1552,West Lake office")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        logIn(user, password)
        val activity = Robolectric.buildActivity(AttendancePunchInActivity::class.java).setup().get()
        HostBackend.idleUntil(2_000) { false }
        val punch = activity.fragment<PunchInFragment>()
        assertTrue(HostBackend.idleUntil { times(punch).data.isNotEmpty() })
        return activity to punch
    }

    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    private fun times(punch: PunchInFragment) = first<RecyclerView>(punch.requireView()).adapter as PunchInTimeAdapter

    /** Punches the rule's next item in with a photo through the punch dialog; returns once the rules come back with it marked. */
    private fun punchIn(activity: FragmentActivity, punch: PunchInFragment) {
        val punched = times(punch).data.count { it.clockInStatus != 0 }
        // The punch button opens its dialog once the position is placed against the rule's range.
        assertTrue(HostBackend.idleUntil { punch.childFragmentManager.fragments.any { it is PunchInDialog } ||
            punch.requireView().findViewById<View>(R.id.llPunchInTime).performClick() && false })
        val dialog = punch.childFragmentManager.fragments.filterIsInstance<PunchInDialog>().single()
        val form = DataBindingUtil.getBinding<DialogPunchinBinding>(dialog.requireView())!!
        form.ivTakePhoto.performClick()
        val photo = File.createTempFile("punch", ".jpg").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, 11101,
            Intent().putExtra("punch_in_take_photo_path", photo.path))
        form.btnPunchIn.performClick()
        // The rules come back with the punched time marked.
        assertTrue(HostBackend.idleUntil { times(punch).data.count { it.clockInStatus != 0 } > punched })
    }

    /** driver2 punches in with a photo at the office, then opens the monthly statistics (the rule's items are punched once each). */
    @Test
    fun punchInRecordsAPunchAndShowsInMonthlyStatistics() {
        val (activity, punch) = punchInPage("driver2", "Driver#2024")
        punchIn(activity, punch)
        activity.findViewById<View>(R.id.llStatistics).performClick()
        val page = DataBindingUtil.getBinding<FragmentAttendanceStatisticsBinding>(activity.fragment<PunchInStatisticsFragment>().requireView())!!
        // The day's record list gets the punch with the rule's shifts, and the month marks today.
        assertTrue(HostBackend.idleUntil { page.rvPunchInRecords.adapter!!.itemCount == 1 })
        assertTrue(page.tvTodayAttendanceTime.text.contains("09:00-18:00"))
        val marks = CalendarView::class.java.getDeclaredField("schemeDates").apply { isAccessible = true }
        assertTrue(HostBackend.idleUntil { (marks.get(page.calendarView) as Map<*, *>).keys == setOf(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)) })
    }

    /** The punch dialog's camera draws the time and place on the shot it takes and hands the photo back for the punch. */
    @Test
    fun punchInPhotoIsTakenWithItsWatermark() {
        val (activity, punch) = punchInPage("driver2", "Driver#2024")
        assertTrue(HostBackend.idleUntil { punch.childFragmentManager.fragments.any { it is PunchInDialog } ||
            punch.requireView().findViewById<View>(R.id.llPunchInTime).performClick() && false })
        val dialog = punch.childFragmentManager.fragments.filterIsInstance<PunchInDialog>().single()
        DataBindingUtil.getBinding<DialogPunchinBinding>(dialog.requireView())!!.ivTakePhoto.performClick()
        val camera = Robolectric.buildActivity(PunchInTakePhotosActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        camera.onBitmapReceived(Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)) // the shot as the camera delivers it
        camera.findViewById<View>(R.id.ivConfirm).performClick()
        assertTrue(File(shadowOf(camera).resultIntent.getStringExtra("punch_in_take_photo_path")!!).length() > 0)
    }

    /** The success dialog of an off-duty punch posts its "view result" on app.util2.EventBus, which turns the attendance screen (observing on bus.MessageBus) to the statistics. */
    @Test
    fun punchInSuccessViewResultShowsTheStatistics() {
        val (activity, punch) = punchInPage("zhang", "Zhang#2024")
        // The day's items go on duty, then off duty: the success dialog follows the off-duty punch, the second.
        val success = { punch.childFragmentManager.findFragmentByTag("punchInSuccessDialog") as PunchInSuccessDialog? }
        repeat(2) { if (success() == null) punchIn(activity, punch) }
        DataBindingUtil.getBinding<DialogPunchInSuccessBinding>(success()!!.requireView())!!.viewResult.performClick()
        assertTrue(HostBackend.idleUntil { activity.findViewById<ViewPager2>(R.id.viewPager).currentItem == 1 })
    }

    @Test
    fun learningCentreListsOpensAVideoAndDownloadsAFile() {
        logIn("driver", "Driver#2024")
        val centre = Robolectric.buildActivity(LearningCenterActivity::class.java).setup().get()
        HostBackend.idleUntil(2_000) { false }
        val videos = first<RecyclerView>(centre.fragment<VideosFragment>().requireView())
        assertTrue(HostBackend.idleUntil { texts(videos).containsAll(listOf("Safe driving basics", "Winter tyre check")) })
        (0 until videos.childCount).map { videos.getChildAt(it) }.first { texts(it).contains("Winter tyre check") }.performClick()
        // The details play the picked video from the URL the backend serves it at; a pick in its grid switches video.
        val details = Robolectric.buildActivity(VideoDetailsActivity::class.java, shadowOf(centre).nextStartedActivity).setup().get()
        val player = details.findViewById<AGVideo>(R.id.zxvdStd)
        val screen = first<VideoView>(player)
        assertTrue(HostBackend.idleUntil { texts(player).contains("Winter tyre check") })
        assertTrue(shadowOf(screen).videoURIString.endsWith("/file/get/winter-tyres.mp4"))
        val grid = details.findViewById<RecyclerView>(R.id.videoGridRecycler)
        assertTrue(HostBackend.idleUntil { grid.childCount > 1 })
        grid.getChildAt(0).performClick()
        assertTrue(texts(player).contains("Safe driving basics") && shadowOf(screen).videoURIString.endsWith("/safe-driving.mp4"))

        // A file's details download it through the download repository and open it in the reader.
        centre.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.learningViewPager).currentItem = 1
        HostBackend.idleUntil(1_000) { false }
        val files = first<RecyclerView>(centre.fragment<FilesFragment>().requireView())
        assertTrue(HostBackend.idleUntil { texts(files).contains("Vehicle handover rules") })
        assertFalse(texts(files).contains("Safe driving basics"))
        files.getChildAt(0).performClick()
        HostBackend.idleUntil(500) { false }
        val file = centre.fragment<FileDetailsFragment>()
        DataBindingUtil.getBinding<FragmentFileDetailsBinding>(file.requireView())!!.downloadText.performClick()
        val reader = file.requireView().findViewById<ViewGroup>(R.id.showWordFile)
        assertTrue(HostBackend.idleUntil { reader.childCount > 0 })
        val saved = File(centre.getExternalFilesDir("download"), "handover-rules.pdf")
        assertTrue(saved.readText().startsWith("%PDF-") && texts(reader).containsAll(listOf("1", "2"))) // shown as its two pages
    }

    /** Zhang opens order 301 from the orders tab and taps its attachments: a document, a PDF and a photo. */
    @Test
    fun orderAttachmentsOpenInTheirPreviews() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*Permission.Group.STORAGE)
        // As on a device, the public Download folder lies in the storage root (Robolectric keeps them apart), and
        // FileProvider's roots, kept JVM-wide per authority, are those of this test's temp folders.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).parentFile!!.toPath())
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val main = logIn("zhang", "Zhang#2024")
        main.findViewById<View>(R.id.mainTabOrder).performClick()
        assertTrue(HostBackend.idleUntil { main.supportFragmentManager.findFragmentByTag("main_page_1")?.view != null })
        val orders = main.supportFragmentManager.findFragmentByTag("main_page_1")!!.requireView().findViewById<RecyclerView>(R.id.rvUseCarOrderList)
        // Each row stacks its texts, so the screen holds only the first: the rows are laid out in full.
        assertTrue(HostBackend.idleUntil { orders.run { measure(0, 0); layout(0, 0, 1080, measuredHeight) }; texts(orders).contains("Harbour Station") })
        (0 until orders.childCount).map { orders.getChildAt(it) }.first { texts(it).contains("Harbour Station") }.performClick()
        val details = Robolectric.buildActivity(OrderDetailsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val files = first<RecyclerView>(first<AttachmentFileView>(details.findViewById(R.id.baseInfoView)))
        assertTrue(HostBackend.idleUntil { files.adapter!!.itemCount == 3 && files.childCount > 0 })

        // The document shows in the web preview of the preview host (this machine), and downloads from the backend.
        files.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivImg).performClick()
        val doc = Robolectric.buildActivity(FilePreviewActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        val url = "http://127.0.0.1:32568/gcyhpt/api/file/get/trip-plan.docx"
        assertTrue(shadowOf(first<WebView>(doc.findViewById(R.id.webView))).lastLoadedUrl ==
            "http://127.0.0.1/preview/onlinePreview?url=" + Base64Helper.encodeBase64(url))
        doc.findViewById<View>(R.id.tvDownload).performClick()
        assertTrue(HostBackend.idleUntil { shadowOf(doc).nextStartedActivity?.action == Intent.ACTION_VIEW })
        assertTrue(File(ImageFileUtils.getSavePath(doc), "trip-plan.docx").readText().startsWith("Trip plan"))

        // The PDF downloads and shows in the PDF view.
        files.scrollToPosition(1)
        HostBackend.idleUntil(300) { false }
        files.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivImg).performClick()
        val pdf = Robolectric.buildActivity(PdfPreviewActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        pdf.findViewById<View>(R.id.tvDownload).performClick()
        assertTrue(HostBackend.idleUntil { pdf.findViewById<View>(R.id.pdfView).isShown && pdf.findViewById<View>(R.id.tvPageCount).isShown })

        // The photo opens in the image preview.
        files.scrollToPosition(2)
        HostBackend.idleUntil(300) { false }
        files.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.ivImg).performClick()
        val image = shadowOf(details).nextStartedActivity
        assertTrue(image.type == "image/*" && image.dataString!!.endsWith("/file/get/site-photo.png"))
    }

    /** The driver opens the Learning centre tile, plays its first video and watches it and the next, the last, to the end. */
    @Test
    fun learningVideosPlayOnToTheLastAndStopThere() {
        val main = logIn("driver", "Driver#2024")
        val label = { all(main.findViewById(R.id.rlRecommend)).firstOrNull { it is TextView && it.text == "Learning centre" } }
        assertTrue(HostBackend.idleUntil { label() != null })
        HostBackend.tap(generateSequence(label()) { it.parent as? View }.first { it.hasOnClickListeners() })
        val centre = Robolectric.buildActivity(LearningCenterActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val videos = first<RecyclerView>(centre.fragment<VideosFragment>().requireView())
        assertTrue(HostBackend.idleUntil { texts(videos).contains("Safe driving basics") })
        HostBackend.tap((0 until videos.childCount).map { videos.getChildAt(it) }.first { texts(it).contains("Safe driving basics") })
        val details = Robolectric.buildActivity(VideoDetailsActivity::class.java, shadowOf(centre).nextStartedActivity).setup().get()
        val player = details.findViewById<AGVideo>(R.id.zxvdStd)
        val screen = shadowOf(first<VideoView>(player))
        assertTrue(HostBackend.idleUntil { texts(player).contains("Safe driving basics") })
        screen.onCompletionListener.onCompletion(null)
        assertTrue(texts(player).contains("Winter tyre check") && screen.videoURIString.endsWith("/winter-tyres.mp4"))
        // The last video's end leaves it on screen: no further video is asked of the list.
        screen.onCompletionListener.onCompletion(null)
        assertTrue(!details.isFinishing && texts(player).contains("Winter tyre check"))
    }
}
