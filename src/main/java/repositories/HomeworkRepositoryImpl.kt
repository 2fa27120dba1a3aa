/*
 * Keeps homework in two local stores, one for homework entities and one for their attachments, and
 * fills both from a remote source. Sync and bulk store calls clear both stores, then pass API
 * records to insertHomework. The detail lookup builds its result from the remote record without
 * saving it, and reads the local store only when no remote data comes back. Reads and searches
 * turn stored entities into domain objects through HomeworkMapper. Failures reach the caller's
 * callback as a message, which defaults to "Unknown error".
 */
package repositories

import app.data.SettingsSource as HomeworkAttachmentDao
import app.data.PhotoSource as HomeworkDao
import app.repository.HomeworkRepository
import app.model.HomeworkAttachmentEntity
import app.model.HomeworkEntity
import mappers.HomeworkMapper
import app.model2.Attachment
import app.model2.Task as Homework
import prefs.SharedPrefsProvider
import app.data.remote.RemoteDataSource
import app.result.ApiResult
import uk.co.lorronia.api.models.HomeworkApi
import uk.co.lorronia.api.models.HomeworkListApi

class HomeworkRepositoryImpl(
    private val remoteDataSource: RemoteDataSource,
    private val sharedPrefsProvider: SharedPrefsProvider,
    private val homeworkDao: HomeworkDao,
    private val homeworkAttachmentsDao: HomeworkAttachmentDao
) : HomeworkRepository {

    override suspend fun getHomeworks(): List<Homework> {
        return homeworkDao.insert().map { HomeworkMapper.toDomainModel(it) }
    }

    override suspend fun syncHomeworks(callback: (String) -> Unit): ApiResult<Boolean> {
        val lastSyncId = sharedPrefsProvider.lastSyncId()
        // Only a positive stored id is passed on; otherwise the request is made without one
        val result: ApiResult<HomeworkListApi?> = remoteDataSource.fetchHomeworks(
            if (lastSyncId > 0) lastSyncId else null
        )
        when (result.status) {
            ApiResult.ResultStatus.SUCCESS -> {
                // Both stores are cleared before the list is checked, so a successful response
                // with a null list leaves them empty instead of keeping the old rows.
                homeworkDao.clear()
                homeworkAttachmentsDao.clear()
                val data = result.data

                val list: List<HomeworkApi>? = data?.list

                if (list != null) {
                    insertHomework(list)
                }
            }
            else -> {
                // Clearing happens only on success, so on failure the local rows stay as they were
                // and an error result is returned.
                callback.invoke(result.message?:"Unknown error")
                return ApiResult.error(result.message?:"Unknown error")
            }
        }

        // Any success returns true, including a response that held no list.
        return ApiResult(
            status = ApiResult.ResultStatus.SUCCESS,
            data = true,
            message = null
        )
    }

    override suspend fun getHomeworkDetail(
        id: Int,
        callback: (String) -> Unit
    ): Homework? {
        // The same rule as in syncHomeworks applies: a stored id of 0 sends null together with the
        // requested homework id.
        val lastSyncId = sharedPrefsProvider.lastSyncId()

        val result: ApiResult<HomeworkApi?> = remoteDataSource.fetchHomeworkDetails(
            if (lastSyncId > 0) lastSyncId else null, id
        )

        when (result.status) {
            ApiResult.ResultStatus.SUCCESS -> {
                val apiHomework = result.data

                if (apiHomework != null) {
                    // The fields map the same way as in insertHomework, so detail and list results
                    // go through HomeworkMapper alike.
                    val entity = HomeworkEntity(
                        homeworkId = apiHomework.homework_task_id,
                        subjectName = apiHomework.project_name,
                        className = apiHomework.group_name,
                        title = apiHomework.task_title,
                        dueDate = apiHomework.task_due_date,
                        done = apiHomework.take_status,
                        description = apiHomework.task_description
                    )
                    val homework = HomeworkMapper.toDomainModel(entity)

                    // A null attachments field gives null attachmentModels rather than an empty
                    // list.
                    val attachmentEntities = apiHomework.attachments?.map { apiAttachment ->
                        HomeworkAttachmentEntity(
                            homeworkId = entity.homeworkId,
                            attachId = apiAttachment.join_file_id,
                            attachName = apiAttachment.file_name,
                            attachSize = apiAttachment.file_size
                        )
                    }

                    val attachmentModels = attachmentEntities?.map { entityAttachment ->
                        Attachment(
                            entityAttachment.attachId,
                            entityAttachment.attachName,
                            entityAttachment.attachSize
                        )
                    }

                    // The attachments are set only on the returned object; neither store is
                    // written here.
                    homework.attachments = attachmentModels

                    return homework
                }
            }

            else -> {
                callback.invoke(result.message?:"Unknown error")
                ApiResult.error(result.message?:"Unknown error")
            }
        }

        // Falls back to the locally stored homework when the remote detail is unavailable
        val homeworkEntity = homeworkDao.getById(id)
        // This is reached when the fetch fails or a successful response carries no data, and it
        // looks up the caller's id locally.
        return homeworkEntity.let { HomeworkMapper.toDomainModel(it) }
    }


    override suspend fun storeHomeworkItems(ids: List<Int>, callback: (String) -> Unit) {
        // The stores are cleared once before the loop, so rows from every fetched id build up
        // together. A failed id reports through the callback and the loop moves on, so ids [3, 7]
        // with 7 failing leave only the data from 3.
        homeworkDao.clear()
        homeworkAttachmentsDao.clear()
        for (id in ids) {
            // Each id goes in the argument that syncHomeworks fills from the stored sync id.
            val result: ApiResult<HomeworkListApi?> = remoteDataSource.fetchHomeworks(id)
            when (result.status) {
                ApiResult.ResultStatus.SUCCESS -> {
                    val list = result.data?.list
                    if (list != null) {
                        insertHomework(list)
                    }
                }
                else -> {
                    callback.invoke(result.message?:"Unknown error")
                    ApiResult.error(result.message?:"Unknown error")
                }
            }
        }
    }

    override suspend fun searchHomeworks(query: String?): List<Homework> {
        // The query may be null and is passed on as it is.
        return homeworkDao.insertWithTag(query).map { HomeworkMapper.toDomainModel(it) }
    }

    suspend fun insertHomework(list: List<HomeworkApi>) {
        // As a side effect, the map writes each homework's attachments as it builds that
        // homework's entity, so attachment rows are stored before the homework batch.
        val mappedList = list.map { apiHomework ->
            apiHomework.attachments?.let { attachmentList ->
                val attachmentEntities = attachmentList.map { attachmentApi ->
                    val entity = HomeworkAttachmentEntity(
                        homeworkId = apiHomework.homework_task_id,
                        attachId = attachmentApi.join_file_id,
                        attachName = attachmentApi.file_name,
                        attachSize = attachmentApi.file_size
                    )
                    entity
                }

                // There is one insert per homework whose attachment list is non-null, even when
                // that list is empty.
                homeworkAttachmentsDao.insert(attachmentEntities)
            }

            val homework = HomeworkEntity(
                homeworkId = apiHomework.homework_task_id,
                subjectName = apiHomework.project_name,
                className = apiHomework.group_name,
                title = apiHomework.task_title,
                dueDate = apiHomework.task_due_date,
                done = apiHomework.take_status,
                description = apiHomework.task_description
            )
            homework
        }
        // All homework entities are written in one call, in the order the API returned them.
        homeworkDao.insert(mappedList)
    }
}
