package com.pellemex.mvvm.sounds.player

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.databinding.FragmentReadersAudioPlayerBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.base.BaseFragment
import com.pellemex.mvvm.data.model.AudioPlayerAyah
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.utils.ScreenUtils
import com.pellemex.mvvm.viewmodels.quran.AudioPlayerViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.abs

const val ARG_AUDIO_PLAYER_AYAH = "audioPlayerAyahKey"
class SowarAudioPlayerFragment : BaseFragment<AudioPlayerViewModel>() {
	private var audioPlayerJob: Job? = null
	private var isCollapsed: Boolean = false
	private lateinit var selectedReader: Reader
	private var playList: ArrayList<PlayerSurah> = ArrayList()
	private var playingIndex = 0
	private var audioPlayerAyah: AudioPlayerAyah = AudioPlayerAyah()

	var timer: CountDownTimer? = null

	var mViewModel: AudioPlayerViewModel? = null
	lateinit var quranControl: QuranControl
	lateinit var mBinding: FragmentReadersAudioPlayerBinding

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {

		super.onCreateView(inflater, container, savedInstanceState)
		mBinding = binding as FragmentReadersAudioPlayerBinding
		mViewModel?.themeNumbr?.set(ThemesControl.getThemeNumber(context))
		mBinding.viewModel = mViewModel

		// When selectedReader was never assigned there is nothing to play, so the player closes
		// itself; the auto-close timer and the returned root view below still run in this case.
		if (!::selectedReader.isInitialized) {
			closePLayer(true)
		} else {
			mViewModel?.readerId = selectedReader.readerWebId
			mViewModel?.selectedReader = selectedReader
			mViewModel?.playList = playList
			mViewModel?.playingIndex = playingIndex
			applyLightOrNightMode()

			mViewModel!!.isNightMode =
				SharedPrefrencesMethods.loadSavedPreferencesBoolean(
					requireContext(),
					"isNightModePref"
				)
			quranControl = QuranControl(context)
			Utilities.addEvent(activity, screenName)
			if (isCollapsed) collapsePlayer(true)
			// The typed getParcelable overload exists only from API 33; older versions cast the
			// result instead. The trailing !! throws if the argument is missing or is not an
			// AudioPlayerAyah.
			audioPlayerAyah = arguments?.let {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
					it.getParcelable(ARG_AUDIO_PLAYER_AYAH, AudioPlayerAyah::class.java) else
					it.getParcelable<Parcelable>(ARG_AUDIO_PLAYER_AYAH) as? AudioPlayerAyah
			}!!
			// The tip animation shows once: the in-memory flag is cleared and "finish_player_tip"
			// is persisted.
			if (App.PLAYER_TIP) {
				Glide.with(this)
					.load(R.drawable.click_here)
					.into(mBinding.collapseIconGif)
				App.PLAYER_TIP = false
				SharedPrefrencesMethods.savePreferences(
					context,
					"finish_player_tip",
					true
				)
			}

			mBinding.progressIndicator.setOnSeekBarChangeListener(onSeekBarChangeListener)
			mBinding.topCurve.setOnClickListener {
				collapsePlayer(it)
				initializeAutoCloseTimer()
			}
			mBinding.collapseIcon.setOnClickListener {
				collapsePlayer(it)
				initializeAutoCloseTimer()
			}

			mBinding.playingAnimation.setOnTouchListener(object : View.OnTouchListener {
				@SuppressLint("ClickableViewAccessibility")
				override fun onTouch(v: View, event: MotionEvent?) : Boolean {

					val action = event?.getAction()
					if (action == MotionEvent.ACTION_DOWN) {
						val currentTime = Calendar.getInstance().getTimeInMillis()
						startClickTime = currentTime
						inDragMode = true
						lastX = event.getX()
						lastY = event.getY()
					} else if (action == MotionEvent.ACTION_UP) {
						clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime
						// Only a press held longer than 200 ms that moved more than 25 px on
						// either axis is logged as a drag.
						if (clickDuration > 200 && inDragMode) {
							val xP = event.x
							val yP = event.y
							if (abs(lastX - xP) > 25 || abs(lastY - yP) > 25
							) {
								Utilities.addEvent(
									baseActivity,
									"quranMain_audio_animDrag"
								)
							}
						}
						inDragMode = false
					}
					// Returning false leaves the event unconsumed, so the click listener on
					// playingAnimation still collapses the player.
					return false
				}
			})
			mBinding.playingAnimation.setOnClickListener {
				collapsePlayer(it)
				initializeAutoCloseTimer()
			}

			seThemeColors()

			mBinding.playPauseIcon.setOnClickListener { v ->
				if (isBluetoothConnected) mBinding.audioPlayerGroup.visibility = View.GONE
				mBinding.playPauseIcon.setImageResource(R.drawable.ic_pause)
				v.setBackgroundResource(R.drawable.ic_pause)
				startPlayer(audioPlayerAyah)
				startProgressIndicator(audioPlayerAyah)
				if (v.hasFocus()) initializeAutoCloseTimer()
			}
			// handling the case return to the activity after it was closed but the item is still playing
			if (audioPlayerAyah.isPlaying) {
				// Any earlier playback and progress updates are stopped before restarting.
				// Failures are ignored because there may be no player to release yet.
				try {
					stopReleasePlayer()
					timer?.cancel()
					stopProgressIndicator()
				} catch (e: Exception) {
				}
				// Restarts playback through the play button's listener, which calls startPlayer
				// and startProgressIndicator.
				mBinding.playPauseIcon.performClick()
				if (!audioPlayerAyah.isExpanded) {
					mBinding.playingAnimation.visibility = View.VISIBLE
					mBinding.audioPlayerGroup.visibility = View.GONE
				}
			}
			mBinding.closeIcon.setOnClickListener {
				closePLayer(true)
			}
			mBinding.nextIcon.setOnClickListener {
				stopProgressIndicator()
				playNextAyah(it)
			}
			mBinding.previousIcon.setOnClickListener {
				// On the first verse of the first surah there is no previous verse, so the current
				// one is replayed.
				if (viewModel.currentAyah.sorahIndex == 0 && viewModel.currentAyah.verse == 1) playAyah(
					viewModel.currentAyah.sorahIndex,
					viewModel.currentAyah.verse
				)
				else {
					stopProgressIndicator()
					playPrevAyah(it)
				}
			}

			mBinding.speedUpValue.text =
				String.format(getString(R.string.audio_speed_x), mViewModel?.speedValue.toString())
			mBinding.speedUpValue.setOnClickListener {
				// Speed toggles between 1.0 and 2.0; any other value goes to 2.0.
				if (mViewModel?.speedValue!!.toFloat() == 2.0f)
					mViewModel?.speedValue = 1.0f
				else mViewModel?.speedValue = 2.0f
				mViewModel?.setPlaybackSpeed(mViewModel?.speedValue!!)
				// Cancel then start resets the auto-close countdown after user interaction.
				autoCloseTimer?.let {
					it.cancel()
					it.start()
				}
				mBinding.speedUpValue.text =
					String.format(
						getString(R.string.audio_speed_x),
						mViewModel?.speedValue.toString()
					)
			}
			mBinding.speedUpIcon.setOnClickListener {
				if (mViewModel?.speedValue!!.toFloat() == 2.0f)
					mViewModel?.speedValue = 1.0f
				else mViewModel?.speedValue = 2.0f
				mViewModel?.setPlaybackSpeed(mViewModel?.speedValue!!)
				autoCloseTimer?.let {
					it.cancel()
					it.start()
				}
				mBinding.speedUpValue.text =
					String.format(
						getString(R.string.audio_speed_x),
						mViewModel?.speedValue.toString()
					)
			}

			mBinding.repeatValue.text =
				when (mViewModel?.repeatSowar) {
					0 -> ""
					-1 -> getString(R.string.infinity)
					else -> mViewModel?.repeatSowar.toString()
				}
			mBinding.repeatIcon.setOnClickListener {
				// Repeat cycles 0 → 1 → 2 → -1 (shown as infinity) → 0, since -1 + 1 wraps back to
				// 0.
				if (mViewModel?.repeatSowar!! == 2) mViewModel?.repeatSowar = -1
				else mViewModel?.repeatSowar = mViewModel?.repeatSowar!! + 1
				autoCloseTimer?.let {
					it.cancel()
					it.start()
				}
				mBinding.repeatValue.text =
					when (mViewModel?.repeatSowar) {
						0 -> ""
						-1 -> getString(R.string.infinity)
						else -> mViewModel?.repeatSowar.toString()
					}
			}

			// launchWhenStarted pauses these collectors while the fragment is stopped. The
			// playing-state collector uses plain launch, so it keeps running until the fragment is
			// destroyed.
			lifecycleScope.launchWhenStarted {
				mViewModel!!.startDownloadAudio.collectLatest(downloadAudioCollector(this@SowarAudioPlayerFragment)) }

			audioPlayerJob = lifecycleScope.launch {
				mViewModel!!.isPlayingState.collectLatest (playingStateCollector(this@SowarAudioPlayerFragment)) }


			lifecycleScope.launchWhenStarted { mViewModel!!.loadingState.collectLatest (loadingStateCollector(this@SowarAudioPlayerFragment)) }

			lifecycleScope.launchWhenStarted {
				mViewModel!!.errorState.collectLatest (errorStateCollector(this@SowarAudioPlayerFragment)) }

			// enlarging the player width for tablets and landscape
			if ((ScreenUtils.isLandscape(requireActivity()) || Utilities.isTablet(activity)) && mBinding.playingAnimation.visibility != View.VISIBLE) {
				val params = mBinding.parent.layoutParams
				params.width = requireActivity().resources.getDimension(R.dimen.land_player_width).toInt()
				params.height = ViewGroup.LayoutParams.MATCH_PARENT
				mBinding.parent.layoutParams = params
			}
			Utilities.addEvent(activity, screenName)
			mBinding.progressIndicator.setProgress(0, false)
			mBinding.readerName.text = viewModel.selectedReader.readerArName
			mBinding.playPauseIcon.performClick()
			// If sorah is null this shows "/null".
			mBinding.ayatNumberText.text = "/${viewModel.currentAyah.sorah?.ayatNumber}"
			mBinding.verseText.text = viewModel.currentAyah.verse.toString()
		}
		initializeAutoCloseTimer()

		return getmRootView()
	}

}
