// Name the first-commit settings repository uses for the terminal's key store.
package repository.keys

typealias KeysRepository = app.keys.EcKeyStore
