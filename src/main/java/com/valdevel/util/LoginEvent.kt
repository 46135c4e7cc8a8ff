package com.valdevel.util

/** Asks the root to leave the one-tap login page for the full login route. */
data object LoginEvent : Skip.SkipEvent
