/*
 * Hosts a playlist options sheet as a fragment whose content is a Compose screen, and turns state
 * from its view model into calls to callbacks the caller supplies. newInstance stores those
 * callbacks and flags in companion fields. These fields are shared by every instance, and the
 * latest call replaces earlier values. onCreateView reads the flags to set up the screen, then
 * collects view model state. Each matching state runs one callback and then removes the fragment
 * through onBackButtonPressed.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.pellemex.databinding.CreatePlayListBottomsheetBinding
import com.pellemex.fragments.EvlavioFragment
import com.pellemex.media.Utilities
import com.pellemex.mvvm.sounds.sounds_library.viewModel.PlayListOptionsViewmodel

class PlayListOptionsBottomSheet:EvlavioFragment() {
    /**
     * Scoped to this fragment, so its state survives configuration changes but not removal of the
     * fragment.
     */
    private val mViewModel:PlayListOptionsViewmodel by viewModels()

    /**
     * These public wrappers forward to whatever lambdas newInstance last stored in the companion;
     * if newInstance was never called, they run the empty defaults and do nothing.
     */
    fun dismiss(){
        Companion.dismiss.invoke()
    }

    fun editName(){
        editPlayListName()
    }

    fun delete(){
        deletePlayList()
    }

    fun addToPlayList(){
        addToPlayList.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CreatePlayListBottomsheetBinding.inflate(inflater,container,false)
        // Disposes the composition when the view lifecycle is destroyed, so the screen is torn
        // down with the fragment's view rather than when the ComposeView detaches from its window.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        binding.composeView.setContent {
            SawtyaatTheme(false,DefaultStatusBarColor.set(color = EvlavioColorPlus.text.primary)) {
                PlayListOptionsScreen(
                    showAddOption = showAddOption,
                    iconColor = EvlavioColorPlus.text.primary,
                    isFromMain = isFromMain,
                    isDeleteAll = isDeleteAll
                )
            }
        }
        // Collection is tied to the view's lifecycle and pauses while it is below STARTED. The
        // branches are exclusive and checked in order, so hideBottomSheet wins if several flags
        // are true. Every branch ends by removing this fragment.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mViewModel.state.collect {
                viewState ->
                if(viewState.hideBottomSheet){
                    dismiss()
                    onBackButtonPressed()
                }
                else if(viewState.delete){
                    delete()
                    onBackButtonPressed()
                }
                else if(viewState.add){
                    addToPlayList()
                    onBackButtonPressed()
                }
                else if(viewState.editName){
                    // The analytics event name depends on where the sheet was opened from, as
                    // passed to newInstance.
                    if(isFromMain)
                        Utilities.addEvent(requireActivity(), "sawtyat_cardLib_mn_edit")
                    else
                        Utilities.addEvent(requireActivity(), "sawtyat_listPage_mn_edit_name")
                    editName()
                    onBackButtonPressed()
                }
            }
        }
        return binding.root
    }

    /**
     * Removes this fragment in a new transaction; if the fragment is no longer attached, activity
     * is null and the chain does nothing.
     */
    override fun onBackButtonPressed() {
        activity
            ?.supportFragmentManager
            ?.beginTransaction()
            ?.remove(this)
            ?.commit()
    }



    companion object {
        private  var hideBottomSheet: () -> Unit = {}
        private  var editPlayListName: () -> Unit = {}
        private  var deletePlayList: () -> Unit = {}
        private  var dismiss: () -> Unit = {}
        private  var addToPlayList: () -> Unit = {}
        /**
         * Companion fields are static, so their values outlive any single fragment and carry over
         * to the next instance unless newInstance overwrites them.
         */
        internal var showAddOption:Boolean = false
        private var isFromMain:Boolean = false
        internal var isDeleteAll = false

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment PlayListOptionsBottomSheet.
         */
        @JvmStatic
        fun newInstance(
            isFromMain: Boolean,
            deletePlayList: () -> Unit,
            editPlayListName: () -> Unit,
            dismiss: () -> Unit,
            addToPlayList: () -> Unit,
            isDeleteAll: Boolean,
            showAddOption: Boolean = false,
            ) =
            PlayListOptionsBottomSheet().apply {
                // Values go to the companion rather than to fragment arguments, so they are not
                // saved in the fragment's Bundle. A fragment the system recreates sees whatever
                // the companion holds at that time.
                Companion.editPlayListName = editPlayListName
                Companion.deletePlayList = deletePlayList
                Companion.dismiss = dismiss
                Companion.addToPlayList = addToPlayList
                Companion.showAddOption = showAddOption
                Companion.isFromMain = isFromMain
                Companion.isDeleteAll = isDeleteAll
            }
    }
}
