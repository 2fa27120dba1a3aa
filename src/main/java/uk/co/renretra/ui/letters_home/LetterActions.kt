/*
 * Lets callers run the letters view model's actions; onOpened runs only after openLetter returns
 * normally.
 */
package uk.co.renretra.ui.letters_home

internal suspend fun openLetter(vm: LettersHomeViewModel, letterId: Int, onOpened: () -> Unit) {
    vm.openLetter(letterId)
    onOpened()
}

internal fun searchLetters(vm: LettersHomeViewModel) = vm.searchLetters()
