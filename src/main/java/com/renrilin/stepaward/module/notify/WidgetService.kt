package com.renrilin.stepaward.module.notify

/** The widgets' background service switch. */
class WidgetService {
    companion object {
        /**
         * Process-wide and never saved: it reads false again after every process start.
         */
        var enabled = false
    }
}
