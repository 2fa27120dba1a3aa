package bc

import app.model2.NameValue
import uk.co.renretra.ui.messages.create.MessageCreateViewModel
import wa.FileRepository2

internal suspend fun MessageCreateViewModel.fetchFile(fileId: Int, filename: String) {
    val filePath = (fileRepository.r as FileRepository2).fetchFileFromStorage(fileId)
    if (filePath != null) {
        setLoading(true)
        selectedFile.value = NameValue(filename, filePath)
    }
}
