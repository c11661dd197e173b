package com.mi.common_ui.utils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/**
 * Rx timers.
 */
object RxTimeHelper {

    /**
     * Counts down from time seconds: emits time at once, then time-1, … one a second, and ends
     * after 0. Values arrive on the main thread; dispose the subscription to stop early.
     */
    @JvmStatic
    fun countdown(time: Int): Observable<Int> {
        return Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(time + 1L)
            .map { time - it.toInt() }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
