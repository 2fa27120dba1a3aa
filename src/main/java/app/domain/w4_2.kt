package app.domain

/** Holds one repository. The minifier had moved this class to com.google.android.gms.internal.measurement.w4_2. */
class w4_2(val r: Any)
