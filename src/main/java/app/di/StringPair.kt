/*
 * Holds a title and a message string, with no other behaviour.
 */
package app.di

class StringPair(val title: String, val message: String)
