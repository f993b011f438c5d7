/*
 * Runs caller callbacks in step with the Android lifecycle of the current LifecycleOwner from
 * composition. ComposeLifecycleListener adds a LifecycleEventObserver in a DisposableEffect and
 * routes its events through onLifecycleEvent, where a remembered isPaused flag holds back the
 * first resume. The two effect wrappers hand their callbacks to the androidx resume and start
 * effects, keyed on a ViewModel, through helpers that run the start callback and register the stop
 * one.
 */
package com.ixnelia.compose.ui.comm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import androidx.lifecycle.compose.LocalLifecycleOwner

// 生命周期观察，ON_CREATE 不回调，ON_RESUME 视参数决定是否在首次组合时触发
@Composable
public fun ComposeLifecycleListener(
    executeOnCreate: Boolean = false,
    onResume: () -> Unit = {},
    onPause: () -> Unit = {},
    onDispose: () -> Unit = {}
) {
    // The owner is read through State, and the observer is removed from the owner it was added
    // to.
    val currentOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    // Remembered without a key, so only the first executeOnCreate value counts and the flag
    // survives owner changes; once a pause sets it, nothing clears it.
    val isPaused = remember { mutableStateOf(executeOnCreate) }
    val currentOnResume = rememberUpdatedState(onResume)
    val currentOnPause = rememberUpdatedState(onPause)
    val currentOnDispose = rememberUpdatedState(onDispose)

    // Keyed only on the owner. The callbacks are read through State, so the latest ones are
    // invoked without restarting the effect.
    DisposableEffect(currentOwner.value) {
        // Adding an observer replays events up to the current state, so an already resumed owner
        // sends ON_RESUME at once, and it is skipped unless isPaused is already true.
        addLifecycleObserver(
            currentOwner,
            { currentOnResume.value() },
            { currentOnPause.value() },
            { currentOnDispose.value() },
            isPaused,
            this
        )
    }
}

@Composable
public fun ComposeLifecycleResumeEffect(
    model: ViewModel,
    onResume: () -> Unit,
    onPauseOrDispose: () -> Unit = {}
) {
    // The model is only a restart key; the body runs on each ON_RESUME, and the pause callback
    // runs on ON_PAUSE, on leaving composition or when the key changes.
    LifecycleResumeEffect(model) {
        resumePauseEffectResult(onResume, onPauseOrDispose, this)
    }
}

@Composable
public fun ComposeLifecycleStartEffect(
    model: ViewModel,
    onStart: () -> Unit = {},
    onStopDispose: () -> Unit = {}
) {
    LifecycleStartEffect(model) {
        startStopEffectResult(onStart, onStopDispose, this)
    }
}

private fun startStopEffectResult(
    onStart: () -> Unit,
    onStopOrDispose: () -> Unit,
    scope: LifecycleStartStopEffectScope
): LifecycleStopOrDisposeEffectResult {
    onStart()
    return scope.onStopOrDispose { onStopOrDispose() }
}

private fun addLifecycleObserver(
    lifecycleOwner: State<LifecycleOwner>,
    onResume: () -> Unit,
    onPause: () -> Unit,
    onDispose: () -> Unit,
    isPaused: MutableState<Boolean>,
    scope: DisposableEffectScope
): DisposableEffectResult {
    val observer = LifecycleEventObserver { source, event ->
        onLifecycleEvent(onResume, onPause, onDispose, isPaused, source, event)
    }

    // Read once here, not inside onDispose, because after an owner change the State already holds
    // the new owner when the old effect is disposed.
    val owner = lifecycleOwner.value
    owner.lifecycle.addObserver(observer)

    // 用于清理 LifecycleEventObserver
    return scope.onDispose {
        owner.lifecycle.removeObserver(observer)
    }
}

private fun resumePauseEffectResult(
    onResume: () -> Unit,
    onPauseOrDispose: () -> Unit,
    scope: LifecycleResumePauseEffectScope
): LifecyclePauseOrDisposeEffectResult {
    onResume()
    return scope.onPauseOrDispose { onPauseOrDispose() }
}

private fun onLifecycleEvent(
    onResume: () -> Unit,
    onPause: () -> Unit,
    onDispose: () -> Unit,
    isPaused: MutableState<Boolean>,
    lifecycleOwner: LifecycleOwner,
    event: Lifecycle.Event
) {
    // With executeOnCreate false on a resumed screen, the replayed ON_RESUME is skipped; leaving
    // sends ON_PAUSE, which sets the flag and calls onPause, and returning then calls onResume.
    // ON_CREATE, ON_START and ON_STOP are ignored.
    when (event) {
        Lifecycle.Event.ON_RESUME -> {
            if (isPaused.value) {
                onResume()
            }
        }

        Lifecycle.Event.ON_PAUSE -> {
            isPaused.value = true
            onPause()
        }

        // onDispose runs only on ON_DESTROY; leaving composition just removes the observer without
        // calling it.
        Lifecycle.Event.ON_DESTROY -> {
            onDispose()
        }

        else -> Unit
    }
}
