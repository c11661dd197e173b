// Stand-in for Interval (com.drake.interval), not served here: a ticker on the main thread with only the members this app calls.
package com.drake.interval

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

/**
 * Counts ticks 0, 1, 2, ... one per period on the main thread and hands each count to every
 * subscriber. stop() pauses the count, reset() sets it back to 0.
 */
class Interval(period: Long, unit: TimeUnit) {
    private val periodMillis = unit.toMillis(period)
    private val handler = Handler(Looper.getMainLooper())
    private val subscribers = mutableListOf<(Long) -> Unit>()
    private var count = 0L
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            val index = count++
            handler.postDelayed(this, periodMillis)
            subscribers.toList().forEach { it(index) }
        }
    }

    fun subscribe(block: (Long) -> Unit): Interval {
        subscribers += block
        return this
    }

    fun start(): Interval {
        if (!running) {
            running = true
            handler.post(tick)
        }
        return this
    }

    fun stop() {
        running = false
        handler.removeCallbacks(tick)
    }

    fun reset() {
        count = 0
    }
}
