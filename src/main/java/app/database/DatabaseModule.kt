package app.database

/** Hilt module of the database; AppComponent builds the database itself. */
class DatabaseModule
