/*
 * Wraps the website load as a coroutine block; nothing loads until a scope runs it.
 */
package uk.co.renretra.ui.school_website

import kotlinx.coroutines.CoroutineScope

fun loadWebsite(vm: SchoolWebsiteViewModel): suspend CoroutineScope.() -> Unit = { vm.loadWebsite() }
