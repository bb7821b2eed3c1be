/*
 * Entry point the menu bottom sheet casts its component to; it declares no members.
 */
package pos.mtn_pos.ui.elements.bottomDialogs;

public interface MenuBottomSheetEntryPoint {}
