package app.messagedetails

import app.model2.NameValue
import wa.FileRepository2
import uk.co.renretra.ui.messages.details.MessageDetailsViewModel

internal suspend fun MessageDetailsViewModel.getFileFromStorage(
    fileId: Int,
    fileName: String
) {
    setLoading(true)
    val response = (userService.r as FileRepository2).fetchFileFromStorage(fileId)
    response?.let {
        threadLiveData.setValue(NameValue(fileName, it))
    }
}
