/*
 * Holds the state of one video player screen and relays play and pause commands to it. Player
 * callbacks push duration, position, playing and mute changes into a single PlayerState in a
 * StateFlow, and each update copies the current value with one field changed. Play and pause
 * travel as events over a conflated channel, so only the latest unconsumed command survives.
 * isSeeking and isScrollPause are separate Compose state outside PlayerState.
 */
package com.lantelix.valdevel.feature.Mall.MallHome.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.mutableStateOf
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import player.PlayPauseEvent
import player.PlayerState

@HiltViewModel
class DetailVideoViewModel @Inject constructor() : ViewModel() {

    // One-time play/pause events for the player
    private val _playPauseEvent = Channel<PlayPauseEvent>(Channel.CONFLATED)
    /**
     * receiveAsFlow hands each event to only one collector, so several collectors would split the
     * events between them.
     */
    val playPauseEvent = _playPauseEvent.receiveAsFlow()

    /**
     * Starts with every flag false and both numbers at 0.
     */
    private val _uiState = MutableStateFlow(
        PlayerState(false, false, 0L, 0L, false, false, false)
    )
    val uiState = _uiState.asStateFlow()

    fun updateTotalDuration(duration: Long) {
        // Replacing the whole value through copy keeps every other field as it was.
        _uiState.value = _uiState.value.copy(duration = duration)
    }

    fun updateCurrentPosition(position: Long) {
        _uiState.value = _uiState.value.copy(position = position)
    }

    fun updatePlayingState(isPlaying: Boolean) {
        _uiState.value = _uiState.value.copy(isPlaying = isPlaying)
    }

    fun updateMuteState(isMuted: Boolean) {
        _uiState.value = _uiState.value.copy(isMuted = isMuted)
    }

    fun onMuteToggle() {
        // Flips the current value, so true becomes false and false becomes true.
        updateMuteState(!uiState.value.isMuted)
    }

    fun onVideoEnded() {
        updatePlayingState(false)
    }

    fun onError(exception: Exception) {
        // Errors are not handled here.
    }

    fun play() {
        viewModelScope.launch {
            // On a conflated channel send never suspends, so a Pause sent before this Play is
            // received replaces it.
            _playPauseEvent.send(PlayPauseEvent.Play)
        }
    }

    fun pause() {
        viewModelScope.launch {
            _playPauseEvent.send(PlayPauseEvent.Pause)
        }
    }

    var isSeeking: Boolean by mutableStateOf(false)
    fun isFullScreenBack(bool: Boolean) { _uiState.value = _uiState.value.copy(fullScreenBack = bool) }
    /**
     * Only set to true, and nothing in this class clears it.
     */
    fun onPreviewClicked() { _uiState.value = _uiState.value.copy(isPreviewClicked = true) }
    fun onFullScreen() { _uiState.value = _uiState.value.copy(isFullScreen = true) }
    fun onExitFullScreen() { _uiState.value = _uiState.value.copy(isFullScreen = false) }
    var isScrollPause: Boolean by mutableStateOf(false)
}
