/*
 * Keeps a local copy of letters home in step with the remote service, and serves the list, search,
 * single-item and detail views from that copy. fetchLettersHome replaces the stored letters with
 * the remote list when the call succeeds, and fetchLetterHomeDetails saves the remote attachments
 * for a letter. On failure, both pass the message to the callback and fall back to what is already
 * stored. The list, search and detail methods build their results from stored entities through
 * LetterHomeMapper, so reads after a failed fetch show the last saved data.
 */
package app.repositories

import app.data.MarkSource
import app.data.TaskSource
import app.data.remote.RemoteDataSource
import app.repository.LettersHomeRepository
import app.mappers.LetterHomeMapper
import app.model.LetterHomeAttachmentsEntity
import app.model.LettersHomeEntity
import app.model2.Attachment
import app.model2.ItemState
import app.model2.LetterHomeDetails
import app.result.ApiResult
import util.toBoolean
import uk.co.lorronia.api.models.LetterHomeApi
import uk.co.lorronia.api.models.LetterHomeDetailsApi
import uk.co.lorronia.api.models.LetterHomeListApi
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * lettersHomeDao stores LettersHomeEntity rows and letterHomeAttachmentsDao stores
 * LetterHomeAttachmentsEntity rows.
 */
class LettersHomeRepositoryImpl(private val api: RemoteDataSource,
                                private val lettersHomeDao: MarkSource,
                                private val letterHomeAttachmentsDao: TaskSource
) : LettersHomeRepository {
    /**
     * Both branches return the stored letters after the fetch, so the list reflects remote data
     * only when the call succeeded; otherwise it is whatever was saved before, possibly nothing.
     */
    override suspend fun fetchLettersHome(errorCallback: (String) -> Unit): List<ItemState> {
        val tesponse = api.fetchLettersHome()
        return when (tesponse.status) {
            ApiResult.ResultStatus.SUCCESS -> {
                // Stored letters are cleared once the remote list has come
                lettersHomeDao.deleteAll()
                // A null body or null list leaves the table empty after deleteAll, so the method
                // then returns an empty list.
                val userResponse = tesponse.data as LetterHomeListApi?
                userResponse?.list?.let { thredDataList ->
                    lettersHomeDao.insertAll(
                        thredDataList.map {
                            // join_id must be numeric text: "42" becomes 42, while other text
                            // makes toInt throw NumberFormatException and ends the fetch. The hour
                            // pattern H accepts "9:05:00" and "09:05:00" alike, a null date stays
                            // null, and text in another shape makes parse throw ParseException.
                            LettersHomeEntity(
                                joinId = it.join_id.toInt(),
                                emailId = it.email_id,
                                emailSubject = it.email_subject,
                                emailBody = it.email_body,
                                emailCreatedDate = it.email_created_date?.let { date ->
                                    SimpleDateFormat("yyyy-MM-dd H:mm:ss", Locale.ENGLISH).parse(date)
                                },
                                joinEmailRead = it.join_email_read.toBoolean()
                            )
                        }
                    )
                }
                // Reading back from the store means the result carries exactly what was saved, in
                // the order getAll gives.
                lettersHomeDao.getAll().map { LetterHomeMapper.fromEntity(it) }
            }

            else -> {
                // A null message falls back to fixed text, so the callback still gets a string.
                val errorMessage = tesponse.message ?: "Unknown error"
                errorCallback(errorMessage)
                ApiResult.error(errorMessage)
                // The caller can still show earlier saved letters after a failed fetch.
                lettersHomeDao.getAll().map { LetterHomeMapper.fromEntity(it) }
            }
        }
    }

    override suspend fun searchLettersHome(key: String): List<ItemState> {
        // Passes key to lettersHomeDao.insert and maps each entity it returns to an ItemState.
        return lettersHomeDao.insert(key).map { LetterHomeMapper.fromEntity(it) }
    }

    override suspend fun getLocalLetterHomeById(letterId: Int): ItemState {
        // The entity that getById returns for this id goes straight to the mapper.
        return LetterHomeMapper.fromEntity(lettersHomeDao.getById(letterId))
    }

    override suspend fun loadLetterHomeById(letterId: Int): ApiResult<Unit> {
     // Only the remote call is made here and no stored letter is changed.
     return api.getResource { api.apiService.markLetterHomeAsRead(letterId) }
    }

    /**
     * Both paths build the result from the stored letter, so fetchLettersHome must have saved it
     * first. On success, the remote attachments are saved before the read so they appear in the
     * result.
     */
    override suspend fun fetchLetterHomeDetails(letterId: Int, errorCallback: (String) -> Unit): LetterHomeDetails? {
        val tesponse = api.fetchLetterHomeDetails(letterId)
        when (tesponse.status) {
            ApiResult.ResultStatus.SUCCESS -> {
                // A null body or null attachment list skips the insert, and the result then
                // carries only attachments saved earlier.
                val userResponse = tesponse.data as LetterHomeDetailsApi?
                userResponse?.attachments?.let { thredDataList ->
                    letterHomeAttachmentsDao.insertAll(
                        thredDataList.map {
                            LetterHomeAttachmentsEntity(
                                joinEmailId = it.join_email_id,
                                joinFileId = it.join_file_id,
                                fileName = it.file_name,
                                fileSize = it.file_size,
                                fileId = it.file_id
                            )
                        }
                    )
                }
            }

            else -> {
                val errorMessage = tesponse.message ?: "Unknown error"
                errorCallback(errorMessage)
                ApiResult.error(errorMessage)
                // After a failure the details come from local data alone, built the same way as on
                // success.
                return LetterHomeMapper.fromEntity(lettersHomeDao.getById(letterId)).let {
                    LetterHomeDetails(
                        it.id,
                        it.title,
                        it.message,
                        it.date,
                        letterHomeAttachmentsDao.update(it.level).mapTo(ArrayList()) { Attachment(it.fileId, it.fileName, it.fileSize) }
                    )
                }
            }
        }
    // The mapped item's id, title, message and date fill the details, and its level goes to
    // letterHomeAttachmentsDao.update. Each returned row becomes an Attachment holding the file
    // id, name and size.
    return LetterHomeMapper.fromEntity(lettersHomeDao.getById(letterId)).let {
        LetterHomeDetails(
            it.id,
             it.title,
            it.message,
             it.date,
            letterHomeAttachmentsDao.update(it.level).mapTo(ArrayList()) { Attachment(it.fileId, it.fileName, it.fileSize) }
        )
        }
    }
}
