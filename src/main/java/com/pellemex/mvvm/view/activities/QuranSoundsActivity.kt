/*
 * Hosts Quran audio screens and links them to a bound download service. The view model asks for
 * downloads, the activity hands them to the service, and the service's progress and cancel state
 * flow back into the view model. The service is bound in initializeComponents and again in
 * onRestart, and unbound in onStop. Observers on the service are attached only once a binder
 * arrives in onServiceConnected. Back presses first close any open search before normal navigation
 * runs.
 */
package com.pellemex.mvvm.view.activities

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.database.DatabaseAdapter
import com.pellemex.media.Utilities
import com.pellemex.mvvm.data.model.DownloadQuranAudioEntity
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.services.pellemex.DownloadQuranService
import com.pellemex.mvvm.sounds.main.SoundsMainFragment
import com.pellemex.mvvm.utils.ScreenUtils
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity
import com.pellemex.mvvm.view.fragments.quran.QuranSoundsSwarFragment
import com.pellemex.mvvm.viewmodels.quran.QuranSoundsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuranSoundsActivity : Hilt_QuranSoundsActivity<QuranSoundsViewModel>(), ServiceConnection {

    /**
     * Set only in onServiceConnected, so it stays null until the first bind completes, and calls
     * made on it before then do nothing.
     */
    private var downloadService: DownloadQuranService? = null
    val mViewModel: QuranSoundsViewModel by viewModels()
    override fun getViewModel(): QuranSoundsViewModel = mViewModel
    private var fromNotification = false
    private var tabId: Int = 0
    private var isBound: Boolean  = false
    /**
     * Nullable only because of the safe call on intent. The value 0 means no reader was passed.
     */
    private var reader_id: Int?= 0
    private lateinit var serviceIntent:Intent

    override fun getLayoutResource(): Int = R.layout.activity_quran_sounds

    override fun getCurrentFragmentId(): Int = R.id.rl_main

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun initializeComponents() {
        // Must be assigned before boundService and downloadAudio, which both read it. Reading the
        // lateinit field earlier throws.
        serviceIntent = Intent(this, DownloadQuranService::class.java)
        boundService()
        fromNotification = intent?.getBooleanExtra("fromNotification", false) ?: false
        reader_id = intent?.getIntExtra("reader_id",0)
        tabId = intent.getIntExtra("tabId", 0)
        viewModel.isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(this, "isNightModePref")

        // A nonzero reader id opens that reader's surah list. Otherwise the main sounds screen
        // opens with the notification flag and tab.
        if (reader_id != null && reader_id != 0) {
            val dummyReader = Reader(id = reader_id!!)

            val selectedReader = if (reader_id != 0) {
                // If the id is not in the database list, index is -1 and getOrNull returns null.
                // For example, id 7 missing from the list falls back to Reader(id = 7).
                val index = DatabaseAdapter.getInstance(this)!!.readers.indexOfFirst { it.id == dummyReader.id }
                DatabaseAdapter.getInstance(this)!!.readers.getOrNull(index) ?: dummyReader
            } else {
                dummyReader
            }
            val instance = QuranSoundsSwarFragment.getInstance(true, selectedReader)
            // After recreation the fragment manager restores the fragment itself, so adding it
            // again would stack a duplicate. The class-name tag is what onBackPressed searches
            // for.
            if (mSavedInstanceState == null) {
                AddFragment(
                    instance,
                    instance.javaClass.name,
                    false
                )
            }
            setupObservers()
        } else {

            val instance = SoundsMainFragment.getInstance(fromNotification, tabId)
            if (mSavedInstanceState == null) {
                AddFragment(instance, instance.javaClass.name, false)
            }
            setupObservers()
        }
    }

    private fun boundService() {
        bindService(serviceIntent, this, Context.BIND_AUTO_CREATE)
    }

    private fun downloadAudio(downloadQuranAudioEntity: DownloadQuranAudioEntity) {
        // A started service is not destroyed when the last client unbinds, so the download can
        // outlive onStop's unbind. If the binder has not arrived yet, the entity is not passed on.
        ContextCompat.startForegroundService(this, serviceIntent)
        downloadService?.downloadAudio(downloadQuranAudioEntity)
    }

    private fun observeDownloadingState() {
        // Clears the cancel observer left from an earlier service instance, so each cancel click
        // reaches only the current service once.
        viewModel.cancelDownloadingClicked.removeObservers(this)
        downloadService?.updateDownloadStateLiveData?.observe(this) {
            // A null value emitted here would throw on the non-null assertion.
            viewModel.updateDownloadingState(it!!)
        }

        downloadService?.cancelDownloadingLiveData?.observe(this) {
            viewModel.updateCancelledAudiosState(it!!)
        }

        viewModel.cancelDownloadingClicked.observe(this) {
            downloadService?.cancelDownload(it!!)
        }
    }

    private fun setupObservers() {
        // Null emissions are ignored. Each non-null entity starts one download request.
        viewModel.downloadAudioLiveData.observe(this) {
            if (it != null) {
                downloadAudio(it)
            }
        }
    }

    override fun onBackPressed() {
        val soundsMainFragment =
            supportFragmentManager.findFragmentByTag(SoundsMainFragment::class.java.name) as SoundsMainFragment?
        val quranSoundsSwarFragment =
            supportFragmentManager.findFragmentByTag(QuranSoundsSwarFragment::class.java.name) as QuranSoundsSwarFragment?
        // Check if search mode is active in SoundsMainFragment
        if (soundsMainFragment != null && soundsMainFragment.isInSearchMode()) {
            soundsMainFragment.closeSearchView()
            return
        }

        // Check if search mode is active in QuranSoundsSwarFragment
        if (quranSoundsSwarFragment != null && quranSoundsSwarFragment.isInSearchMode()) {
            quranSoundsSwarFragment.closeSearchView()
            return
        }

        super.onBackPressed()
        // When opened from a notification, the back press also starts MainActivity and finishes
        // this activity.
        if (fromNotification) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    override fun hideInputType(): Boolean {
        return false
    }

    override fun isEnableBack(): Boolean {
        return true
    }

    override fun isEnableToolbar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge drawing is enabled only on API 35 and above, and it is set before
        // super.onCreate inflates the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        super.onCreate(savedInstanceState)
    Utilities.addEvent(this, "sawtyat_screen")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Pads rl_main by the system bar insets and records the top and bottom sizes in
            // ScreenUtils. Returning insets unchanged lets child views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(
                findViewById<ViewGroup>(R.id.rl_main)!!
            ) { v, insets ->
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(
                    systemBarsInsets.left,
                    systemBarsInsets.top,
                    systemBarsInsets.right,
                    systemBarsInsets.bottom
                )
                ScreenUtils.top = systemBarsInsets.top
                ScreenUtils.bottom = systemBarsInsets.bottom
                insets
            }
            // Make status bar icons dark (for light status bar)
            val windowInsetsController =
                WindowInsetsControllerCompat(window, window.decorView)
            windowInsetsController.isAppearanceLightStatusBars = true
        }
    }

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, QuranSoundsActivity::class.java)
        }
    }

    override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
        // Any binder other than DownloadServiceBinder makes this cast throw ClassCastException.
        val binder = service as DownloadQuranService.DownloadServiceBinder
        // A rebind to the service already observed keeps its observers: new ones would be handed
        // its last values again, a past cancel request among them.
        if (downloadService !== binder.service) {
            downloadService = binder.service
            observeDownloadingState()
        }
        isBound = true
    }

    /**
     * Only the bound flag is cleared. downloadService keeps its reference, so the identity check
     * above can still match on a later connect.
     */
    override fun onServiceDisconnected(className: ComponentName?) {
        isBound = false
    }

    override fun onRestart() {
        super.onRestart()
        // onStop unbinds, so returning to the foreground has to bind again. The same service
        // instance then skips re-observing.
        boundService()
    }

    override fun onStop() {
        super.onStop()
        if (isBound) {
            // The service stops itself only when it reports it is not downloading. An active
            // download keeps it alive after unbind.
            if (downloadService?.isDownloading == false) {
                downloadService?.stopSelf()
            }
            unbindService(this)
            // Cleared so a later onStop does not unbind again, because unbinding a connection that
            // is not registered throws IllegalArgumentException.
            isBound = false
        }
    }

}
