package com.pellemex.mvvm.view.fragments.quran

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.pellemex.database.DatabaseAdapter
import com.pellemex.database.quran.Ayah
import com.pellemex.mvvm.base.BaseFragment
import com.pellemex.mvvm.controls.pellemex.PellemexVoiceControl
import com.pellemex.mvvm.data.model.AudioPlayerAyah
import com.pellemex.mvvm.network.EveryAyahClient
import com.pellemex.mvvm.network.VoicesService
import com.pellemex.mvvm.repository.VoicesRepoImpl
import com.pellemex.mvvm.viewmodels.quran.AudioPlayerViewModel
import kotlin.jvm.JvmStatic

class AudioPlayerFragment : BaseFragment<AudioPlayerViewModel>() {
    companion object {
        /**
         * Arguments key under which newInstance stores the AudioPlayerAyah; readers of the
         * arguments must use the same key.
         */
        const val AUDIO_PLAYER_BUNDLE_KEY = "audioPlayerAyahKey"

        @JvmStatic
        fun newInstance(audioPlayerAyah: AudioPlayerAyah): AudioPlayerFragment {
            val fragment = AudioPlayerFragment()
            val args = Bundle()
            args.putParcelable(AUDIO_PLAYER_BUNDLE_KEY, audioPlayerAyah)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var mViewModel: AudioPlayerViewModel

    private var audioPlayerAyah: AudioPlayerAyah = AudioPlayerAyah()

    override fun getViewModel(): AudioPlayerViewModel {
        // The view model is built and initialised on the first call only; later calls return the
        // same instance. requireContext() throws if the fragment is not yet attached, so this must
        // not be called before then.
        if (!this::mViewModel.isInitialized) {
            mViewModel = ViewModelProvider(this).get(AudioPlayerViewModel::class.java)
            mViewModel.init(
                requireContext().applicationContext as Application,
                VoicesRepoImpl(
                    EveryAyahClient.retrofit.create(VoicesService::class.java),
                    PellemexVoiceControl.createAyatSpaceRepository(requireContext().applicationContext as Application),
                    DatabaseAdapter.getInstance(requireContext().applicationContext)
                )
            )
        }
        return mViewModel
    }

    override fun getLayoutId(): Int = com.pellemex.R.layout.fragment_audio_player

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is saved here.
    }

    interface PlayNextAyahListener {
        fun onPlayNextAyah(ayah: Ayah)
        /**
         * The ayat map defaults to an empty HashMap when callers omit it.
         */
        fun onShowTestAyat(ayat: Map<Int, ArrayList<Int>> = HashMap(), ayah: Ayah)
    }
}
