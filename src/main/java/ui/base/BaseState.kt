/*
 * Groups the Event-wrapped LiveData channels and the observable loading flag that BaseViewModel
 * writes and BaseFragment observes.
 */
package ui.base

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.di.StringPair
import app.view.Event

abstract class BaseState {
    val errorMessage = MutableLiveData<Event<String>>()
    val errorModel = MutableLiveData<Event<StringPair>>()
    val infoMessage = MutableLiveData<Event<String>>()
    val loading = ObservableBoolean(false)
    val code = MutableLiveData<Event<Int>>()
    val done = MutableLiveData<Event<Unit>>()
}
