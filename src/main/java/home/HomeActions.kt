package home

import app.home.UpdateColorPrimaryCoroutine
import app.home.UpdateDataCoroutine
import uk.co.renretra.ui.home.HomeViewModel

// The home screen's loads, held by the coroutine files of app.home
suspend fun HomeViewModel.updateColorPrimary() = UpdateColorPrimaryCoroutine(this)()

suspend fun HomeViewModel.updateData() = UpdateDataCoroutine(this)()
