package mappers

import app.model.HomeworkEntity
import app.model2.Task
import java.text.SimpleDateFormat
import java.util.Locale

object HomeworkMapper {
    // The due date is a day; a time after it is ignored
    fun toDomainModel(entity: HomeworkEntity): Task = Task(
        entity.homeworkId,
        entity.subjectName,
        entity.className,
        entity.title,
        SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(entity.dueDate),
        entity.done,
        entity.description
    )
}
