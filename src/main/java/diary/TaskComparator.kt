package diary

import app.model2.Task

/** Orders homework by due date, the soonest first; homework without a due date comes last. */
class TaskComparator : Comparator<Task> {
    override fun compare(a: Task, b: Task): Int = compareValues(a.dueDate?.time ?: Long.MAX_VALUE, b.dueDate?.time ?: Long.MAX_VALUE)
}
