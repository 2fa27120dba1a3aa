/*
 * Converts server notifications to stored entities, turning both ids into Int and parsing the date
 * through DateConverter, then converts stored entities to display items. joinTextRead is true only
 * when join_text_read is 1.
 */
package app.mappers

import app.converters.DateConverter
import app.model.NotificationEntity
import app.model2.Notification
import uk.co.lorronia.api.models.NotificationApi

fun NotificationApi.asNotificationEntity() = NotificationEntity(
    join_id.toInt(),
    join_user_id.toInt(),
    text_name,
    text_body,
    DateConverter.toDate(text_created_date),
    join_text_read == 1
)

// An unread notification is shown as important
fun NotificationEntity.asNotification() = Notification(joinId, textName, textBody, textCreatedDate, !joinTextRead)
