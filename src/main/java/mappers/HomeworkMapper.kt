/*
 * Builds a Task from a HomeworkEntity, copying each field directly except the due date, which
 * DateConverter.toDate turns into a date.
 */
package mappers

import app.converters.DateConverter
import app.model.HomeworkEntity
import app.model2.Task

object HomeworkMapper {
    fun toDomainModel(entity: HomeworkEntity): Task = Task(
        entity.homeworkId,
        entity.subjectName,
        entity.className,
        entity.title,
        DateConverter.toDate(entity.dueDate),
        entity.done,
        entity.description
    )
}
