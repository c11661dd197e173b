/*
 * Plays short raw sound resources, local audio files and remote streams through MediaPlayer on the
 * main thread. Every player created is appended to mMediaPlayers. Completion listeners release
 * each player, and audioRelease releases all of them and empties the list. Single-clip playback
 * can be delayed through an Rx timer held in mCompositeDisposable. The vararg methods play clips
 * strictly in sequence by pulling one resource id at a time from a Flowable. The stream and file
 * methods call audioRelease first, so anything started earlier stops before the new source begins.
 */
package com.mi.common_ui.utils

import android.media.MediaPlayer
import android.net.Uri
import com.mi.common_ui.CommonApplication
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription
import java.io.File
import java.util.concurrent.TimeUnit

object AudioPlayer {
    /**
     * Completion listeners release a player but do not remove it; only audioRelease empties this
     * list.
     */
    internal val mMediaPlayers: MutableList<MediaPlayer?> = java.util.ArrayList()
    /**
     * Holds the pending delayed-play and countdown subscriptions; clearing it disposes them, which
     * cancels a delay that has not fired yet.
     */
    private val mCompositeDisposable = CompositeDisposable()

    fun audioPlay(rawRes: Int): AudioPlayer {
        // Uses a default delay of 800 ms.
        audioPlay(rawRes, 800L)
        return this
    }


    fun audioPlay(rawRes: Int, millis: Long?): AudioPlayer {
        // Clearing first cancels a delayed play that is still pending. For example, audioPlay(a)
        // followed by audioPlay(b) 300 ms later disposes a's timer, so only b plays, 800 ms after
        // its own call.
        mCompositeDisposable.clear()
        // delay runs on RxJava's computation scheduler by default, and observeOn then moves
        // mediaPlay onto the main thread where MediaPlayer is created.
        val subscribe: Disposable =
            Observable.just(rawRes)
            .delay(millis!!, TimeUnit.MILLISECONDS)//延迟发射时间
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe{
                mediaPlay(it)
            }
        mCompositeDisposable.add(subscribe)
        return this
    }

    fun audioPlay(vararg rawRes: Int): AudioPlayer {
        // A one-element array lets the anonymous subscriber and the completion listener share the
        // Subscription delivered to onSubscribe.
        val mSubscription = arrayOfNulls<Subscription>(1)
        // BUFFER keeps every id that is emitted up front while the subscriber consumes them one at
        // a time; the emitter never signals completion.
        Flowable.create<Int?>({ emitter ->
            for (raw in rawRes) {
                emitter.onNext(raw)
            }
        }, BackpressureStrategy.BUFFER)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<Int?> {
            override fun onSubscribe(s: Subscription) {
                mSubscription[0] = s
                // Requests only the first clip. Each later id is requested from the previous
                // clip's completion listener, so the clips never overlap.
                s.request(1)
            }

            override fun onNext(raw: Int?) {
                val mediaPlayer =
                    arrayOf<MediaPlayer?>(MediaPlayer.create(CommonApplication.instance.applicationContext, raw!!))
                mMediaPlayers.add(mediaPlayer[0])
                mediaPlayer[0]!!.start()
                mediaPlayer[0]!!.setOnCompletionListener {
                    mediaPlayer[0]!!.release()
                    mediaPlayer[0] = null
                    // Gives an 800 ms pause between clips without blocking the thread that
                    // delivers the completion callback.
                    Observable.timer(800, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            mSubscription[0]!!.request(1)
                        }
                }
            }

            override fun onError(t: Throwable) {}
            override fun onComplete() {}
        })
        return this
    }



    /**
     * The ticks from RxTimeHelper.countdown(voiceTime) are passed straight to func, and when
     * playback completes func receives voiceTime itself.
     */
    fun mediaNetPlay(url: String, voiceTime: Int, func: (Int) -> Unit): AudioPlayer {
        audioRelease()
        mCompositeDisposable.clear()
        // The stream is prepared off the main thread and starts once it is ready. With no error
        // listener set, a stream that fails to load ends through the completion listener.
        val mMediaPlayer = arrayOf<MediaPlayer?>(MediaPlayer())
        mMediaPlayers.add(mMediaPlayer[0])
        mCompositeDisposable.add(
            RxTimeHelper.countdown(voiceTime).subscribe {
                func(it)
            })
        mMediaPlayer[0]!!.setVolume(1f, 1f)
        mMediaPlayer[0]!!.setDataSource(CommonApplication.instance.applicationContext, Uri.parse(url))
        // The prepared listener is registered before prepareAsync, so the ready callback cannot be
        // missed.
        mMediaPlayer[0]!!.setOnPreparedListener { it.start() }
        mMediaPlayer[0]!!.prepareAsync()
        mMediaPlayer[0]!!.setOnCompletionListener {
            mMediaPlayer[0]!!.release()
            func(voiceTime)
            mCompositeDisposable.clear()
            mMediaPlayer[0] = null
        }
        return this
    }


    /**
     * Streams like the overload above but reports nothing until the end; func runs last, after the
     * player is released and the subscriptions are cleared.
     */
    fun mediaNetPlay(url: String, func: () -> Unit): AudioPlayer {
        audioRelease()
        mCompositeDisposable.clear()
        // Prepared and started as in the other mediaNetPlay.
        val mediaPlayer = arrayOf<MediaPlayer?>(MediaPlayer())
        mMediaPlayers.add(mediaPlayer[0])
        mediaPlayer[0]!!.setVolume(1f, 1f)
        mediaPlayer[0]!!.setDataSource(CommonApplication.instance.applicationContext, Uri.parse(url))
        mediaPlayer[0]!!.setOnPreparedListener { it.start() }
        mediaPlayer[0]!!.prepareAsync()
        mediaPlayer[0]!!.setOnCompletionListener {
            mediaPlayer[0]!!.release()
            mCompositeDisposable.clear()
            mediaPlayer[0] = null
            func()
        }
        return this
    }

    /**
     * MediaPlayer.create prepares synchronously, so start can follow immediately. Create returns
     * null when the source cannot be opened, and the !! below then throws.
     */
    fun mediaFilePlay(file: File?, func: () -> Unit): AudioPlayer {
        audioRelease()
        mCompositeDisposable.clear()
        val mediaPlayer = arrayOf(MediaPlayer.create(CommonApplication.instance.applicationContext, Uri.fromFile(file)))
        mMediaPlayers.add(mediaPlayer[0])
        mediaPlayer[0]!!.setVolume(1f, 1f)
        mediaPlayer[0]!!.start()
        mediaPlayer[0]!!.setOnCompletionListener {
            mediaPlayer[0]!!.release()
            func()
            mCompositeDisposable.clear()
            mediaPlayer[0] = null
        }
        return this
    }

    fun mediaPlay(rawRes: Int): AudioPlayer {
        // Releases nothing and clears nothing first, so this clip can overlap any other playing
        // sound.
        val mediaPlayer = arrayOf(MediaPlayer.create(CommonApplication.instance.applicationContext, rawRes))
        mMediaPlayers.add(mediaPlayer[0])
        mediaPlayer[0]!!.setVolume(1f, 1f)
        mediaPlayer[0]!!.start()
        mediaPlayer[0]!!.setOnCompletionListener {
            mediaPlayer[0]!!.release()
            mediaPlayer[0] = null
        }
        return this
    }

    /**
     * Same one-at-a-time queue as the vararg audioPlay.
     */
    fun mediaPlay(vararg rawRes: Int): AudioPlayer {
        val mSubscription = arrayOfNulls<Subscription>(1)
        Flowable.create<Int?>({ emitter ->
            for (raw in rawRes) {
                emitter.onNext(raw)
            }
        }, BackpressureStrategy.BUFFER)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<Int?> {
                override fun onSubscribe(s: Subscription) {
                    mSubscription[0] = s
                    s.request(1)
                }

                override fun onNext(raw: Int?) {
                    val mediaPlayer =
                        arrayOf<MediaPlayer?>(MediaPlayer.create(CommonApplication.instance.applicationContext, raw!!))
                    mMediaPlayers.add(mediaPlayer[0])
                    mediaPlayer[0]!!.start()
                    mediaPlayer[0]!!.setOnCompletionListener {
                        mediaPlayer[0]!!.release()
                        mediaPlayer[0] = null
                        // The next clip is requested 800 ms after this one completes.
                        Observable.timer(800, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                mSubscription[0]!!.request(1)
                            }
                    }
                }

                override fun onError(t: Throwable) {}
                override fun onComplete() {}
            })
        return this
    }

    fun audioRelease() {
        // Releases every tracked player and then empties the list.
        for (mediaPlayer in mMediaPlayers) {
            mediaPlayer!!.release()
        }
        mMediaPlayers.clear()
        // Also disposes any pending delayed play or countdown.
        mCompositeDisposable.clear()
    }
}
