package app.network

/** Hilt module of the network; AppComponent builds the client itself. */
class NetworkModule
