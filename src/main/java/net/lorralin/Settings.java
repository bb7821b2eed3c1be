/*
 * Settings type whose shared EMPTY instance is an EmptySettings.
 */
package net.lorralin;

public interface Settings {

    Settings EMPTY = new EmptySettings();
}
