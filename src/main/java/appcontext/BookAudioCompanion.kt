package appcontext

/**
 * The application's locale delegate: App holds one and wraps its contexts through
 * app.locale.LocaleContextWrapper.
 */
class BookAudioCompanion
