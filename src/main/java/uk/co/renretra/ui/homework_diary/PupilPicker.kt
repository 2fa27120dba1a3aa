package uk.co.renretra.ui.homework_diary

import androidx.lifecycle.MutableLiveData
import app.model2.Member
import app.view.Event

/** The diary's pupil picker (bottom sheet): the pupils to show in it, and its closing once one is picked. */
class PupilPicker {
    val pupilsEvent = MutableLiveData<Event<List<Member>>>()
    val closeEvent = MutableLiveData<Event<Unit>>()
}

// The name the diary reads an event by
fun <T> Event<T>.getContentIfNotHandled(): T? = consume()
