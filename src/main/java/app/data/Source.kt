package app.data

import app.model.UserEntity

/**
 * Base interface shared by the data sources.
 */
interface Source<T> {
}
