/*
 * Holds named int numbers as public static, non-final fields; each read goes to the field instead
 * of being folded in as a constant, so none of them can serve as a switch case label.
 */
package app.di.component;

/**
 * Abstract with no abstract members, which only stops direct instantiation; all use is through the
 * static fields.
 */
public abstract class DimenResources {
    // common dimens
    public static int margin_between_panels = 2131100192;
    public static int margin_top_panels = 2131100194;
    public static int margin_small_between_panels = 2131100193;
    public static int small_text_size = 2131100451;
    public static int medium_text_size = 2131100233;
    public static int medium_icon_size = 2131100232;
    public static int middle_text_size = 2131100234;
    public static int light_text_size = 2131099810;
    public static int header_text_size = 2131099798;
    public static int button_height = 2131099730;


    // keyboard text size
    public static int keyboard_text_size = 2131099809;

    public static int r1 = 2131100447;
    public static int r2 = 2131100448;
    public static int small_icons_size = 2131100450;

    public static int fab_margin = 2131099794;

    public static int connection_lost_box_size = 2131099742;


    public static int snack_bar_height = 2131100452;
}
