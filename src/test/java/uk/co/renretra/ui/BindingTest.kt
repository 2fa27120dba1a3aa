/*
 * Checks the data-binding glue without a server. TimetableViewModel is built on a
 * TimetableRepository proxy, and the timetable layout is bound to it. The layout must show the
 * model's date and follow nextDay. List rows are then bound a second time to entries that lack
 * times or recipients.
 */
package uk.co.renretra.ui

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.EventItemBinding
import app.databinding.ThreadItemBinding
import app.databinding.TimetableBinding
import app.domain.TimetableRepository
import app.domain.u_2
import app.domain.w4_2
import app.model2.Lesson
import app.model2.MessageListEntry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.SharedPrefsProvider
import uk.co.renretra.renretra.R
import uk.co.renretra.ui.timetable.TimetableViewModel
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.Date

/** The data-binding glue: the mapper finds the layout's binding, which shows the view model's day and follows it. */
@RunWith(RobolectricTestRunner::class)
class BindingTest {
    @Test
    fun timetableShowsTheViewModelsDay() {
        val app = RuntimeEnvironment.getApplication()
        // The proxy answers every interface method with an empty list, so loading needs no
        // database or network. A method returning an incompatible type would throw
        // ClassCastException when called.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TimetableRepository::class.java)) { _, _, _ ->
            emptyList<Any>()
        } as TimetableRepository
        val viewModel = TimetableViewModel(w4_2(repository), u_2(SharedPrefsProvider(app)))
        // A leap day is used, so nextDay must roll over into the next month.
        viewModel.loadTimetable(Calendar.getInstance().apply { set(2024, Calendar.FEBRUARY, 29) }.time)
        val binding = DataBindingUtil.inflate<TimetableBinding>(
            LayoutInflater.from(ContextThemeWrapper(app, R.style.Theme_Renretra)), R.layout.fragment_timetable, null, false)
        binding.setViewModel(viewModel)
        // Bindings otherwise run on the next frame. This forces them to run now, before the text
        // is read.
        binding.executePendingBindings()
        assertEquals("February 29, 2024", binding.dateView.text.toString())
        // The bound date view follows the model, so only a new pending-bindings pass is needed to
        // see the next day.
        viewModel.nextDay()
        binding.executePendingBindings()
        assertEquals("March 1, 2024", binding.dateView.text.toString())
    }

    // List rows bound again to an entry that lacks a part: a lesson without times, a thread message without recipients
    @Test
    fun rowsReboundToEntriesWithoutTimesOrRecipients() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Renretra))
        val lesson = DataBindingUtil.inflate<EventItemBinding>(inflater, R.layout.view_item_timetable, null, false)
        lesson.setEvent(Lesson(Date(), Date(), "Room 1", "Maths", "Mr Brown"))
        lesson.executePendingBindings()
        // Rebinding with null times must clear the texts set by the first binding rather than keep
        // them.
        lesson.setEvent(Lesson(null, null, "Room 2", "Art", "Mr Brown"))
        lesson.executePendingBindings()
        assertEquals("" to "", lesson.startTimeText.text.toString() to lesson.endTimeText.text.toString())
        val message = DataBindingUtil.inflate<ThreadItemBinding>(inflater, R.layout.view_item_thread_message, null, false)
        // Both list parts are empty, one as emptyList and one as a new ArrayList.
        message.setItem(MessageListEntry(1, "Trip", "Bring a coat.", Date(), "Ann Smith", emptyList(), ArrayList(), 1))
        message.executePendingBindings()
        assertEquals("Trip", message.titleText.text.toString())
    }
}
