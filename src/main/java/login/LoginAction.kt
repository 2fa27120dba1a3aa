package login

/** The sign-in by an account code from the QR scanner's result; no QR scanner is in the program, and the log-in screen drops it. */
class LoginAction(val code: String?)
