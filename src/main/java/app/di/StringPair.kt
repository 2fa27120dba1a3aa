package app.di

class StringPair(val first: String, val second: String)
