package core

import android.os.Bundle

/** The homework details' navigation arguments, as the diary's HomeworkDetailAction puts them. */
class HomeworkDiaryDetailsArgs(val id: Int, val title: String?, val dueDate: Long?, val name: String?) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = HomeworkDiaryDetailsArgs(bundle.getInt("taskId", -1), bundle.getString("title"),
            bundle.getLong("taskDueTime", -1L).takeIf { it >= 0 }, bundle.getString("name"))
    }
}
