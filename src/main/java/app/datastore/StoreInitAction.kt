package app.datastore

// Listens to update notifications for as long as the enclosing job runs; never returns normally.
internal suspend inline fun DataStoreRepository<*>.storeInitAction(): Nothing {
    // Each notification goes to EmptyUpdate; only cancellation or an exception ends this.
    updateNotifications.collect(EmptyUpdate) }
