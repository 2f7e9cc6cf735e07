/*
 * Wraps a PublishSubject and also counts its current subscribers. Events and state queries pass
 * straight to the inner subject, and subscribeActual adds a counting step around each new
 * observer.
 */
package vn.briveren.ONEHome.utils

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.atomic.AtomicInteger

/**
 * A PublishSubject that also tells how many observers are subscribed to it right now.
 */
class PublishSubjectClone<T : Any> private constructor() : Subject<T>() {
    private val subject = PublishSubject.create<T>()
    /**
     * Goes up when a subscription starts and down when it ends, so it stays in step with live
     * subscriptions.
     */
    private val subscribers = AtomicInteger()

    /**
     * Every observer gets its own doOnSubscribe and doFinally chain, so each subscription is
     * counted once on its own.
     */
    override fun subscribeActual(observer: Observer<in T>) {
        // doFinally runs once, whether the observer disposes or the subject terminates.
        subject.doOnSubscribe { subscribers.incrementAndGet() }
            .doFinally { subscribers.decrementAndGet() }
            .subscribe(observer)
    }

    fun subscriberCount(): Int = subscribers.get()

    override fun onSubscribe(d: Disposable) = subject.onSubscribe(d)

    override fun onNext(t: T) = subject.onNext(t)

    override fun onError(e: Throwable) = subject.onError(e)

    override fun onComplete() = subject.onComplete()

    override fun hasObservers(): Boolean = subject.hasObservers()

    override fun hasThrowable(): Boolean = subject.hasThrowable()

    override fun hasComplete(): Boolean = subject.hasComplete()

    override fun getThrowable(): Throwable? = subject.throwable

    companion object {
        /**
         * Lets Java code call PublishSubjectClone.create() just like PublishSubject.create().
         */
        @JvmStatic
        fun <T : Any> create(): PublishSubjectClone<T> = PublishSubjectClone()
    }
}
