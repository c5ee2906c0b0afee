package net

/** The unimpeded-order service under the name AppModule imports. */
typealias UnimpededApi = app.net.api.UnimpededApi
