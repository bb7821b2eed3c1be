/*
 * Declares no members; the dialog's Hilt base casts its component to this type when it attaches.
 */
package pos.mtn_pos.ui.elements.viewElements.searchSessionDialog;

public interface SearchSessionDialogEntryPoint {

}
