package com.zalterix.vehicle

import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import app.session.SessionManager
import androidx.appcompat.app.AppCompatActivity
import app.util.AppUtils
import app.util2.UpdateChecker
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.VersionBean
import com.zalterix.vehicle.ui.mine.UpdateDialogFragment
import bus.LiveDataBus
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import java.lang.ref.SoftReference
import java.util.Stack

/**
 * The manifest's application as a device starts it, for Robolectric (robolectric.properties).
 * A device creates the manifest's content providers before Application.onCreate and Robolectric
 * doesn't, so this creates androidx.startup's InitializationProvider first (it starts WorkManager).
 * What a device loses with its process (Koin, the start-up record, WorkManager, the activity stack
 * that AppUtils keeps of every activity created, the event bus's channels and the update check's result with their observers and its dialog's showing flag) is
 * cleared before,
 * since Robolectric runs every test in one JVM; Robolectric also gives each test empty app data,
 * so the session the store and cache singletons keep from an earlier test is cleared after (the
 * app's own SessionManager.clearAll, as a new process starts without it). The backend
 * replacement is started first (once a JVM), so the fixed server addresses point at this machine.
 */
class HostApplication : SophixStubApplication() {
    private val activities = Stack<AppCompatActivity>()

    override fun onCreate() {
        HostBackend.start()
        stopKoin()
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        // A fresh stack, held here too: a device's heap isn't filled by the activities of every earlier test, whose
        // pressure collected the stack's soft reference and left the app without a top activity for the rest of the run.
        AppUtils::class.java.getDeclaredField("activityStack").apply { isAccessible = true }.set(null, SoftReference(activities))
        (LiveDataBus::class.java.getDeclaredField("channels").apply { isAccessible = true }.get(LiveDataBus.get()) as MutableMap<*, *>).clear()
        // The update check's result is one process-wide LiveData that each login and main screen observes until it is
        // destroyed, which no test does: every earlier test's screens would stay reachable and hear this test's check.
        (LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(UpdateChecker.updateState) as Iterable<Map.Entry<Observer<*>, *>>)
            .map { it.key }.forEach { UpdateChecker.updateState.removeObserver(it as Observer<in BaseViewModel.ResultState<VersionBean>>) }
        UpdateDialogFragment.setDialogShowing(false) // and whether its dialog shows, which only that dialog's view clears
        // Likewise the other holders of every screen a test created, which only an activity's onDestroy lets go: the session's
        // activity list, the library event bus's channels, the main thread's RecyclerView prefetcher and Glide's request managers.
        SessionManager.getInstance().clearInstance()
        (LiveEventBusCore::class.java.getDeclaredField("bus").apply { isAccessible = true }.get(LiveEventBusCore.get()) as MutableMap<*, *>).clear()
        (Class.forName("androidx.recyclerview.widget.GapWorker").getDeclaredField("sGapWorker").apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()
        Glide.tearDown()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "$packageName.androidx-startup")
        super.onCreate()
        SessionManager.getInstance().clearAll()
    }
}
