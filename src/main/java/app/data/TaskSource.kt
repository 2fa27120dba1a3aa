/*
 * Suspend contract for LetterHomeAttachmentsEntity lists. update takes an integer id and returns a
 * list.
 */
package app.data

import app.model.LetterHomeAttachmentsEntity

abstract class TaskSource : Source<LetterHomeAttachmentsEntity> {
    abstract suspend fun update(id: Int): List<LetterHomeAttachmentsEntity>
    abstract suspend fun insertAll(attachments: List<LetterHomeAttachmentsEntity>)
}
