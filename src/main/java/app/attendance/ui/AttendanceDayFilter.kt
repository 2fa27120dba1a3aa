/*
 * Decides which calendar days get an attendance decoration and draws it, with one filter for each
 * AttendanceProgressType. matches finds the day's entry in the view model's errorEvent dayTimes
 * and tests its am and pm values against the statuses that progressType encodes. The Selected
 * variants also require the day to be the view model's selectedDate. applyDrawable builds the look
 * from progressType alone: two coloured arcs, and for Selected variants a white inner disc and a
 * status-specific text style. One arc is faded for am-only or pm-only types. Both methods read the
 * fragment and its view model, which must be available when they run.
 */
package app.attendance.ui

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.text.style.TextAppearanceSpan
import androidx.core.content.ContextCompat
import app.types.AttendanceStatus
import com.prolificinteractive.materialcalendarview.CalendarDay as CalendarConfig
import app.calendar.includes
import app.calendar.Drawable2
import app.calendar.DrawableStyler
import app.view.ArcDrawables
import app.view.AttendanceProgressType
import app.view.DeviceUtils
import uk.co.renretra.renretra.R
import uk.co.renretra.ui.attendance.AttendanceFragment
import uk.co.renretra.ui.attendance.AttendanceViewModel

/**
 * Attendance progress day filter.
 * 
 * It uses progressType to determine attendance highlighting pattern.
 */
class AttendanceDayFilter(
    private val fragment: AttendanceFragment,
    private val progressType: AttendanceProgressType,
) : Drawable2 {

    /**
     * Returns whether the day in config fits progressType. A null config finds no timetable entry
     * and never counts as the selected date.
     */
    override fun matches(config: CalendarConfig?) : Boolean {
        // Takes the first dayTimes entry whose date falls inside config, so any later entries for
        // the same date are ignored. The result is null when errorEvent has no value, dayTimes is
        // null or no entry matches.
        val timetable = fragment.viewModel.errorEvent.value?.dayTimes?.firstOrNull {
            config?.includes(it.date) == true
        }

        // The comparison with == true makes a null config count as not selected.
        val selectedDateBool = config?.includes(fragment.viewModel.selectedDate) == true
        // As a when expression over the enum, this must list every AttendanceProgressType, so a
        // new constant needs a branch here. The plain variants do not test selectedDateBool. For
        // example, a present day that is also selected matches both the FullPresent and the
        // FullPresentSelected filters.
        var result = when (this.progressType) {
            // The Full branches pass the whole timetable entry, possibly null, to matchesFilter
            // together with a single status.
            AttendanceProgressType.FullPresent -> AttendanceViewModel.matchesFilter(
                timetable,
                AttendanceStatus.Present
            )
            // Same test as FullPresent, with the selected-date requirement joined by &&.
            AttendanceProgressType.FullPresentSelected -> AttendanceViewModel.matchesFilter(
                timetable,
                AttendanceStatus.Present
            ) && selectedDateBool
            AttendanceProgressType.FullAuthorised -> AttendanceViewModel.matchesFilter(
                timetable,
                AttendanceStatus.Authorised
            )
            AttendanceProgressType.FullAuthorisedSelected -> AttendanceViewModel.matchesFilter(
                timetable,
                AttendanceStatus.Authorised
            ) && selectedDateBool
            AttendanceProgressType.FullUnauthorised ->
                AttendanceViewModel.matchesFilter(timetable, AttendanceStatus.Unauthorised)
            AttendanceProgressType.FullUnauthorisedSelected ->
                AttendanceViewModel.matchesFilter(timetable, AttendanceStatus.Unauthorised) && selectedDateBool
            // Mixed-session branches test am against the first status in the type name and pm
            // against the second, each through matchesIgnoreCase. So AmPresentPmAuthorised needs
            // Present for am and Authorised for pm, and the reverse order belongs to
            // AmAuthorisedPmPresent.
            AttendanceProgressType.AmPresentPmAuthorised -> AttendanceViewModel.matchesIgnoreCase(AttendanceStatus.Present, timetable?.am) &&
                    AttendanceViewModel.matchesIgnoreCase(AttendanceStatus.Authorised,timetable?.pm)
            AttendanceProgressType.AmPresentPmAuthorisedSelected -> AttendanceViewModel.matchesIgnoreCase(AttendanceStatus.Present, timetable?.am) &&
                    AttendanceViewModel.matchesIgnoreCase(AttendanceStatus.Authorised,timetable?.pm) && selectedDateBool
            AttendanceProgressType.AmPresentPmUnauthorised -> AttendanceViewModel.matchesIgnoreCase(AttendanceStatus.Present, timetable?.am) &&
                    AttendanceViewModel.matchesIgnoreCase(AttendanceStatus.Unauthorised,timetable?.pm)
            AttendanceProgressType.AmPresentPmUnauthorisedSelected -> AttendanceViewModel.matchesIgnoreCase(AttendanceStatus.Present, timetable?.am) &&
                    AttendanceViewModel.matchesIgnoreCase(AttendanceStatus.Unauthorised,timetable?.pm) && selectedDateBool
            AttendanceProgressType.AmAuthorisedPmPresent -> AttendanceViewModel.matchesIgnoreCase(AttendanceStatus.Authorised, timetable?.am) &&
                    AttendanceViewModel.matchesIgnoreCase(AttendanceStatus.Present,timetable?.pm)
            AttendanceProgressType.AmAuthorisedPmPresentSelected -> AttendanceViewModel.matchesIgnoreCase(AttendanceStatus.Authorised, timetable?.am) &&
                    AttendanceViewModel.matchesIgnoreCase(AttendanceStatus.Present,timetable?.pm) && selectedDateBool
            AttendanceProgressType.AmAuthorisedPmUnauthorised -> AttendanceViewModel.matchesIgnoreCase(AttendanceStatus.Authorised, timetable?.am) &&
                    AttendanceViewModel.matchesIgnoreCase(AttendanceStatus.Unauthorised,timetable?.pm)
            AttendanceProgressType.AmAuthorisedPmUnauthorisedSelected -> AttendanceViewModel.matchesIgnoreCase(AttendanceStatus.Authorised, timetable?.am) &&
                    AttendanceViewModel.matchesIgnoreCase(AttendanceStatus.Unauthorised,timetable?.pm) && selectedDateBool
            AttendanceProgressType.AmUnauthorisedPmPresent -> AttendanceViewModel.matchesIgnoreCase(AttendanceStatus.Unauthorised, timetable?.am) &&
                    AttendanceViewModel.matchesIgnoreCase(AttendanceStatus.Present,timetable?.pm)
            AttendanceProgressType.AmUnauthorisedPmPresentSelected -> AttendanceViewModel.matchesIgnoreCase(AttendanceStatus.Unauthorised, timetable?.am) &&
                    AttendanceViewModel.matchesIgnoreCase(AttendanceStatus.Present,timetable?.pm) && selectedDateBool
            AttendanceProgressType.AmUnauthorisedPmAuthorised -> AttendanceViewModel.matchesIgnoreCase(AttendanceStatus.Unauthorised, timetable?.am) &&
                    AttendanceViewModel.matchesIgnoreCase(AttendanceStatus.Authorised,timetable?.pm)
            AttendanceProgressType.AmUnauthorisedPmAuthorisedSelected -> AttendanceViewModel.matchesIgnoreCase(AttendanceStatus.Unauthorised, timetable?.am) &&
        AttendanceViewModel.matchesIgnoreCase(AttendanceStatus.Authorised,timetable?.pm) && selectedDateBool
            // Am-only branches also need pm to be empty. Because of == true, a null timetable or a
            // null pm fails, so a day with no entry never matches these types.
            AttendanceProgressType.OnlyAmPresent -> AttendanceViewModel.matchesIgnoreCase(AttendanceStatus.Present, timetable?.am) && timetable?.pm?.isEmpty() == true
            // && short-circuits left to right, so pm is only read once the status and
            // selected-date tests have passed.
            AttendanceProgressType.OnlyAmPresentSelected -> AttendanceViewModel.matchesIgnoreCase(AttendanceStatus.Present, timetable?.am) && selectedDateBool && timetable?.pm?.isEmpty() == true
            AttendanceProgressType.OnlyAmAuthorised -> AttendanceViewModel.matchesIgnoreCase(AttendanceStatus.Authorised, timetable?.am) && timetable?.pm?.isEmpty() == true
            AttendanceProgressType.OnlyAmAuthorisedSelected -> AttendanceViewModel.matchesIgnoreCase(AttendanceStatus.Authorised, timetable?.am) && selectedDateBool && timetable?.pm?.isEmpty() == true
            AttendanceProgressType.OnlyAmUnauthorised -> AttendanceViewModel.matchesIgnoreCase(AttendanceStatus.Unauthorised, timetable?.am) && timetable?.pm?.isEmpty() == true
            AttendanceProgressType.OnlyAmUnauthorisedSelected -> AttendanceViewModel.matchesIgnoreCase(AttendanceStatus.Unauthorised, timetable?.am) && selectedDateBool && timetable?.pm?.isEmpty() == true
            // Pm-only branches mirror the am-only ones with the sessions swapped: pm must match
            // and am must be empty.
            AttendanceProgressType.OnlyPmPresent -> AttendanceViewModel.matchesIgnoreCase(AttendanceStatus.Present, timetable?.pm) && timetable?.am?.isEmpty() == true
            AttendanceProgressType.OnlyPmPresentSelected -> AttendanceViewModel.matchesIgnoreCase(AttendanceStatus.Present, timetable?.pm) && selectedDateBool && timetable?.am?.isEmpty() == true
            AttendanceProgressType.OnlyPmAuthorised -> AttendanceViewModel.matchesIgnoreCase(AttendanceStatus.Authorised, timetable?.pm) && timetable?.am?.isEmpty() == true
            AttendanceProgressType.OnlyPmAuthorisedSelected -> AttendanceViewModel.matchesIgnoreCase(AttendanceStatus.Authorised, timetable?.pm) && selectedDateBool && timetable?.am?.isEmpty() == true
            AttendanceProgressType.OnlyPmUnauthorised -> AttendanceViewModel.matchesIgnoreCase(AttendanceStatus.Unauthorised, timetable?.pm) && timetable?.am?.isEmpty() == true
            AttendanceProgressType.OnlyPmUnauthorisedSelected -> AttendanceViewModel.matchesIgnoreCase(AttendanceStatus.Unauthorised, timetable?.pm) && selectedDateBool && timetable?.am?.isEmpty() == true
        }
        return result
    }


    /**
     * Chooses fill, colours and text style from progressType without reading any timetable data,
     * then installs a layered drawable and a text appearance on styler.
     */
    override fun applyDrawable(styler: DrawableStyler) {
        // Non-selected types get solid arcs; selected types get a white centre and a custom text style
        val isFilled: Boolean
        // pmColorResId feeds the arc built at 90.0f, and amColorResId feeds the arc built at
        // 270.0f.
        val pmColorResId: Int
        val amColorResId: Int
        // Style resource that is later wrapped in a TextAppearanceSpan.
        val textStyle: Int

        // Each branch must assign all four vals before they are read below, and the compiler
        // checks this for every AttendanceProgressType. A new constant therefore needs a branch
        // here as well as in matches.
        when (this.progressType) {
            AttendanceProgressType.FullPresent, AttendanceProgressType.FullPresentSelected, AttendanceProgressType.OnlyPmPresent,
            AttendanceProgressType.OnlyPmPresentSelected, AttendanceProgressType.OnlyAmPresent,
            AttendanceProgressType.OnlyAmPresentSelected -> {
                // isFilled is true only for the non-Selected members of the group. For example,
                // OnlyAmPresent gives true and OnlyAmPresentSelected gives false.
                isFilled = this.progressType == AttendanceProgressType.FullPresent || this.progressType == AttendanceProgressType.OnlyPmPresent ||
                        this.progressType == AttendanceProgressType.OnlyAmPresent
                // Single-status groups give both arcs the same colour resource. Am-only and
                // pm-only types get one of those arcs faded further down.
                pmColorResId = R.color.progress_present
                amColorResId = R.color.progress_present
                // Filled days share Calendar_AttendanceDayColor, and Selected days get the
                // present-specific custom text style.
                textStyle = if (isFilled) R.style.Calendar_AttendanceDayColor else R.style.CalenderAttendanceViewDatePresentCustomText
            }
            AttendanceProgressType.FullAuthorised, AttendanceProgressType.FullAuthorisedSelected,
            AttendanceProgressType.OnlyAmAuthorised, AttendanceProgressType.OnlyAmAuthorisedSelected,
            AttendanceProgressType.OnlyPmAuthorised, AttendanceProgressType.OnlyPmAuthorisedSelected -> {
                // Same split as the present group: true for FullAuthorised, OnlyPmAuthorised and
                // OnlyAmAuthorised, and false for their Selected forms.
                isFilled = this.progressType == AttendanceProgressType.FullAuthorised || this.progressType == AttendanceProgressType.OnlyPmAuthorised || this.progressType == AttendanceProgressType.OnlyAmAuthorised
                pmColorResId = R.color.progress_authorised
                amColorResId = R.color.progress_authorised
                textStyle = if (isFilled) R.style.Calendar_AttendanceDayColor else R.style.CalenderAttendanceViewDateAuthorisedCustomText
            }
            AttendanceProgressType.FullUnauthorised, AttendanceProgressType.FullUnauthorisedSelected,AttendanceProgressType.OnlyAmUnauthorised,
            AttendanceProgressType.OnlyAmUnauthorisedSelected,
            AttendanceProgressType.OnlyPmUnauthorisedSelected, AttendanceProgressType.OnlyPmUnauthorised-> {
                // Same split again, this time for the unauthorised group.
                isFilled = this.progressType == AttendanceProgressType.FullUnauthorised || this.progressType == AttendanceProgressType.OnlyPmUnauthorised || this.progressType == AttendanceProgressType.OnlyAmUnauthorised
                pmColorResId = R.color.progress_unauthorised
                amColorResId = R.color.progress_unauthorised
                textStyle = if (isFilled) R.style.Calendar_AttendanceDayColor else R.style.CalenderAttendanceViewDateUnauthorisedCustomText
            }
            // Mixed groups give the two arcs different colours. Here the 90.0f arc uses
            // progress_present and the 270.0f arc uses progress_unauthorised.
            AttendanceProgressType.AmPresentPmUnauthorised, AttendanceProgressType.AmPresentPmUnauthorisedSelected-> {
                isFilled = this.progressType == AttendanceProgressType.AmPresentPmUnauthorised
                pmColorResId = R.color.progress_present
                amColorResId = R.color.progress_unauthorised
                // Selected mixed types take the custom text style of the first status in the type
                // name, so AmPresentPmUnauthorisedSelected uses the present style.
                textStyle = if (isFilled) R.style.Calendar_AttendanceDayColor else R.style.CalenderAttendanceViewDatePresentCustomText
            }
            AttendanceProgressType.AmPresentPmAuthorised, AttendanceProgressType.AmPresentPmAuthorisedSelected-> {
                isFilled = this.progressType == AttendanceProgressType.AmPresentPmAuthorised
                pmColorResId = R.color.progress_present
                amColorResId = R.color.progress_authorised
                textStyle = if (isFilled) R.style.Calendar_AttendanceDayColor else R.style.CalenderAttendanceViewDatePresentCustomText
            }
            AttendanceProgressType.AmAuthorisedPmPresent, AttendanceProgressType.AmAuthorisedPmPresentSelected-> {
                isFilled = this.progressType == AttendanceProgressType.AmAuthorisedPmPresent
                pmColorResId = R.color.progress_authorised
                amColorResId = R.color.progress_present
                // Following the same rule, AmAuthorisedPmPresentSelected uses the authorised
                // style.
                textStyle = if (isFilled) R.style.Calendar_AttendanceDayColor else R.style.CalenderAttendanceViewDateAuthorisedCustomText
            }
            AttendanceProgressType.AmAuthorisedPmUnauthorised, AttendanceProgressType.AmAuthorisedPmUnauthorisedSelected -> {
                isFilled = this.progressType == AttendanceProgressType.AmAuthorisedPmUnauthorised
                pmColorResId = R.color.progress_authorised
                amColorResId = R.color.progress_unauthorised
                textStyle = if (isFilled) R.style.Calendar_AttendanceDayColor else R.style.CalenderAttendanceViewDateAuthorisedCustomText
            }
            AttendanceProgressType.AmUnauthorisedPmPresent, AttendanceProgressType.AmUnauthorisedPmPresentSelected -> {
                isFilled = this.progressType == AttendanceProgressType.AmUnauthorisedPmPresent
                pmColorResId = R.color.progress_unauthorised
                amColorResId = R.color.progress_present
                // Both unauthorised-first types use the unauthorised custom style when selected.
                textStyle = if (isFilled) R.style.Calendar_AttendanceDayColor else R.style.CalenderAttendanceViewDateUnauthorisedCustomText
            }
            AttendanceProgressType.AmUnauthorisedPmAuthorised, AttendanceProgressType.AmUnauthorisedPmAuthorisedSelected -> {
                isFilled = this.progressType == AttendanceProgressType.AmUnauthorisedPmAuthorised
                pmColorResId = R.color.progress_unauthorised
                amColorResId = R.color.progress_authorised
                textStyle = if (isFilled) R.style.Calendar_AttendanceDayColor else R.style.CalenderAttendanceViewDateUnauthorisedCustomText
            }
        }

        // requireContext throws IllegalStateException when the fragment has no context, so this
        // method must only run while the fragment is attached.
        val pmColor: Int = ContextCompat.getColor(fragment.requireContext(), pmColorResId)
        val amColor: Int = ContextCompat.getColor(fragment.requireContext(), amColorResId)
        // Am-only types pass the colour of the 270.0f arc through DeviceUtils.scaleColor with
        // alpha 0.2f. Every other type keeps the colour resolved above.
        val amDisplayColor: Int = if (
                this.progressType == AttendanceProgressType.OnlyAmPresent ||
                this.progressType == AttendanceProgressType.OnlyAmPresentSelected ||
                this.progressType == AttendanceProgressType.OnlyAmAuthorised ||
                this.progressType == AttendanceProgressType.OnlyAmAuthorisedSelected ||
                this.progressType == AttendanceProgressType.OnlyAmUnauthorised ||
                this.progressType == AttendanceProgressType.OnlyAmUnauthorisedSelected
        ) {
            DeviceUtils.scaleColor(amColor, alpha = 0.2f)
        } else {
            amColor
        }
        // Pm-only types do the same to the colour of the 90.0f arc. No type meets both conditions,
        // so at most one arc colour is scaled.
        val pmDisplayColor = if (this.progressType == AttendanceProgressType.OnlyPmPresent ||
                this.progressType == AttendanceProgressType.OnlyPmPresentSelected ||
                this.progressType == AttendanceProgressType.OnlyPmAuthorised ||
                this.progressType == AttendanceProgressType.OnlyPmAuthorisedSelected ||
                this.progressType == AttendanceProgressType.OnlyPmUnauthorised ||
                this.progressType == AttendanceProgressType.OnlyPmUnauthorisedSelected
        ) {
            DeviceUtils.scaleColor(pmColor, alpha = 0.2f)
        } else {
            pmColor
        }
        // A LayerDrawable draws its layers in list order, so the white disc added last is painted
        // over both arcs.
        val drawables = ArrayList<Drawable?>()
        // Both arcs receive the same isFilled flag, so they switch between the filled and Selected
        // looks together.
        drawables.add(ArcDrawables.createArcDrawable(90.0f, pmDisplayColor, isFilled))
        drawables.add(ArcDrawables.createArcDrawable(270.0f, amDisplayColor, isFilled))
        // The disc is added only for Selected types, whose isFilled is false.
        if (!isFilled) {
            // With no intrinsic size set, the ShapeDrawable takes the layer bounds, and the
            // OvalShape is drawn inscribed in them.
            val circleDrawable = ShapeDrawable()
            val ovalShape = OvalShape()
            val paint = circleDrawable.paint
            // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
            paint.color = -1
            paint.style = Paint.Style.FILL
            circleDrawable.shape = ovalShape
            drawables.add(circleDrawable)
        }
        // InsetDrawable shrinks the whole layer stack by 2 pixels on every side before styler
        // receives it.
        styler.drawable = InsetDrawable(LayerDrawable(drawables.toTypedArray()), 2)
        styler.isDrawableEnabled = true
        // The text style chosen in the when is applied through a span built from the fragment's
        // context.
        styler.applyTextAppearance(
            TextAppearanceSpan(
                fragment.context,
                textStyle
            )
        )
    }
}
