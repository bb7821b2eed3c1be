/*
 * Settings implementation that adds no members, used as the shared Settings.EMPTY.
 */
package net.lorralin;

final class EmptySettings implements Settings {
}
