/*
 * Exposes the letters-home repository, adding no logic of its own.
 */
package app.domain.letters

import app.repository.LettersHomeRepository

class LettersListUseCase(val repository: LettersHomeRepository)
