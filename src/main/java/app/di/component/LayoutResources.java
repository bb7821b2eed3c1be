/*
 * Lists named int numbers as public static, non-final fields with no methods; a read returns the
 * field's current number, and a reassignment replaces it for the whole program rather than for one
 * caller.
 */
package app.di.component;

/**
 * Abstract only to block direct instantiation; with no abstract members there is nothing for a
 * subclass to supply.
 */
public abstract class LayoutResources {
    public static int not_connection_layout = 2131492975;
    public static int data_field_component = 2131492896;
    public static int list_item_layout = 2131492919;
    public static int recycler_view_layout = 2131492988;
    public static int scanner_page_fragment = 2131492991;
    public static int payment_page_fragment = 2131492985;

    public static int payment_confirm_phone_layout = 2131492982;

    /**
     * Distinct from IdResources.dgKeyboard (2131296464) despite the similar name; this field holds
     * 2131492912, so using one for the other yields a different number with no compile error.
     */
    public static int dg_keyboard = 2131492912;

    public static int loading_dialog_layout = 2131492920;

    public static int index_page_content = 2131492918;

    public static int payment_enter_phone_layout = 2131492983;


    public static int refund_receipt_layout = 2131492989;

    public static int result_receipt_layout = 2131492990;

    public static int main_activity_layout = 2131492926;

    public static int menu_item_layout = 2131492942;

    public static int photo_panel_layout = 2131492987;

    public static int success_registration_layout = 2131493003;

    public static int confirm_information_layout = 2131492893;

    public static int personal_information_layout = 2131492986;

    public static int payment_information_layout = 2131492984;
    public static int service_information_layout = 2131492997;

    public static int history_element = 2131492914;
    public static int header_item_layout = 2131492913;

    public static int history_fragment = 2131492915;

    public static int terminal_activate_fragment = 2131493007;

    public static int search_receipt_dialog = 2131492992;

    public static int search_session_dialog = 2131492993;
    public static int spinner_item_layout = 2131493001;

    public static int menu_bottom_sheet_layout = 2131492941;

    /**
     * connection_lost_panel here and IdResources.connectionLost (2131296435) are separate entries
     * with different numbers.
     */
    public static int connection_lost_panel = 2131492894;

    public static int spinner_background_layout = 2131493000;

    public static int blocked_page_fragment = 2131492892;

    /**
     * snack_bar_layout (2131492999) and snack_bar_item (2131492998) are adjacent numbers but
     * separate entries; declaration order here runs opposite to numeric order.
     */
    public static int snack_bar_layout = 2131492999;

    public static int snack_bar_item = 2131492998;

    public static int support_item_layout = 2131493004;
    public static int support_screen_layout = 2131493005;

    public static int terminal_information_layout = 2131493009;

    public static int terminal_description_item_layout = 2131493008;

    public static int z_report_row = 2131493011;

    public static int z_report_layout = 2131493010;
}
