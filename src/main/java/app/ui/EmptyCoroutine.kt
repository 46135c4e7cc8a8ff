package app.ui

import app.state.ResetController

class EmptyCoroutine(private val caseIndex: Int, private val repository: ResetController) {
    // Both variants complete immediately without doing any work.
    suspend fun run() = Unit
}
