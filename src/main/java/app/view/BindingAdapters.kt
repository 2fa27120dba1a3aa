package app.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import com.prolificinteractive.materialcalendarview.CalendarDay as CalendarConfig
import app.model2.Event as CalendarEvent
import app.model2.Task
import app.util.DateUtils
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView
import java.io.InputStream
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import uk.co.renretra.renretra.R

/**
 * Object containing custom xml attributes to perform data binding
 * between backend layer and ui layer
 */
object BindingAdapters {


    /**
     * Bind the displayed month and year to a text view as a layout attribute
     * @param view - textview
     * @param calendarConfig - selected calendar day
     */
    @BindingAdapter("bind:setSelectedDayText")
    @JvmStatic
    fun setSelectedDayText(view: TextView, calendarConfig: CalendarConfig?) {
        // A null day leaves the text as it was.
        if (calendarConfig == null) {
            return
        }
        val context: Context = view.context
        val month = calendarConfig.month
        val year = calendarConfig.year.toString()
        val date = context.getString(
            R.string.format_coma,
            DateFormatSymbols().months[month],
            year
        )
        view.text = date
    }


    /**
     * Bind  static photo to a image view as a layout attribute
     * @param view - image view
     * @param imageId - photo id
     */
    @BindingAdapter("bind:loadPhotoById")
    @JvmStatic
    fun loadPhotoById(view: CircleImageView,imageId: Int?) {
        // A null id leaves the current image. Id 42 loads base_url + "/storage/photo/42".
        imageId?.let {
            val urlId = it
            Glide.with(view)
                .load(view.context.getString(R.string.base_url) + "/storage/photo/$urlId")
                .into(view)
        }

    }

    /**
     * Bind item image to a image view as a layout attribute
     * @param view - image view
     * @param imageStream - image stream
     * @param visible - Image present or not
     */
    @BindingAdapter("bind:setImageOrPlaceholder")
    @JvmStatic
    fun setImageOrPlaceholder(view: ImageView, imageStream: InputStream?,visible: Boolean?) {
        // Null or false leaves the image untouched.
        if(visible != null && visible != false){
            imageStream?.let {
                // Undecodable data gives a null bitmap, which clears the image.
                val logoBitmap = BitmapFactory.decodeStream(it)
                view.setImageBitmap(logoBitmap)
            } ?: run {
                // Without a stream the splash logo, tinted white, stands in.
                val context = view.context
                val drawable = ContextCompat.getDrawable(context, R.drawable.splash_logo)
                drawable?.let {
                    @ColorInt val iconTint = ContextCompat.getColor(view.context, R.color.white)
                    val wrappedIcon = DrawableCompat.wrap(it)
                    DrawableCompat.setTint(wrappedIcon, iconTint)
                    view.setImageDrawable(wrappedIcon)
                }
            }
        }

    }

    /**
     * Bind dynamic photo to a image view as a layout attribute
     * @param view - image view
     * @param imageUrl - image path
     */
    @BindingAdapter("bind:loadPhotoUrl")
    @JvmStatic
    fun loadPhotoUrl(view: CircleImageView,imageUrl: String?) {
        // The path is appended to base_url as is, with no separator added.
        imageUrl?.let {
            Glide.with(view)
                .load(view.context.getString(R.string.base_url) + it)
                .into(view)
        }

    }

    /**
     * Bind item  name to a textview as a layout attribute with the first character to uppercase
     * @param view - textview
     * @param name - item name
     */
    @BindingAdapter("bind:setCapitalizedText")
    @JvmStatic
    fun setCapitalizedText(view: TextView, name: String?) {
        name?.let {
            var capitalized = it
            try {
                // Only the first character is uppercased, using the default locale's rules.
                val uName = it.substring(0, 1).uppercase(Locale.getDefault())
                val lName = it.substring(1)
                capitalized = uName + lName
            } catch (e: Exception) {
                // an empty name is shown unchanged
            }
            view.text = capitalized
        }
    }

    /**
     * Bind  time format to the text view as a layout attribute.
     * @param view - textview
     * @param date - item date
     * @param dateFormat - date format
     */
    @BindingAdapter("bind:setDateText", "bind:dateFormat")
    @JvmStatic
    fun setDateText(view: TextView, date: Date?, dateFormat: DateFormat?) {
        // A null format shows both date and time, "dd/MM/yyyy, h:mm a".
        val format = when (dateFormat) {
            DateFormat.ShortDate -> "dd/MM/yyyy"
            DateFormat.OnlyTime -> "h:mm a"
            else -> "dd/MM/yyyy, h:mm a"
        }
        // A null date clears the text. Locale.ENGLISH keeps AM/PM in English whatever the device
        // locale.
        view.text = date?.let { SimpleDateFormat(format, Locale.ENGLISH).format(date) }
    }

    /**
     * Bind the start and end of an event to a text view, shortened when both fall on the same day
     * @param view - textview
     * @param event - event with its dates
     */
    @BindingAdapter("bind:setEventDateRange")
    @JvmStatic
    fun setEventDateRange(view: TextView, event: CalendarEvent?) {
        event?.let {
            val startDate = it.start
            val endDate = it.end
            // Compared as calendar days in the device's time zone. A missing start or end counts
            // as different days.
            val sameDate =
                if (startDate != null && endDate != null) {
                    val cal1 = Calendar.getInstance()
                    val cal2 = Calendar.getInstance()
                    cal1.time = startDate
                    cal2.time = endDate
                    cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR) &&
                            cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                } else false
            when {
                // All-day events show no times: a single day reads as "all day", otherwise just
                // the two dates.
                it.allDay -> {
                    if (sameDate) {
                        view.setText(R.string.all_day)
                    } else {
                        val startDateText = DateUtils.format(startDate, "dd/MM/yyyy")
                        val endDateText = DateUtils.format(endDate, "dd/MM/yyyy")
                        view.text = view.context.getString(
                            R.string.format_two_dates,
                            startDateText,
                            endDateText
                        )
                    }
                }
                // Same day: the end shows only its time, since the date is already in the start.
                sameDate -> {
                    val startDateText = DateUtils.format(startDate, "dd/MM/yyyy, h:mm a")
                    val endDateText = DateUtils.format(endDate, "h:mm a")
                    view.text = view.context.getString(R.string.format_two_dates, startDateText, endDateText)
                }
                else -> {
                    val startDateText = DateUtils.format(startDate, "dd/MM/yyyy, h:mm a")
                    val endDateText = DateUtils.format(endDate, "dd/MM/yyyy, h:mm a")
                    view.text = view.context.getString(R.string.format_two_dates, startDateText, endDateText)
                }
            }
        }
    }

    @BindingAdapter("bind:setBackgroundColorValue")
    @JvmStatic
    fun setBackgroundColorValue(view: ViewGroup, color: Int?) {
        // A null colour leaves the background unchanged.
        color?.let {
            view.setBackgroundColor(it)
        }
    }

    /**
     * Bind a task's status background to a text view as a layout attribute.
     * @param view - textview
     * @param task - task details and status
     */
    @BindingAdapter("bind:setStatusBackground")
    @JvmStatic
    fun setStatusBackground(view: TextView, task: Task?) {
        task?.let {
            val drawableId: Int? = when {
                (task.status == "In Progress" || task.status == "Due") -> {
                    if (task.dueDate?.after(Date(System.currentTimeMillis())) == true)
                        R.drawable.rect_round_orange_fill else R.drawable.rect_round_red_fill
                }
                (task.status == "Overdue") -> { R.drawable.rect_round_red_fill }
                else -> null
            }
            // Other statuses keep whatever background the view already had.
            drawableId?.let { it1 -> view.background = ContextCompat.getDrawable(view.context, it1) }
        }
    }

    /**
     * Bind item value  to a text view as a layout attribute. The element value can be HTML-text
     * - anchor links are clickable.
     * @param view - textview
     * @param text - element text
     */
    @BindingAdapter("bind:setHtmlText")
    @JvmStatic
    fun setHtmlText(view: TextView, text: String?) {
        // Null or empty text leaves the view unchanged.
        if (text == null || text.isEmpty()) {
            return
        }
        // Needed for anchors in the HTML to respond to taps.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FROM_HTML_MODE_LEGACY gives the same result as the one-argument call used below API
            // 24.
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(text)
        }
    }

    /**
     * Bind imageview image tint color to a image view as a layout attribute.
     * @param view - image view
     * @param color - new color
     */
    @BindingAdapter("bind:setTintColor")
    @JvmStatic
    fun setTintColor(view: ImageView, color: Int?) {
        color?.let {
            // setColorFilter(int) tints with SRC_ATOP, replacing the image's colours while keeping
            // its alpha.
            view.setColorFilter(it)
        }
    }

    /**
     * Bind border background(red | grey) to a text view as a layout attribute.
     * @param view - textview
     * @param visibility - true for red background, false for grey one
     */
    @BindingAdapter("bind:setRoundedBorder")
    @JvmStatic
    fun setRoundedBorder(view: TextView, visibility: Boolean) {
        val greyStroke = R.drawable.rect_round_grey_border
        val redStroke = R.drawable.rect_round_red_border
        // true gives the red border, false the grey one.
        val drawable = if (visibility)
            redStroke else greyStroke
        view.setBackgroundResource(drawable)
    }

    /**
     * Bind  text color to a text view as a layout attribute. The text color depending on color value.
     * @param view - textview
     * @param color - color value
     */
    @BindingAdapter("bind:setTextColorForBackground")
    @JvmStatic
    fun setTextColorForBackground(view: TextView, color: Int?) {
        // Values below 40 give black text. Null and anything 40 or above give white.
        val textColor = if (color != null && color < 40) R.color.black else R.color.white
        view.setTextColor(ContextCompat.getColor(view.context, textColor))
    }

    @BindingAdapter("bind:setTextStyle")
    @JvmStatic
    fun setTextStyle(view: TextView, style: String) {
        // Only exactly "bold" (case-sensitive) is bold. A null typeface means the default font
        // family.
        view.setTypeface(null, if (style == "bold") Typeface.BOLD else Typeface.NORMAL)
    }

    /**
     * Bind a BottomSheetBehavior state to the view's bottom sheet, if the view is one; 0 leaves it as it is.
     * @param view - the sheet's root view
     * @param state - BottomSheetBehavior.STATE_* value
     */
    @JvmStatic
    fun applyBottomSheetState(view: View, state: Int) {
        // A behavior is found only when the view is a direct child of a CoordinatorLayout.
        val behavior = (view.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior
        if (state != 0 && behavior is BottomSheetBehavior<*>) {
            behavior.state = state
        }
    }

}
