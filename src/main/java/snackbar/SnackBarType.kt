package snackbar

/**
 * Three snack bar kinds; an exhaustive when over them must cover each one.
 */
enum class SnackBarType { Error, Success, Warning }
