/*
 * Settings screen for the password alert. It has a switch to turn the alert on, toggles for sound,
 * flashlight and vibration, and a list of alert sounds with preview playback. Turning the switch
 * on goes through PasswordAlertDeviceAdmin's flow, and the saved state follows the activity
 * result; turning it off stops the admin and saves false. Sound choices go through the view model,
 * which returns the Sound to preview, and the one MediaPlayer field is released before each new
 * preview and on pause.
 */
package com.telrabex.screenlocksecurity.presentation.feature.passwordalert

import android.app.Activity
import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import com.telrabex.codebase.presentation.util.MediaPlayerUtil
import com.telrabex.domain.model.Sound
import com.telrabex.screenlocksecurity.R
import com.telrabex.screenlocksecurity.databinding.FragmentPasswordAlertBinding
import com.telrabex.screenlocksecurity.presentation.receiver.PasswordAlertDeviceAdmin
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PasswordAlertFragment :
    Hilt_PasswordAlertFragment(FragmentPasswordAlertBinding::inflate) {

    override val viewModel: PasswordAlertViewModel by viewModels()

    private val soundAdapter = SoundAdapter()
    private var mediaPlayer: MediaPlayer? = null

    override fun initializeComponents() {
        binding.lstSound.adapter = soundAdapter
    }

    override fun initializeEvents() {
        binding.swtPasswordAlert.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                doEnablePasswordAlert(enable = isChecked)
            }
        }
        setOnClickListener(binding.btnSound)
        setOnClickListener(binding.btnFlashlight)
        setOnClickListener(binding.btnVibration)

        soundAdapter.setOnCustomItemSelectCallback {
            // A custom sound can be any audio file, and the list is refreshed only when the view
            // model accepts the chosen uri.
            launchGetContent("audio/*") { uri ->
                if (viewModel.selectCustomSound(requireContext(), uri)) {
                    soundAdapter.notifyDataSetChanged()
                }
            }
        }
        soundAdapter.setOnCustomItemClickListener {
            previewSound(viewModel.saveCustomSound())
        }
        soundAdapter.setOnResourceItemClickListener { position ->
            previewSound(viewModel.saveResourceSound(position))
        }
    }

    override fun initializeData() {
        binding.swtPasswordAlert.isChecked = viewModel.isEnablePasswordAlert()
        bindViewSettings()
        viewModel.initializeDataSound(requireContext())
        // Sounds are loaded into the view model before the list is handed to the adapter.
        soundAdapter.submitList(viewModel.sounds)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.btnSound -> viewModel.toggleUseSound()
            R.id.btnFlashlight -> viewModel.toggleUseFlashlight()
            R.id.btnVibration -> viewModel.toggleUseVibration()
        }
        bindViewSettings()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen stops any preview and frees its player.
        stopPreview()
    }

    private fun doEnablePasswordAlert(enable: Boolean) {
        if (enable) {
            // The switch stays off until the admin request returns, and only RESULT_OK turns it on
            // and saves true.
            binding.swtPasswordAlert.isChecked = false
            PasswordAlertDeviceAdmin.start(requireContext()) { intent ->
                launchStartActivityForResult(intent) { result ->
                    val isGranted = result.resultCode == Activity.RESULT_OK
                    viewModel.saveEnablePasswordAlert(isGranted)
                    binding.swtPasswordAlert.isChecked = isGranted
                }
            }
        } else {
            PasswordAlertDeviceAdmin.stop(requireContext())
            viewModel.saveEnablePasswordAlert(false)
        }
    }

    private fun bindViewSettings() {
        bindViewSetting(binding.imgSound, viewModel.isUseSound())
        bindViewSetting(binding.imgFlashlight, viewModel.isUseFlashlight())
        bindViewSetting(binding.imgVibration, viewModel.isUseVibration())
    }

    private fun bindViewSetting(imageView: ImageView, isOn: Boolean) {
        imageView.isSelected = isOn
        // Settings that are off are drawn at 30% opacity, and settings that are on are fully
        // opaque.
        imageView.alpha = if (isOn) 1F else 0.3F
    }

    // Plays the chosen sound while its row is in the playing state, stops it otherwise
    private fun previewSound(sound: Sound) {
        // Releasing first keeps at most one MediaPlayer alive.
        stopPreview()
        if (sound.isPlaying) {
            // A file path takes precedence over the resource id; if there is neither, resId!!
            // throws.
            mediaPlayer = sound.filePath?.let { MediaPlayerUtil.playFromFilePath(it) }
                ?: MediaPlayerUtil.playFromResource(requireContext(), sound.resId!!)
        }
        soundAdapter.notifyDataSetChanged()
    }

    private fun stopPreview() {
        MediaPlayerUtil.release(mediaPlayer)
        mediaPlayer = null
    }
}
