package com.valdevel.util

/** Sent after a login succeeds; the root closes the one-tap login page and binds the push alias. */
data object LoginSuccessEvent : Skip.SkipEvent
