/*
 * Wraps loading a notification by id as a coroutine block to launch in a scope.
 */
package uk.co.renretra.ui.notifications.details

import kotlinx.coroutines.CoroutineScope

fun loadNotification(vm: NotificationDetailsViewModel, id: Int): suspend CoroutineScope.() -> Unit = { vm.loadNotification(id) }
