/*
 * Checks internet reachability once on an IO thread and passes the Boolean to the callback on the
 * main thread. The subscription goes into the injected CompositeDisposable, so disposing that
 * container stops a pending check. When the check fails, the callback is never called.
 */
package vn.briveren.ONEHome.utils.extension

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class NetworkExtensions
@Inject
constructor(private val disposables: CompositeDisposable) {

    /**
     * Checks the internet connectivity once and passes the result to
     * hasInternetStatus on the main thread.
     */
    fun observeInternetConnectivity(hasInternetStatus: (Boolean) -> Unit) {
        disposables.add(
            ReactiveNetwork.checkInternetConnectivity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { hasInternet ->
                        hasInternetStatus(hasInternet)
                    },
                    { throwable ->
                        // Errors are ignored
                    },
                ),
        )
    }
}
