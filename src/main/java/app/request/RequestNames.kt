// Name the first-commit settings repository uses for the terminal activation request.
package app.request

typealias RequestGetSettings = TerminalActivateRequest
