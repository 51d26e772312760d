/*
 * Runs Quran audio downloads as coroutines inside a bound foreground service and reports their
 * progress through LiveData and notifications. A client starts the service so that onStartCommand
 * moves it to the foreground, binds through DownloadServiceBinder, then calls downloadAudio. That
 * call launches a sura or full-reader download on the IO scope and stores its Job and helper in
 * two maps keyed by notificationId. Each helper calls back into updateProgress, which posts
 * progress and redraws that download's notification. When a download finishes or is cancelled,
 * removeCachedJobs drops its entries and stops the service once both maps are empty.
 */
package com.pellemex.mvvm.services.pellemex

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Build
import android.os.IBinder

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pellemex.R
import com.pellemex.mvvm.controls.pellemex.MissingAndShiftedAyatControl
import com.pellemex.mvvm.controls.pellemex.PellemexVoiceControl
import com.pellemex.mvvm.data.model.CancelDownloadingQuranAudioData
import com.pellemex.mvvm.data.model.DownloadQuranAudioEntity
import com.pellemex.mvvm.data.model.DownloadQuranAudioHelper
import com.pellemex.mvvm.data.model.DownloadQuranAudioProgressData
import com.pellemex.mvvm.data.model.MissingAyatAudioData
import com.pellemex.mvvm.view.activities.QuranSoundsActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadQuranService : Service() {

    private lateinit var mNotifyManager: NotificationManager
    private lateinit var builder: NotificationCompat.Builder
    /**
     * Loaded asynchronously in onCreate, so a download started before that load finishes gets null
     * here.
     */
    private var missingAyatData: MissingAyatAudioData? = null

    // Create a job instance to keep a reference & to be able to cancel it.
    private var job = Job()

    // Job scope for the downloads
    private var scope = CoroutineScope(Dispatchers.IO + job)

    companion object {
        const val QURAN_AYAT_NUMBER = 6236

        const val NOTIFICATION_BASE_ID = 8231
        const val NOTIFICATION_BASE_READER_ID = 5450
        const val NOTIFICATION_BASE_SURA_ID = 50

        // Must stay equal to the literal id passed to NotificationChannel in
        // createNotificationChannel, otherwise notifications target a channel that was never
        // created.
        private const val CHANNEL_ID = "download_quran_sounds"
        // Shared by the summary notification and every per-download notification so the system
        // shows them as one group.
        private const val GROUP_KEY = "pellemex_notification_group"
    }

    private val binder = DownloadServiceBinder()
    /**
     * Keyed by the entity's notificationId and kept in insertion order; isDownloading is true
     * exactly while this map is non-empty.
     */
    private val downloadingJobs = linkedMapOf<Int, Job>()
    /**
     * Holds the same keys as downloadingJobs, so every add or remove must touch both maps
     * together.
     */
    private val downloadingHelpers = linkedMapOf<Int, DownloadQuranAudioHelper>()

    private val _updateDownloadStateLiveData =
        MutableLiveData<DownloadQuranAudioProgressData>()
    val updateDownloadStateLiveData: LiveData<DownloadQuranAudioProgressData> =
        _updateDownloadStateLiveData

    private val _cancelDownloadingLiveData =
        MutableLiveData<CancelDownloadingQuranAudioData>()
    val cancelDownloadingLiveData: LiveData<CancelDownloadingQuranAudioData> =
        _cancelDownloadingLiveData

    /**
     * Hands bound clients the service instance itself, so they can call downloadAudio and
     * cancelDownload and observe the LiveData fields directly.
     */
    inner class DownloadServiceBinder : Binder() {
        val service: DownloadQuranService
            get() {
                return this@DownloadQuranService
            }
    }

    override fun onCreate() {
        super.onCreate()
        mNotifyManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Runs as a child of job, so a later stopServiceSafely also cancels this load if it has
        // not finished.
        scope.launch {
            missingAyatData =
                MissingAndShiftedAyatControl.getMissingAyatData(this@DownloadQuranService)
        }
    }

    /**
     * Channels exist only on API 26 and later; older versions post to CHANNEL_ID without one.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_LOW
            val notificationChannel = NotificationChannel(
                "download_quran_sounds",
                "sampleapp download quran audio", importance
            )
            mNotifyManager.createNotificationChannel(notificationChannel)
        }
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)

        try {
            // The Int overload needs API 24; older runtimes throw NoSuchMethodError and fall back
            // to the deprecated Boolean form.
            stopForeground(STOP_FOREGROUND_REMOVE)
        } catch (e: NoSuchMethodError) {
            stopForeground(true)
        }

        // Cancel the service
        stopServiceSafely()
        job.cancel()
    }

    /**
     * Called on API 34 when the foreground-service time limit for this type runs out; all
     * downloads are stopped before the platform handler runs.
     */
    @RequiresApi(34)
    override fun onTimeout(foregroundServiceType: Int, reason: Int) {
        stopServiceSafely()
        super.onTimeout(foregroundServiceType, reason)
    }

    private fun getMainActivityIntent(): PendingIntent {
        val notificationIntent = Intent(this, QuranSoundsActivity::class.java)
        notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_NEW_TASK
        // Uses request code 0 for every notification, so they all share one PendingIntent, which
        // FLAG_UPDATE_CURRENT refreshes. FLAG_IMMUTABLE is required when targeting API 31 and
        // later.
        return PendingIntent.getActivity(
            this,
            0,
            notificationIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent comes from a START_STICKY restart by the system; in that case the service
        // does not re-enter the foreground.
        if (intent != null) {
            startForegroundService()
        }

        return START_STICKY
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    /**
     * Remove the cached jobs and helpers of the given download, cancel its notification
     * and stop the service when nothing is downloading anymore
     * @param entity - DownloadQuranAudioEntity
     * @see DownloadQuranAudioEntity
     */
    private fun removeCachedJobs(entity: DownloadQuranAudioEntity) {
        // Cancelling the Job alone is not enough, so the helper is also flagged isCancelled for
        // download code that checks the flag.
        val job = downloadingJobs[entity.notificationId]
        job?.cancel()
        downloadingJobs.remove(entity.notificationId)

        val helper = downloadingHelpers[entity.notificationId]
        helper?.isCancelled = true
        downloadingHelpers.remove(entity.notificationId)

        mNotifyManager.cancel(entity.notificationId)

        // No more downloads to do
        if (!isDownloading) {
            try {
                stopForeground(STOP_FOREGROUND_REMOVE)
            } catch (e: NoSuchMethodError) {
                stopForeground(true)
            }
            stopServiceSafely()
        }
    }

    /**
     * Must run before any download starts, so the group summary exists and the service is
     * foreground while work runs.
     */
    private fun startForegroundService() {
        createNotificationChannel()

        /*
          Build the group summary notification of the foreground service.
        */
        val groupId = GROUP_KEY
        builder =
            NotificationCompat.Builder(this, CHANNEL_ID)
        val notification =
            builder.setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(Notification.PRIORITY_MIN)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setGroup(groupId)
                .setGroupSummary(true)
                .build()

        /*
          Move the service to a foreground state, so the system is less likely to kill it.
        */
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // Before API 31 no service type is passed; from API 31 on it declares DATA_SYNC, the
            // type that onTimeout later refers to.
            startForeground(NOTIFICATION_BASE_ID, notification)
        } else {
            startForeground(
                NOTIFICATION_BASE_ID,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        }
    }

    /**
     * Cancels every download and the parent job, which leaves scope inactive; downloadAudio later
     * rebuilds it.
     */
    private fun stopServiceSafely() {
        downloadingJobs.values.forEach {
            it.cancel()
        }
        downloadingJobs.clear()
        downloadingHelpers.clear()

        job.cancel()

        try {
            stopForeground(STOP_FOREGROUND_REMOVE)
        } catch (e: NoSuchMethodError) {
            stopForeground(true)
        }

        stopSelf()
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    /**
     * Update the Quran downloading status and notify the observers to make sure the
     * updated status appears on UI
     * @param downloadHelper - DownloadQuranAudioHelper
     * @see DownloadQuranAudioHelper
     */
    private fun updateProgress(downloadHelper: DownloadQuranAudioHelper) {
        // A download removed by cancel or replacement detaches its callback here, so later
        // progress calls from that helper return immediately.
        val downloading = downloadingJobs.containsKey(downloadHelper.entity.notificationId)
        if (!downloading) {
            downloadHelper.updateProgress = null
            return
        }

        // When isSurahCancelled is true, this update is skipped, with no LiveData post and no
        // notification redraw.
        if (!downloadHelper.isSurahCancelled) {
            // Update data on the UI.
            val data = DownloadQuranAudioProgressData(
                downloadHelper.entity.surahId,
                downloadHelper.entity.suraDownloadedAyatNumber,
                downloadHelper.entity.readerWebId,
                downloadHelper.entity.readerDownloadedAyatNumber,
                downloadHelper.entity.isForReader
            )

            // LiveData.value may only be set on the main thread, and this callback can run off it.
            // Posted outside scope: removeCachedJobs below cancels scope after the last ayah, which
            // would drop the final (done) update and leave the surah at one ayah short.
            ContextCompat.getMainExecutor(this).execute {
                _updateDownloadStateLiveData.value = data
            }

            // Update notification.
            val notificationBuilder =
                NotificationCompat.Builder(this@DownloadQuranService, CHANNEL_ID)

            // A new builder is made for every update, so fields set on an earlier notification
            // never carry over. setAutoCancel(false) keeps the entry after a tap.
            notificationBuilder.setContentTitle(downloadHelper.entity.notificationTitle)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(downloadHelper.entity.notificationTitle)
                )
                .setContentText(if (downloadHelper.isDone) "Downloaded" else "Downloading...")
                .setContentIntent(getMainActivityIntent())
                .setSound(null)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(false)
                .setGroup(GROUP_KEY)

            // The bar is determinate and scaled to progressMax, so progressMax 286 with percentage
            // 143 draws half.
            notificationBuilder.setProgress(
                downloadHelper.progressMax,
                downloadHelper.percentage,
                false
            )

            mNotifyManager.notify(
                downloadHelper.entity.notificationId,
                notificationBuilder.build()
            )

            // Removal is posted to the main executor after the LiveData post above, so the final
            // done update is delivered first.
            if (downloadHelper.isDone) {
                ContextCompat.getMainExecutor(this).execute {
                    // The identity check stops a late completion from removing a newer helper that
                    // reused the same notificationId.
                    if (downloadingHelpers[downloadHelper.entity.notificationId] === downloadHelper) {
                        removeCachedJobs(downloadHelper.entity)
                    }
                }
            }
        }
    }

    /**
     * Cancel the downloading's Quran (of Sura/All Quran) or the downloading reader
     * @param downloadEntity - DownloadQuranAudioEntity
     * @see DownloadQuranAudioEntity
     */
    fun cancelDownload(downloadEntity: DownloadQuranAudioEntity) {
        // A reader cancel removes every helper of that reader, whether it downloads a sura or the
        // whole reader.
        if (downloadEntity.isForReader) {
            val downloadHelpers = mutableListOf<DownloadQuranAudioHelper>()

            this.downloadingHelpers.values.forEach { downloadHelper ->
                if (downloadEntity.readerId == downloadHelper.entity.readerId)
                    // Matches are collected first because removeCachedJobs removes entries from
                    // downloadingHelpers, which cannot be done while iterating over it.
                    downloadHelpers.add(downloadHelper)
            }

            downloadHelpers.forEach { downloadHelper ->
                removeCachedJobs(downloadHelper.entity)

                // Reset data. (NOTICE THAT WE GET THE VALUES OF COLUMNS THEN ASSIGN THEM)
                val data = CancelDownloadingQuranAudioData(
                    downloadHelper.entity.surahId,
                    downloadHelper.entity.readerId,
                    downloadHelper.entity.isForReader
                )
                // Setting value directly requires cancelDownload to be called on the main thread.
                _cancelDownloadingLiveData.value = data
            }
        } else {
            // A non-reader cancel whose notificationId is active removes that sura download
            // outright.
            if (downloadingJobs.containsKey(downloadEntity.notificationId)) {
                var downloadHelper = downloadingHelpers[downloadEntity.notificationId]
                if (downloadHelper != null) {
                    removeCachedJobs(downloadHelper.entity)
                }
            } else {
                var downloadHelper: DownloadQuranAudioHelper? = null
                // Otherwise the sura may be part of a running reader download. The last matching
                // reader helper in insertion order receives cancelledSurahId.
                downloadingHelpers.values.forEach {
                    if (downloadEntity.readerId == it.entity.readerId
                        && it.entity.isForReader
                    ) {
                        downloadHelper = it
                    }
                }

                downloadHelper?.cancelledSurahId = downloadEntity.surahId
            }
        }
    }

    /**
     * Start downloading Quran audio or reader
     * @param downloadEntity - DownloadQuranAudioEntity
     * @see DownloadQuranAudioEntity
     */
    fun downloadAudio(downloadEntity: DownloadQuranAudioEntity) {
        // The helper reads missingAyatData as it is right now, so it is null if onCreate's load
        // has not completed.
        val downloadHelper = DownloadQuranAudioHelper(downloadEntity)
        downloadHelper.missedAyatAudioData = missingAyatData

        val service = this@DownloadQuranService
        downloadHelper.updateProgress = {
            updateProgress(downloadHelper)
        }

        // Recreate the scope if it was cancelled before
        if (!scope.isActive) {
            job = Job()
            scope = CoroutineScope(Dispatchers.IO + job)
        }

        // service.scope is passed to the download so its inner work runs under the same parent job
        // that stopServiceSafely cancels.
        val currJob = scope.launch {
            if (downloadEntity.isForReader) {
                PellemexVoiceControl
                    .downloadAllQuran(
                        service,
                        downloadHelper,
                        service.scope
                    )
            } else {
                PellemexVoiceControl
                    .downloadSura(
                        service,
                        downloadHelper,
                        service.scope
                    )
            }
        }

        // An earlier entry with the same notificationId is cancelled and replaced here.
        downloadingJobs[downloadEntity.notificationId]?.cancel()
        // The replaced helper is flagged cancelled and loses its callback, so its late progress
        // cannot overwrite the new download's notification.
        downloadingHelpers[downloadEntity.notificationId]?.let {
            it.isCancelled = true
            it.updateProgress = null
        }
        downloadingJobs[downloadEntity.notificationId] = currJob
        downloadingHelpers[downloadEntity.notificationId] = downloadHelper
    }

    /**
     * @return True if there is a downloading Quran sounds
     */
    val isDownloading: Boolean
        get() = downloadingJobs.isNotEmpty()

}
