package com.valdevel.util

/** Namespace of the one-shot navigation events that BannerActionHandler sends and the root collects. */
object Skip {
    /** A one-shot event on BannerActionHandler's event flow. */
    interface SkipEvent
}
