package app.sites

/** The selectors of an addFile action: one list for all files, or one per kind. */
sealed class Selectors
